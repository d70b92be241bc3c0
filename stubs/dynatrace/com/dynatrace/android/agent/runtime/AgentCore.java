/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import android.content.Context;
import android.content.SharedPreferences;

/** The started agent's settings (from its runtime configuration) and its preferences file. */
public final class AgentCore {
    public static final AgentCore INSTANCE = new AgentCore();

    public final Settings settings = new Settings();
    public final Preferences preferences = new Preferences();

    private AgentCore() {
    }

    void init(Context context, AgentRuntimeConfig config) {
        settings.userOptIn = config.userOptIn;
        preferences.sharedPreferences = context.getSharedPreferences("com.dynatrace.android.agent", Context.MODE_PRIVATE);
    }

    public static final class Settings {
        public volatile boolean userOptIn;
    }

    public static final class Preferences {
        public volatile SharedPreferences sharedPreferences;
    }
}
