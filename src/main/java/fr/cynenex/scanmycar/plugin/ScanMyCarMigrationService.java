package fr.cynenex.scanmycar.plugin;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.workers.DataEventVehicle;
import fr.cynenex.scanmycar.workers.DataWorkerManager;

import java.util.Collections;
import java.util.List;

/**
 * make runs three passes over the stored vehicles in a fixed order: the LCDV attribute check, then
 * the attribute check, then the configuration download. Each pass reads the vehicle list again
 * from ScanMyCar.
 */
public class ScanMyCarMigrationService {

    private static final String TAG = "ScanMyCarMigrationService";

    //Liste des attributs à ignorer lors du calcul du nombre d'attributs
    private static final List<String> ignoreAttribute = Collections.singletonList("DCX");
    // Nombre minimal d'attributs LCDV en dessous duquel la notif 'NEED_UPDATE_VEHICLE_LCDV_ATTRIBUTES' est déclenchée
    private static final int NUMBER_ATTRIBUTES_MIN = 6;

    /**
     * Only vehicles with a null or empty pathToConfiguration are downloaded. An exception for one
     * vehicle is dropped, so the loop goes on with the others.
     */
    private void checkDownloadConfigurationVehicle() {
        List<UserVehicle> vehicles = ScanMyCar.getInstance().getAllVehicles();
        for (UserVehicle vehicle :
                vehicles) {
            String pathToConfiguration = vehicle.pathToConfiguration;
            if (pathToConfiguration == null || pathToConfiguration.isEmpty()) {
                try {
                    DataWorkerManager.getInstance().downloadConfigurationVehicle(vehicle.uuid);
                } catch (Exception e) {
                }
            }
        }
    }

    private void checkNeedUpdateVehicleAttributes() {
        List<UserVehicle> vehicles = ScanMyCar.getInstance().getAllVehicles();
        for (UserVehicle vehicle : vehicles) {
            if (vehicle.state != null) {
                // valueOf needs the stored state to be the exact name of a VehicleState constant.
                // Any other text throws IllegalArgumentException and ends the whole pass.
                VehicleState currentVehicleState = VehicleState.valueOf(vehicle.state);
                if (currentVehicleState == VehicleState.READY) {
                    // Every READY vehicle gets this event, whatever its current attributes are.
                    ScanMyCarManager.getInstance().handleEvent(Event.NEED_UPDATE_VEHICLE_ATTRIBUTES, new DataEventVehicle(vehicle.uuid));
                }
            }
        }
    }

    /**
     * Cette fonction verifie si il faut une mise à jour des attributs LCDV pour l'ensemble des véhicules stockés en locale
     */
    private void checkNeedUpdateVehicleLcdvAttributes() {
        List<UserVehicle> vehicles = ScanMyCar.getInstance().getAllVehicles();
        for (UserVehicle vehicle : vehicles) {
            if (vehicle.state != null) {
                VehicleState currentVehicleState = VehicleState.valueOf(vehicle.state);
                if (currentVehicleState == VehicleState.READY) {
                    // Si les attributs du véhicule est vide alors'il faut lancer une mise à jour de la liste des attributs LCDV
                    if (vehicle.attributes.isEmpty()) {
                        ScanMyCarManager.getInstance().handleEvent(Event.NEED_UPDATE_VEHICLE_LCDV_ATTRIBUTES, new DataEventVehicle(vehicle.uuid));
                        continue;
                    }
                    // On vérifie si il faut une mise à jour (Vehicule ayant moins d'un certain nombres d'attributs LCDV)
                    String[] attr = vehicle.attributes.split(",");
                    // Counts the LCDV attributes that are not ignored. For example,
                    // "DCX01,AB123,CD456,EF789,GH012,IJ345" has six entries, but DCX is ignored,
                    // so the count is 5 and falls below NUMBER_ATTRIBUTES_MIN.
                    int countAttr = 0;
                    for (String value : attr) {
                        // The first three characters are the attribute code. An entry shorter than
                        // three characters, such as an empty one between two commas, throws
                        // StringIndexOutOfBoundsException.
                        String attributeCode = value.substring(0, 3);
                        // Si déclarer dans la liste des attributs ignorés ne pas prendre en compte l'attribut
                        if (ignoreAttribute.contains(attributeCode)) continue;
                        countAttr++;
                    }
                    if (countAttr < NUMBER_ATTRIBUTES_MIN) {
                        ScanMyCarManager.getInstance().handleEvent(Event.NEED_UPDATE_VEHICLE_LCDV_ATTRIBUTES, new DataEventVehicle(vehicle.uuid));
                    }
                }
            }
        }
    }

    /**
     * A new service is created on each call, and it holds no state between runs.
     */
    public static ScanMyCarMigrationService newInstance() {
        return new ScanMyCarMigrationService();
    }

    /**
     * Effectue les migrations des données des véhicules stockés
     */
    public void make() {
        //Vérifier si il faut une mise à jour des attributs LCDV pour l'ensemble des véhicules stockés
        checkNeedUpdateVehicleLcdvAttributes();
        //Vérifier si il faut une mise à jour des attributs pour l'ensemble des véhicules stockés
        checkNeedUpdateVehicleAttributes();
        // Télécharger la configuration des véhicules qui n'ont pas de path to config
        checkDownloadConfigurationVehicle();
    }
}
