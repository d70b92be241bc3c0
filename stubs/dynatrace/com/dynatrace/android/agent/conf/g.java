/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.agent.conf;

import java.util.Objects;

/** The user's privacy options: data collection level, crash reporting, crash replay. */
public final class g {
    public static final g d = new g(new a_2());

    public final DataCollectionLevel a;
    public final boolean b;
    public final boolean c;

    public g(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g)) {
            return false;
        }
        g options = (g) other;
        return a == options.a && b == options.b && c == options.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    /** Builder of the options. */
    public static final class a_2 {
        public DataCollectionLevel a = DataCollectionLevel.PERFORMANCE;
        public boolean b;
        public boolean c;

        public a_2() {
        }

        public a_2(int unused) {
        }

        public a_2 a(DataCollectionLevel level) {
            this.a = level;
            return this;
        }
    }
}
