package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Set;

/**
 * The app's preferences store: the session (wired token, account, person), the current car and the
 * flags the screens keep, all held in the encrypted preferences file. One instance serves the
 * whole app; the sources name it PreferencesManager, Preferences2 and Prefs, so it is a
 * {@link Prefs}, which is all three. A Java class, so that Kotlin callers may read each value as a
 * property or through its getter.
 */
public class PreferencesManager {

    public static final String CURRENT_CAR_VIN = "com.accenture.renault.CURRENT_CAR_VIN";
    private static final String FILE_NAME = "com.accenture.renault.PREFERENCES";

    public static PreferencesManager instance;

    public final EncryptedPreferences encryptedPreferences;

    protected PreferencesManager(Context context) {
        encryptedPreferences = new EncryptedPreferences(context, FILE_NAME);
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new Prefs(context.getApplicationContext());
        }
    }

    public static void init(Context context) {
        initialize(context);
    }

    public static PreferencesManager getInstance() {
        return instance;
    }

    @Nullable
    public String getString(String key) {
        return encryptedPreferences.getString(key, null, true);
    }

    public String getString(String key, String defaultValue) {
        String value = encryptedPreferences.getString(key, defaultValue, true);
        return value != null ? value : defaultValue;
    }

    @Nullable
    public String get(String key) {
        return getString(key);
    }

    @Nullable
    public String getOrNull(String key) {
        return getString(key);
    }

    @Nullable
    public String readString(String key) {
        return getString(key);
    }

    @Nullable
    public String getValue(String key) {
        return getString(key);
    }

    /** A null value removes the key. */
    public void putString(String key, @Nullable String value) {
        if (value == null) {
            encryptedPreferences.remove(key);
        } else {
            encryptedPreferences.setString(key, value, true);
        }
    }

    public void saveString(String key, @Nullable String value) {
        putString(key, value);
    }

    public void set(String key, @Nullable String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return encryptedPreferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        encryptedPreferences.setBoolean(key, value);
    }

    public boolean isAlertDisplayed(String key) {
        return getBoolean(key);
    }

    public long getLong(String key) {
        return encryptedPreferences.getLong(key, 0L, true);
    }

    public void putLong(long value, String key) {
        encryptedPreferences.setLong(key, value, true);
    }

    public void putLong(String key, long value) {
        putLong(value, key);
    }

    @Nullable
    public Set<String> getStringSet(String key) {
        return encryptedPreferences.getStringSet(key, true);
    }

    public void remove(String key) {
        encryptedPreferences.remove(key);
    }

    public String getWiredToken() {
        return orEmpty(getString("com.accenture.renault.WIRED_ACCESS_TOKEN"));
    }

    /** The id of the back end session: its wired access token (AraProfileEditionActivity's patch). */
    public String getSessionId() {
        return getWiredToken();
    }

    public String getWiredAccountId() {
        return orEmpty(getString("WIRED_ACCOUNT_ID"));
    }

    public String getPersonId() {
        return orEmpty(getString("PERSON_ID"));
    }

    public String getWiredCountry() {
        return orEmpty(getString("WIRED_COUNTRY"));
    }

    @Nullable
    public String getVin() {
        return getString(CURRENT_CAR_VIN);
    }

    @Nullable
    public String getCurrentVin() {
        return getVin();
    }

    @Nullable
    public String getCurrentCarVin() {
        return getVin();
    }

    @Nullable
    public String getSelectedVin() {
        return getVin();
    }

    public void setVin(@Nullable String vin) {
        putString(CURRENT_CAR_VIN, vin);
    }

    public void saveVin(@Nullable String vin) {
        setVin(vin);
    }

    public void setCurrentVin(@Nullable String vin) {
        setVin(vin);
    }

    public void updateVin(@Nullable String vin) {
        setVin(vin);
    }

    /** The prefix of the keys kept per vehicle (the characteristics' radio code shown flag). */
    public String getKeyPrefix() {
        return "com.accenture.renault.RADIO_CODE_";
    }

    private static String orEmpty(@Nullable String value) {
        return value != null ? value : "";
    }
}
