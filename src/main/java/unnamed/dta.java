/*
 * Static facade over time-zone conversions: every method passes its arguments on unchanged and
 * returns the callee's result. Only offsetIn goes to fta; every other method goes to eta.
 * Overloads choose between a time zone and a fixed offset by parameter type.
 */
package unnamed;

public final class dta {
    public static final s86 atStartOfDayIn(zx6 date, cta timeZone) {
        return eta.atStartOfDayIn(date, timeZone);
    }

    public static final znb offsetAt(cta timeZone, s86 instant) {
        return eta.offsetAt(timeZone, instant);
    }

    public static final znb offsetIn(s86 instant, cta timeZone) {
        return fta.offsetIn(instant, timeZone);
    }

    public static final s86 toInstant(dy6 dateTime, cta timeZone) {
        return eta.toInstant(dateTime, timeZone);
    }

    public static final s86 toInstant(dy6 dateTime, znb offset) {
        return eta.toInstant(dateTime, offset);
    }

    public static final dy6 toLocalDateTime(s86 instant, znb offset) {
        return eta.toLocalDateTime(instant, offset);
    }

    public static final dy6 toLocalDateTime(s86 instant, cta timeZone) {
        return eta.toLocalDateTime(instant, timeZone);
    }
}
