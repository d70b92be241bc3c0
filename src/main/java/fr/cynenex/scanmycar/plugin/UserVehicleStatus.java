package fr.cynenex.scanmycar.plugin;

/**
 * The status of a user vehicle's guide, as told to the app (UserVehicle.getVehicleStatus).
 */
public enum UserVehicleStatus {
    VEHICLE_NOT_FOUND, VEHICLE_IS_READY, UPDATE_DETECTED, DOWNLOAD_IN_PROGRESS, FAILED
}
