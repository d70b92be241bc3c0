package fr.cynenex.scanmycar.model;

import fr.cynenex.scanmycar.plugin.UserVehicleStatus;
import fr.cynenex.scanmycar.plugin.VehicleState;

import java.util.Date;

import unnamed.StringHelper;

public class UserVehicle {

    public String uuid;
    public String direction;
    public String documentId = null;
    public String idModel;
    public String idEdition;
    /**
     * Code correspondant à la version de la base où sont stockées les données du véhicule
     */
    public String lcdvBase = "unknown";
    /**
     * Liste des attributs séparés par des virgules
     */
    public String attributes = "";
    public Date date;
    public String location;
    public String language;
    public int progress;
    public String state;
    public String configuration[];
    public String pathToConfiguration;
    public String image;
    public String destination;

    public boolean isExtractedData = false;
    public String newLanguage = "unknown";
    public int version = 0;

    public MainAttributes vehicleAttributes;


    /**
     * Retourner le statut du véhicule utilisateur.
     *
     * @return le statut du véhicule.
     */
    public UserVehicleStatus getVehicleStatus() {
        // A null state is reported as not found before any comparison runs. A READY vehicle whose
        // newLanguage holds anything other than the "unknown" default is reported as an update
        // detected, not as ready.
        if (state == null) return UserVehicleStatus.VEHICLE_NOT_FOUND;
        else if (newLanguage != null
                && StringHelper.areEqual(state, VehicleState.READY.name())
                && !StringHelper.areEqual(newLanguage, "unknown")) return UserVehicleStatus.UPDATE_DETECTED;
        // Every other state is passed by name to the lookup on the READY constant.
        return VehicleState.READY.getUserVehicleStatusFromType(state);
    }


}
