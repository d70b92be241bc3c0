/*
 * Measures time since a start call using System.nanoTime and formats the result in a unit chosen
 * to fit. start records the start tick and sets running. elapsed and toString both compute the
 * nanoseconds since then, or zero when start has not been called, and convert or format that
 * count.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final Clock2.SystemTicker ticker;
    public long startTicks;
    public boolean running;

    public Stopwatch() {
        ticker = Clock2.SYSTEM;
    }

    /**
     * TimeUnit.convert truncates toward zero: 1,999,999 ns requested in MILLISECONDS gives 1.
     */
    public final long elapsed(TimeUnit timeunit) {
        long l;
        if (running) {
            Clock2.SystemTicker currentTicker = ticker;
            currentTicker.getClass();
            int i = PlatformSupport.INIT_FLAG;
            l = System.nanoTime() - startTicks;
        } else {
            l = 0L;
        }
        return timeunit.convert(l, TimeUnit.NANOSECONDS);
    }

    public final void start() {
        Injection.checkState("This stopwatch is already running.", true ^ running);
        running = true;
        Clock2.SystemTicker currentTicker = ticker;
        currentTicker.getClass();
        int i = PlatformSupport.INIT_FLAG;
        // System.nanoTime has no fixed origin, so startTicks is only meaningful as a difference
        // against a later nanoTime read.
        startTicks = System.nanoTime();
    }

    @Override
    public final String toString() {
        long l;
        if (running) {
            Clock2.SystemTicker currentTicker = ticker;
            currentTicker.getClass();
            int i = PlatformSupport.INIT_FLAG;
            l = System.nanoTime() - startTicks;
        } else {
            l = 0L;
        }
        // Pick the largest unit in which the elapsed time is at least one, falling back to nanoseconds.
        TimeUnit aunit[] = TimeUnit.values();
        TimeUnit timeunit = TimeUnit.NANOSECONDS;
        for (int j = aunit.length - 1; j >= 0; j--) {
            TimeUnit timeunit1 = aunit[j];
            if (timeunit1.convert(l, TimeUnit.NANOSECONDS) > 0L) {
                timeunit = timeunit1;
                break;
            }
        }

        // Scales to the chosen unit. Example: 1,500,000 ns picks MILLISECONDS, because SECONDS
        // converts to 0, and dividing by 1,000,000 gives 1.5.
        double d = (double) l / (double) TimeUnit.NANOSECONDS.convert(1L, timeunit);
        String s;
        {
            int i1 = PlatformSupport.INIT_FLAG;
            // %.4g keeps four significant digits, and Locale.ROOT fixes '.' as the decimal
            // separator. In the example, 1.5 prints as 1.500, giving "1.500 ms".
            s = String.format(Locale.ROOT, "%.4g", new Object[]{Double.valueOf(d)});
        }
        String s1;
        // TimeUnit has exactly these seven constants, so the default branch cannot be reached.
        switch (timeunit) {
            case NANOSECONDS:
                s1 = "ns";
                break;
            case MICROSECONDS:
                s1 = "\u03bcs";
                break;
            case MILLISECONDS:
                s1 = "ms";
                break;
            case SECONDS:
                s1 = "s";
                break;
            case MINUTES:
                s1 = "min";
                break;
            case HOURS:
                s1 = "h";
                break;
            case DAYS:
                s1 = "d";
                break;
            default:
                throw new AssertionError();
        }
        // The builder is sized to the exact output: the number, one space, then the unit symbol.
        return (new StringBuilder(String.valueOf(s).length() + 1 + s1.length())).append(s).append(" ").append(s1).toString();
    }
}
