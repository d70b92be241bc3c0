/*
 * Consent prompt helpers: reading a button text from JSON, wiring the dependency graph object, and
 * building and saving a GPP section string. saveUtahString checks the SDK's GPP and template
 * settings and calls buildGppString only for the UCPA template. It writes a non-empty result to
 * the default shared preferences under IABGPP_11_String. buildGppString turns the category ids
 * from the stored server data into consent codes, packs them as fixed-width binary fields in a set
 * order, and passes the joined bits to Encoder.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PromptTextParser {
    /**
     * Every instance method uses this context; the no-argument constructor leaves it null, and
     * createComponent then throws.
     */
    public Context context;

    public PromptTextParser(Context context2) {
        this.context = context2;
    }

    /**
     * Returns a ButtonColors whose text is set only when the key is present; if reading it throws
     * JSONException, the error is logged and the object is returned without text.
     */
    public static ButtonColors parseButtonProperty(String str, JSONObject jSONObject) {
        ButtonColors buttonColors = new ButtonColors();
        try {
            if (jSONObject.has(str)) {
                buttonColors.text = jSONObject.getString(str);
            }
        } catch (JSONException e) {
            HashUtils2.logError(e, new StringBuilder("Error in parsing button property :"), 6, "OneTrust");
        }
        return buttonColors;
    }

    // Stores the UCPA (Utah) GPP string when GPP is enabled for the UCPA template.
    public final void saveUtahString() {
        try {
            String str = "";
            PreferenceStore preferenceStore = new PreferenceStore(this.context);
            PreferenceStore preferenceStore2 = new PreferenceStore(this.context);
            new OtSdkConfig(this.context);
            // Nothing happens unless GPP is enabled, and a missing flag counts as false.
            if (preferenceStore2.getPreferences().getBoolean("OT_GPP_IS_ENABLED", false)) {
                // An absent template falls back to the empty string, which never matches UCPA.
                String string = preferenceStore.getPreferences().getString("OT_TEMPLATE_TYPE", str);
                if (!StringUtils3.isEmpty(string)) {
                    str = string;
                }
                boolean z = preferenceStore.getPreferences().getBoolean("OT_USE_GPP_USNATIONAL", false);
                // When the US-national flag is set, USNATIONAL is compared in place of the stored
                // template, so UCPA is skipped. For example, template UCPA with the flag false
                // matches, and with the flag true it does not. The comparison ignores case.
                if ("UCPA".equalsIgnoreCase(z ? "USNATIONAL" : str)) {
                    String buildGppString = buildGppString();
                    OTLogger.a(4, "OneTrust", "Gpp - UCPA (Utah) String : " + buildGppString);
                    // An empty result, such as when categoryIds is missing, leaves any saved value
                    // under the key unchanged.
                    if (!StringUtils3.isEmpty(buildGppString)) {
                        // apply() updates preferences in memory at once and writes them to disk in
                        // the background.
                        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("IABGPP_11_String", buildGppString).apply();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a JSONException from buildGppString, is logged here and not
            // rethrown.
            OTLogger.a(6, "OneTrust", "computeUtahString failed:" + e);
        }
    }

    /**
     * Wires a JwtToken graph from the stored context. It points self at itself and wraps the
     * context. It then creates the config, consent-manager and event-params providers in that
     * order, because each takes the ones made before it as input.
     */
    public final JwtToken createComponent() {
        Context context2 = this.context;
        if (context2 != null) {
            JwtToken wrapupCall = new JwtToken();
            wrapupCall.self = wrapupCall;
            wrapupCall.contextHolder = new ContextHolder(context2);
            // The field is assigned inside the cast, and the same provider is passed on to the
            // consent manager below.
            InstanceProvider configProvider = (InstanceProvider) (wrapupCall.configProvider = ScopedProvider3.of(ColorUtils2.defaultInstanceE));
            InstanceProvider contextProvider = (InstanceProvider) wrapupCall.contextHolder;
            InstanceProvider consentProvider = (InstanceProvider) (wrapupCall.consentProvider = ScopedProvider3.of(new OtConsentManager(contextProvider, configProvider)));
            wrapupCall.eventProvider = ScopedProvider3.of(new EventParamsHolder(consentProvider));
            return wrapupCall;
        }
        // Thrown when the context is null, as it is after the no-argument constructor.
        throw new IllegalStateException(String.valueOf(Context.class.getCanonicalName()).concat(" must be set"));
    }

    // Builds the UCPA (Utah) GPP section from the stored GPP server data.
    public final String buildGppString() throws JSONException {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        // Only i10 is initialized here, because the sensitive-data branch below assigns the others
        // in both paths but gives religion's value to i10.
        int i10 = 0;
        PreferenceStore preferenceStore = new PreferenceStore(this.context);
        new OtSdkConfig(this.context);
        // A missing entry gives the empty string; empty or unparsable data ends up as an empty
        // JSON object after logging, and so returns "" below.
        String string = preferenceStore.getPreferences().getString("OT_GPP_SERVER_DATA", "");
        JSONObject jSONObject = null;
        if (!StringUtils3.isEmpty(string)) {
            try {
                jSONObject = new JSONObject(string);
            } catch (JSONException e) {
                LayoutInflaterUtils.logException("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
            }
        }
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Without categoryIds there is nothing to encode, so the method returns "" and
        // saveUtahString stores nothing.
        if (!jSONObject.has("categoryIds")) {
            return "";
        }
        JSONObject jSONObject2 = jSONObject.getJSONObject("categoryIds");
        JSONObject jSONObject3 = new JSONObject();
        // general is optional; when it is missing or empty, every flag read from it with
        // optBoolean is false.
        if (jSONObject.has("general") && !ViewUtils2.isEmptyJson(jSONObject.getJSONObject("general"))) {
            jSONObject3 = jSONObject.getJSONObject("general");
        }
        // An empty categoryIds object also gives "".
        if (ViewUtils2.isEmptyJson(jSONObject2)) {
            return "";
        }
        OtConsentManager otConsentManager = new OtConsentManager(this.context, 2);
        int hasValidGroupId = otConsentManager.hasValidGroupId(jSONObject2.optString("salePI"), jSONObject2.optString("targetedAd"));
        // The sale and targeted-ad notices are each 1 when their group id is valid and 0
        // otherwise.
        int i11 = otConsentManager.isValidGroupId(jSONObject2.optString("salePI")) ? 1 : 0;
        int i12 = otConsentManager.isValidGroupId(jSONObject2.optString("targetedAd")) ? 1 : 0;
        int purposeConsent = otConsentManager.getPurposeConsent(jSONObject2.optString("salePI"));
        int purposeConsent2 = otConsentManager.getPurposeConsent(jSONObject2.optString("targetedAd"));
        int purposeConsent3 = otConsentManager.getPurposeConsent(jSONObject2.optString("knownChildSell"));
        // The sensitive-data codes are looked up only when general marks them applicable;
        // otherwise all eight stay 0.
        if (jSONObject3.optBoolean("sensitiveDataProcessApplicable")) {
            int purposeConsent4 = otConsentManager.getPurposeConsent(jSONObject2.optString("race"));
            int purposeConsent5 = otConsentManager.getPurposeConsent(jSONObject2.optString("religion"));
            int purposeConsent6 = otConsentManager.getPurposeConsent(jSONObject2.optString("sexualOrientation"));
            int purposeConsent7 = otConsentManager.getPurposeConsent(jSONObject2.optString("immigration"));
            int purposeConsent8 = otConsentManager.getPurposeConsent(jSONObject2.optString("health"));
            int purposeConsent9 = otConsentManager.getPurposeConsent(jSONObject2.optString("genetic"));
            int purposeConsent10 = otConsentManager.getPurposeConsent(jSONObject2.optString("biometric"));
            // Locals map as race i6, religion i10, sexual orientation i7, immigration i5, health
            // i4, genetic i3, biometric i2, geolocation i; the calls below place them as sdp1
            // through sdp8 in that order.
            i6 = purposeConsent4;
            i = otConsentManager.getPurposeConsent(jSONObject2.optString("geolocation"));
            i2 = purposeConsent10;
            i3 = purposeConsent9;
            i4 = purposeConsent8;
            i5 = purposeConsent7;
            i10 = purposeConsent5;
            i7 = purposeConsent6;
        } else {
            i6 = 0;
            i = 0;
            i7 = 0;
            i5 = 0;
            i4 = 0;
            i3 = 0;
            i2 = 0;
        }
        HashMap hashMap = new HashMap();
        MapHelpers.putPair(i6, hashMap, "sdp1", i10, "sdp2");
        MapHelpers.putPair(i7, hashMap, "sdp3", i5, "sdp4");
        MapHelpers.putPair(i4, hashMap, "sdp5", i3, "sdp6");
        MapHelpers.putPair(i2, hashMap, "sdp7", i, "sdp8");
        // Builds the sensitiveDataOptOut field from the eight entries in the sdp1 to sdp8 key
        // order.
        StringBuilder buildConsentString = OtConsentManager.buildConsentString(hashMap, new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8"});
        // The sensitive-data notice is 1 if that field contains the character 1 anywhere, and 0
        // otherwise.
        if (buildConsentString.toString().contains("1")) {
            i9 = 1;
        } else {
            i9 = 0;
        }
        // isMSPAEnabled sets mspaCovered; the opt-out and service-provider modes stay 0 unless it
        // is true and mspaOptionMode is non-empty.
        boolean optBoolean = jSONObject3.optBoolean("isMSPAEnabled");
        int consentCode = OtConsentManager.consentCode(optBoolean);
        int consentCode2;
        String mspaOptionMode;
        if (optBoolean && !StringUtils3.isEmpty(mspaOptionMode = jSONObject3.optString("mspaOptionMode"))) {
            // The exact, case-sensitive text Opt-Out gives the opt-out mode the code for true and
            // the service-provider mode the code for false; any other non-empty mode swaps them.
            boolean optOut = "Opt-Out".equals(mspaOptionMode);
            i8 = OtConsentManager.consentCode(optOut);
            consentCode2 = OtConsentManager.consentCode(!optOut);
        } else {
            i8 = 0;
            consentCode2 = 0;
        }
        HashMap hashMap2 = new HashMap();
        // Width arguments are 6 for Version and 2 for every other numeric field;
        // sensitiveDataOptOut is the prebuilt string.
        hashMap2.put("Version", BinaryStrings.toPaddedBinary(1, 6));
        hashMap2.put("sharingNotice", BinaryStrings.toPaddedBinary(hasValidGroupId, 2));
        hashMap2.put("saleOptOutNotice", BinaryStrings.toPaddedBinary(i11, 2));
        hashMap2.put("targetingAdNotice", BinaryStrings.toPaddedBinary(i12, 2));
        hashMap2.put("sensitiveDataProcessingNotice", BinaryStrings.toPaddedBinary(i9, 2));
        hashMap2.put("saleOptOut", BinaryStrings.toPaddedBinary(purposeConsent, 2));
        hashMap2.put("targetOptOut", BinaryStrings.toPaddedBinary(purposeConsent2, 2));
        hashMap2.put("knownChildApplicable", BinaryStrings.toPaddedBinary(purposeConsent3, 2));
        hashMap2.put("sensitiveDataOptOut", buildConsentString.toString());
        hashMap2.put("mspaCovered", BinaryStrings.toPaddedBinary(consentCode, 2));
        hashMap2.put("mspaOptOutMode", BinaryStrings.toPaddedBinary(i8, 2));
        hashMap2.put("mspaServiceProvMode", BinaryStrings.toPaddedBinary(consentCode2, 2));
        // The join follows this array, not the insertion order above, so here sensitiveDataOptOut
        // comes before knownChildApplicable; reordering the array changes the encoded layout.
        return Encoder.encode(BitFieldJoiner.join(hashMap2, new String[]{"Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice", "sensitiveDataProcessingNotice", "saleOptOut", "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"}));
    }

    /**
     * Leaves context null, so createComponent throws until a context is set.
     */
    public PromptTextParser() {
    }
}
