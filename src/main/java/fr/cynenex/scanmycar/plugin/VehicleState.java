/*
 * Lists the states a vehicle download can be in, and turns a state name string into a user-facing
 * status.
 */
package fr.cynenex.scanmycar.plugin;

public enum VehicleState {
    DOWNLOAD_IN_PROGRESS, NEW, UPDATE, FAILED, READY, FAILED_INSUFFICIENT_SPACE;

    /**
     * Uses only the string argument, never the constant it is called on; null or any unlisted text
     * gives VEHICLE_NOT_FOUND, and both download labels listed give DOWNLOAD_IN_PROGRESS.
     */
    public UserVehicleStatus getUserVehicleStatusFromType(String type) {
        if (type == null) {
            return UserVehicleStatus.VEHICLE_NOT_FOUND;
        }
        switch (type) {
            case "NEW":
            case "READY":
                return UserVehicleStatus.VEHICLE_IS_READY;
            case "UPDATE":
                return UserVehicleStatus.UPDATE_DETECTED;
            case "DOWNLOAD_IN_PROGRES":
            case "DOWNLOAD_IN_PROGRESS":
                return UserVehicleStatus.DOWNLOAD_IN_PROGRESS;
            case "FAILED":
            case "FAILED_INSUFFICIENT_SPACE":
                return UserVehicleStatus.FAILED;
        }
        return UserVehicleStatus.VEHICLE_NOT_FOUND;
    }
}
