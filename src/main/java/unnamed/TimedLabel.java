/*
 * Abstract type exposing a label with start and end times in milliseconds.
 */
package unnamed;

public abstract class TimedLabel {
    public abstract long getStartMillis();

    public abstract String getLabel();

    public abstract long getEndMillis();

    public static abstract class Builder {
    }
}
