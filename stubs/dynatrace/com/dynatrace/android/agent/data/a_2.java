/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.agent.data;

/** The monitoring session: one per process in the stand-in. */
public final class a_2 {
    private static final a_2 CURRENT = new a_2();

    /** The visitor: the moment this process started the session. */
    public final long b_4 = System.currentTimeMillis();
    /** The session's number for the visitor. */
    public final int c = 1;
    /** The configuration the session runs with. */
    public com.dynatrace.android.agent.conf.b j = com.dynatrace.android.agent.conf.b.b;

    private a_2() {
    }

    /** The current session. */
    public static a_2 a() {
        return CURRENT;
    }

    /** The session a moment belongs to. */
    public static a_2 b(long time, boolean create) {
        return CURRENT;
    }
}
