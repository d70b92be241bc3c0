/*
 * Abstract type exposing a label plus start and end times.
 */
package unnamed;

public abstract class TimeRange {

    public abstract String getLabel();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract static class Builder {}
}
