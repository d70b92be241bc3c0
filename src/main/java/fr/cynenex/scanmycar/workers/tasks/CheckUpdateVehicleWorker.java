/*
 * Scans every stored user vehicle and decides whether its content needs an update. Vehicles with a
 * usable LCDV base are resolved through the LCDV rules into four values. If a value is missing,
 * the vehicle is logged and deleted, except in consultation or standalone mode. If the resolved
 * model, edition or direction differs from the stored one, or DataController reports newer
 * content, the vehicle is marked UPDATE. It is then saved, announced with VEHICLE_UPDATE_DETECTED
 * and logged. Other vehicles get only the DataController check, and the work ends with an empty
 * Success whatever happened to each vehicle.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;
import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.couchbase.CouchbaseController;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionController;
import fr.cynenex.scanmycar.data.DataController;
import fr.cynenex.scanmycar.lcdv.LcdvLogEventKey;
import fr.cynenex.scanmycar.lcdv.LcdvLogEventService;
import fr.cynenex.scanmycar.lcdv.LcdvLogEventType;
import fr.cynenex.scanmycar.lcdv.LcdvResult;
import fr.cynenex.scanmycar.lcdv.LcdvRulesResolverService;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.model.VehicleLCDV;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.plugin.VehicleDirection;
import fr.cynenex.scanmycar.plugin.VehicleState;
import fr.cynenex.scanmycar.workers.DataEventVehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CheckUpdateVehicleWorker extends Worker {


    public CheckUpdateVehicleWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Starts empty so that a store failure below leaves nothing to iterate and the work still
        // reaches its Success result.
        List<UserVehicle> vehicles = new ArrayList<>();

        try {
            // We walk trough the available vehicles for detecting a new version
            vehicles = CouchbaseController.getInstance(getApplicationContext()).getAllUserVehicles();
        } catch (CouchbaseExceptionController e) {
            // A failed read is only printed; the loop then runs over the empty list.
            e.printStackTrace();
        }

        for (UserVehicle vehicle: vehicles) {
            // Vehicles identified by an LCDV base
            if(vehicle.lcdvBase != null && !vehicle.lcdvBase.isEmpty() && !vehicle.lcdvBase.equals("unknown")){
                // Attributes are stored as one comma-separated string, for example "A,B" gives the
                // list [A, B].
                ArrayList<String> attributes = new ArrayList<>();
                // The guard matters because "".split(",") yields one empty element, which would
                // otherwise become a blank attribute.
                if(!vehicle.attributes.isEmpty()){
                    Collections.addAll(attributes, vehicle.attributes.split(","));
                }
                VehicleLCDV vehicleLCDV = new VehicleLCDV(vehicle.lcdvBase, attributes);
                // Resolution uses both the general and the personalized rule sets held by
                // DataController.
                LcdvResult lcdvResult = new LcdvRulesResolverService()
                        .resolve(
                                vehicleLCDV,
                                DataController.getInstance().getLcdvRule(),
                                DataController.getInstance().getLcdvPersonalizeRule());
                Map<String, String> lcdvResolverResult = lcdvResult.lcdvResolverResult;
                // All four keys are required; if any is absent the vehicle cannot be matched to
                // content and is dropped from the check.
                if(!lcdvResolverResult.containsKey("marque")
                || !lcdvResolverResult.containsKey("modele")
                || !lcdvResolverResult.containsKey("edition")
                ||!lcdvResolverResult.containsKey("direction") ) {
                    // In consultation mode or standalone the vehicle is neither logged nor
                    // deleted, but it is still skipped by the continue.
                    if (!ScanMyCarManager.getInstance().isConsultation() && !ContextInjector.IS_STANDALONE) {
                        LcdvLogEventService.getInstance().pushEvent(
                                LcdvLogEventKey.SCANMY_DELETE_SELECTION,
                                LcdvLogEventType.SCANMY_TYPE_DELETE_SELECTION,
                                lcdvResult.lcdvResolverResult,
                                lcdvResult.logEventGroupRulesValue,
                                lcdvResult.logEventAttributes,
                                vehicleLCDV.getLcdvData());
                        // The delete is issued inside the loop, so this vehicle takes no further
                        // part in this run.
                        ScanMyCarManager.getInstance().deleteVehicle(vehicle.uuid);
                    }
                    continue;
                }

                // The key is known to be present, so a null here can only be a stored null value.
                String directionString = lcdvResolverResult.get("direction");
                if(directionString == null) {
                    // A null direction falls back to DAG so that getEnumByString always receives a
                    // string.
                    directionString = VehicleDirection.DAG.getDirection();
                }

                VehicleDirection direction = VehicleDirection.getEnumByString(directionString);
                // The clauses short-circuit, so checkUpdateVehicle runs only when model, edition
                // and direction all match the resolution, and it is given the stored values and
                // date.
                if(!vehicle.idModel.equals(lcdvResolverResult.get("modele"))
                        || !vehicle.idEdition.equals(lcdvResolverResult.get("edition"))
                        || VehicleDirection.getEnumByString(vehicle.direction) != direction
                        || DataController.getInstance().checkUpdateVehicle(vehicle.idModel, vehicle.idEdition, VehicleDirection.getEnumByString(vehicle.direction), vehicle.date)) {
                    // The state is stored as the enum name, for example "UPDATE".
                    vehicle.state = VehicleState.UPDATE.name();
                    // A failed save is only printed; the event and log entry below are still sent.
                    try {
                        CouchbaseController.getInstance(
                                getApplicationContext()
                        ).addUserVehicle(vehicle);
                    } catch (CouchbaseExceptionController e) {
                        e.printStackTrace();
                    }
                    // Listeners receive only the vehicle uuid and must reload the record to see
                    // its new state.
                    ScanMyCarManager.getInstance().handleEvent(Event.VEHICLE_UPDATE_DETECTED, new DataEventVehicle(vehicle.uuid));
                    // Only vehicles resolved through LCDV produce this log entry; the other branch
                    // raises the event alone.
                    LcdvLogEventService.getInstance().pushEvent(
                            LcdvLogEventKey.SCANMY_UPDATE_SELECTION,
                            LcdvLogEventType.SCANMY_TYPE_UPDATE_SELECTION,
                            lcdvResult.lcdvResolverResult,
                            lcdvResult.logEventGroupRulesValue,
                            lcdvResult.logEventAttributes,
                            vehicleLCDV.getLcdvData());
                }
            } else {
                // Vehicles identified by model / edition / direction
                VehicleDirection direction = VehicleDirection.getEnumByString(vehicle.direction);
                // Without an LCDV base, the stored model, edition and direction are trusted as
                // they are and only the content date check decides.
                if((DataController.getInstance().checkUpdateVehicle(vehicle.idModel, vehicle.idEdition, direction, vehicle.date))) {
                    vehicle.state = VehicleState.UPDATE.name();
                    try {
                        CouchbaseController.getInstance(
                                getApplicationContext()
                        ).addUserVehicle(vehicle);
                    } catch (CouchbaseExceptionController e) {
                        e.printStackTrace();
                    }
                    ScanMyCarManager.getInstance().handleEvent(Event.VEHICLE_UPDATE_DETECTED, new DataEventVehicle(vehicle.uuid));
                }
            }
        }

        // No output keys are set, so callers cannot tell from the result how many vehicles were
        // updated or deleted.
        Data data = new Data.Builder().build();
        return new ListenableWorker.Result.Success(data);
    }
}
