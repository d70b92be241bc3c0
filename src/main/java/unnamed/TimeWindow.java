/*
 * Holds a start and an end long as a pair. Builder fields default to 0, so calling build on an
 * unset builder yields a window from 0 to 0.
 */
package unnamed;

public final class TimeWindow {
    public static final int UNSPECIFIED = 0;
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static final class Builder {
        public long start = 0L;
        public long end = 0L;

        public final TimeWindow build() {
            return new TimeWindow(this.start, this.end);
        }
    }
}
