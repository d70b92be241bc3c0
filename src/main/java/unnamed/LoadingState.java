package unnamed;

/**
 * The loading flags of a screen that waits on several requests at once (the characteristics, the
 * current car, the past and the upcoming maintenances): the screen shows its loader while any of
 * them is set.
 */
public class LoadingState {
    public boolean isCharacteristicsLoading;
    public boolean currentCarLoading;
    public boolean pastMaintenanceLoading;
    public boolean upcomingMaintenanceLoading;

    public boolean isLoading() {
        return isCharacteristicsLoading || currentCarLoading || pastMaintenanceLoading || upcomingMaintenanceLoading;
    }
}
