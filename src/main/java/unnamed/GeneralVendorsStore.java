/*
 * Reads general-vendor settings from the preferences that PreferencesHolder supplies: a configured
 * flag that defaults to false, and a JSON object stored as a string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class GeneralVendorsStore {
    public final PreferencesHolder preferences;

    public GeneralVendorsStore(PreferencesHolder preferences) {
        this.preferences = preferences;
    }

    public final boolean isGeneralVendorsConfigured() {
        return this.preferences.get().getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false);
    }

    // Falls back to an empty object when nothing is saved or the saved value cannot be parsed.
    public final JSONObject getSavedGeneralVendors() {
        JSONObject jSONObject = new JSONObject();
        // A missing key reads as an empty string, which the check below sends to the empty-object
        // return.
        String string = this.preferences.get().getString("OT_GENERAL_VENDORS", "");
        if (!StringUtils3.isNullOrEmpty(string)) {
            try {
                return new JSONObject(string);
            } catch (JSONException e) {
                // A parse failure is logged and not rethrown, and control falls through to the
                // empty object created above.
                LayoutInflaterUtils.log("Something went wrong while parsing savedGeneral Vendors: ", e, 3, "GeneralVendors");
            }
        }
        return jSONObject;
    }
}
