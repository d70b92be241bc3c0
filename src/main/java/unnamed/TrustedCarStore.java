/*
 * Stores the device IDs of enabled cars as a string set under "enabledCars" in the
 * "TrustedDevice.MessagingSyncPreferences" preferences. Adding and removing read a fresh copy,
 * change it and write the whole set back. isCarEnabled needs the ID in the set and a_2.zza to
 * return true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TrustedCarStore {

    public final Context context;

    static {
        new TrustedCarStoreCompanion(null);
    }

    public TrustedCarStore(Context context) {
        Intrinsics.g(context, "context");
        this.context = context;
    }

    public static final Context getContext(TrustedCarStore store) {
        return store.context;
    }

    /**
     * The change takes effect only through the write on the last line.
     */
    public static final void addEnabledCar(TrustedCarStore store, String deviceId) {
        SharedPreferences sharedPreferences = store.getSharedPreferences();
        Intrinsics.f(sharedPreferences, "<get-sharedPreferences>(...)");
        Set<String> enabledCars = store.getEnabledCars();
        enabledCars.add(deviceId);
        UnitResult unit = UnitResult.INSTANCE;
        saveEnabledCars(sharedPreferences, "enabledCars", enabledCars);
    }

    private final SharedPreferences getSharedPreferences() {
        // Private mode (0); the preferences are fetched again on every call.
        return context.getSharedPreferences("TrustedDevice.MessagingSyncPreferences", 0);
    }

    /**
     * Each call returns a new mutable set, empty when nothing is stored, so callers can change it
     * before saving.
     */
    private final Set<String> getEnabledCars() {
        Set<String> stringSet = getSharedPreferences().getStringSet("enabledCars", new LinkedHashSet<>());
        // The set held by SharedPreferences must not be modified in place, so work on a copy
        return stringSet == null ? new LinkedHashSet<>() : new LinkedHashSet<>(stringSet);
    }

    private static final void saveEnabledCars(SharedPreferences sharedPreferences, String str, Set<String> set) {
        sharedPreferences.edit().putStringSet("enabledCars", set).apply();
    }

    /**
     * Removing an ID that is absent still rewrites the stored set and still logs the sync stop.
     */
    public final void removeEnabledCar(String deviceId) {
        Intrinsics.g(deviceId, "deviceId");
        SharedPreferences sharedPreferences = getSharedPreferences();
        Intrinsics.f(sharedPreferences, "<get-sharedPreferences>(...)");
        Set<String> enabledCars = getEnabledCars();
        enabledCars.remove(deviceId);
        saveEnabledCars(sharedPreferences, "enabledCars", enabledCars);
        UnitResult unit = UnitResult.INSTANCE;
        // Logged only after the new set has been handed to apply.
        MessagingSyncLogs.logSyncStop();
    }

    public final void clearEnabledCars() {
        // Removing the key makes later reads return an empty set.
        getSharedPreferences().edit().remove("enabledCars").apply();
    }

    public final boolean isCarEnabled(String deviceId) {
        Intrinsics.g(deviceId, "deviceId");
        // The short-circuit means zza runs only when the ID is in the stored set.
        return getEnabledCars().contains(deviceId) && com.google.android.libraries.car.notifications.a_2.zza(this.context);
    }

    public final boolean areNotificationsEnabled() {
        Intent settingsIntent = com.google.android.libraries.car.notifications.a_2.a;
        // The same check isCarEnabled applies, without any device ID.
        return com.google.android.libraries.car.notifications.a_2.zza(this.context);
    }
}
