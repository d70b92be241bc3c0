/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.ragetap.measure;

/** Watches taps for rage taps; the stand-in measures none. */
public final class TapMonitor {
}
