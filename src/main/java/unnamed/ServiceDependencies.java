/*
 * Groups an Android Context with two ValueProvider3 sources, clock and uptimeClock, in final
 * fields set once by the constructor.
 */
package unnamed;

import android.content.Context;

public final class ServiceDependencies {
    public final ValueProvider3 clock;
    public final Context context;
    public final ValueProvider3 uptimeClock;

    public ServiceDependencies(Context context, ValueProvider3 clock, ValueProvider3 uptimeClock) {
        this.context = context;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
    }
}
