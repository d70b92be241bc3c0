/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.agent;

/** Kinds of monitored events; the app names the type only. */
public enum EventType {
}
