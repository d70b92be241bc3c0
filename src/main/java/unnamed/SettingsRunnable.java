/*
 * Captures a settings owner and a settings object so that SettingsOwner.applySettings runs with
 * them later, on whichever thread runs this Runnable.
 */
package unnamed;

public final class SettingsRunnable implements Runnable {
    public final SettingsOwner owner;
    public final SettingsData settings;

    public SettingsRunnable(SettingsOwner owner, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingsOwner.applySettings(this.owner, this.settings);
    }
}
