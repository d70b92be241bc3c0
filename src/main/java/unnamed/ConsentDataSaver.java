/*
 * Mirrors a decoded consent record from the stored profile data into device preferences.
 * applyTcfV2Data is the entry point. It reads the active sync group's decoded TC data through
 * getSyncGroups and writes the standard keys to the default SharedPreferences, choosing
 * GPP-prefixed or plain IABTCF_ names. It then passes the extracted bit strings to
 * updateVendorConsents and saveConsentablePurposes, and calls applyCultureDomainGroups. Optionally
 * it also refreshes cached Google vendor consents from an additional-consent string. Several steps
 * pick the per-profile preference wrapper when the multi-profile flag is set in the
 * OTT_DEFAULT_USER preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentDataSaver {

    public final Context context;
    /**
     * Store whose preferenceStore is read for the active vendor list, consentable purposes,
     * profile data, sync group id and configuration, and which saves the created and last-updated
     * dates.
     */
    public final ConsentDataStore dataStore;
    /**
     * Store whose editor receives the rewritten vendor list and consentable purposes, so reads go
     * through dataStore and writes go through this field.
     */
    public final PreferenceStore prefsStore;
    /**
     * Default application SharedPreferences, where applyTcfV2Data batches all the IABTCF_ or
     * IABGPP_ keys into one editor.
     */
    public final SharedPreferences preferences;

    /**
     * Builds both stores and looks up the default preferences once, so every method works against
     * the same Context.
     */
    public ConsentDataSaver(Context context) {
        this.context = context;
        this.dataStore = new ConsentDataStore(context);
        this.prefsStore = new PreferenceStore(context);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Stores the digit at each 1-based position of rawBits under its position key; 0 when the position is not covered.
    public static void putConsentDigits(int firstKey, int parsedLength, int lastKey, String rawBits, JSONObject out) throws JSONException {
        // Keys run from firstKey to lastKey inclusive, and every key is written even when rawBits
        // is null or short. For example, firstKey 1, lastKey 10 and rawBits "1011" with
        // parsedLength 4 give "1"→1, "2"→0, "3"→1, "4"→1, and "5" to "10"→0.
        for (int i = firstKey; i <= lastKey; i++) {
            String vendorKey = String.valueOf(i);
            int value = 0;
            // Callers pass parsedLength -1 for a null or empty string, so no position qualifies
            // and every key gets 0. The i > 0 test keeps charAt from receiving a negative index.
            if (rawBits != null && !StringUtils3.isNullOrEmpty(rawBits) && i > 0 && i <= parsedLength) {
                // Position i reads character i-1. A character that is not a digit makes
                // Integer.parseInt throw NumberFormatException, and this method does not catch it.
                value = Integer.parseInt(String.valueOf(rawBits.charAt(i - 1)));
            }
            // JSONObject.put replaces any existing value for the key, so calling again with the
            // same out object overwrites earlier digits.
            out.put(vendorKey, value);
        }
    }

    /**
     * Reads the saved culture domain data and, when CultureDataChecker reports groups needing an
     * update, hands the "Groups" array to GroupStatusUpdater. If nothing is stored, the stored
     * data is not valid JSON, or reading fails, the method returns without changing anything.
     */
    public final void applyCultureDomainGroups() throws JSONException {
        Context ctx = this.context;
        String activeGroups = "";
        // A fresh PreferenceStore is built here rather than reusing prefsStore; both are created
        // from the same Context.
        PreferenceStore cultureStore = new PreferenceStore(ctx);
        try {
            String cultureIdData = cultureStore.getPreferences().getString("OTT_CULTURE_DOMAIN_DATA", "");
            JSONObject payload;
            // An empty stored value and an unparsable one both become an empty object, so
            // activeGroups stays "" and the method returns early.
            if (StringUtils3.isNullOrEmpty(cultureIdData)) {
                payload = new JSONObject();
            } else {
                try {
                    payload = new JSONObject(cultureIdData);
                } catch (JSONException e) {
                    OTLogger.a(6, "OneTrust", "error while returning culture domain data, err: " + e.getMessage());
                    payload = new JSONObject();
                }
            }
            if (payload.length() > 0) {
                activeGroups = payload.toString();
            }
        } catch (Exception e) {
            // Any other failure while reading is logged at level 3 as "SDK not yet initialized"
            // and is treated as no data.
            CollectionUtils2.logException(e, new StringBuilder("empty data as SDK not yet initialized "), 3, "OneTrust");
        }

        if (StringUtils3.isNullOrEmpty(activeGroups)) {
            return;
        }

        // The non-empty payload is serialized and parsed again, giving the checker and updater an
        // object separate from the one read above.
        JSONObject payload = new JSONObject(activeGroups);
        CultureDataChecker dataProcessing = new CultureDataChecker(ctx);
        if (dataProcessing.hasGroupsToUpdate(payload)) {
            // getJSONArray throws JSONException when "Groups" is missing, and that exception
            // leaves this method. The false flag and empty JSONObject are passed to updateGroups
            // as given.
            new GroupStatusUpdater(ctx).updateGroups(payload.getJSONArray("Groups"), false, new JSONObject());
        }
    }

    /**
     * Each vendor id is a 1-based position into the consent and legitimate-interest bit strings.
     * The method updates the stored vendor objects where the digit differs and writes the list
     * back only if at least one vendor changed.
     */
    public final void updateVendorConsents(String tcString, String legString) throws JSONException {
        // A length of -1 marks an empty or null string, so no vendor id (always compared as id <=
        // length) can index into it and every tracked status resolves to 0.
        int tcLength = StringUtils3.isNullOrEmpty(tcString) ? -1 : tcString.length();
        int legLength = StringUtils3.isNullOrEmpty(legString) ? -1 : legString.length();
        JSONObject activeVendors = null;
        // The stored list is a JSON object keyed by vendor, each value holding at least an "id";
        // invalid JSON throws JSONException out of this method.
        String activeVendorListString = dataStore.preferenceStore.getPreferences().getString("OT_IAB_ACTIVE_VENDORLIST", null);
        if (!StringUtils3.isNullOrEmpty(activeVendorListString)) {
            activeVendors = new JSONObject(activeVendorListString);
        }

        // Without a stored list there is nothing to update, and the method just logs at level 4
        // and returns.
        if (activeVendors == null) {
            OTLogger.a(4, "IABTCStringParser",
                    "Empty vendor array, not updating the vendor status. Vendor status will be updated once vendor details fetched.");
            return;
        }

        // keys() iterates the live object while values are put back under existing keys. No keys
        // are added or removed, so iteration stays valid.
        Iterator<String> vendorKeys = activeVendors.keys();
        boolean changed = false;
        while (vendorKeys.hasNext()) {
            String vendorKey = vendorKeys.next();
            JSONObject vendor = activeVendors.getJSONObject(vendorKey);
            // getInt throws JSONException if a vendor entry lacks "id", which aborts the whole
            // update before anything is saved.
            int vendorId = vendor.getInt("id");
            boolean vendorChanged = false;

            // A missing "consent" reads as -1, and so does a stored -1; either way the field is
            // left alone. Only vendors already tracking consent get a value written.
            int currentConsent = vendor.optInt("consent", -1);
            if (currentConsent >= 0) {
                // For example, vendorId 3 with tcString "0110" reads charAt(2) = '1' → 1. vendorId
                // 7 is beyond length 4 → 0, so vendors past the end of the string are set to no
                // consent.
                int parsedConsent = (tcString == null || StringUtils3.isNullOrEmpty(tcString) || vendorId <= 0 || vendorId > tcLength)
                        ? 0
                        : Integer.parseInt(String.valueOf(tcString.charAt(vendorId - 1)));
                if (parsedConsent != currentConsent) {
                    vendor.put("consent", parsedConsent);
                    vendorChanged = true;
                }
            }

            // Same rule as consent: legIntStatus is only rewritten when present and non-negative.
            int currentLegInt = vendor.optInt("legIntStatus", -1);
            if (currentLegInt >= 0) {
                int parsedLegInt = (legString == null || StringUtils3.isNullOrEmpty(legString) || vendorId <= 0 || vendorId > legLength)
                        ? 0
                        : Integer.parseInt(String.valueOf(legString.charAt(vendorId - 1)));
                if (parsedLegInt != currentLegInt) {
                    vendor.put("legIntStatus", parsedLegInt);
                    vendorChanged = true;
                }
            }

            // Re-putting the same object under its key is harmless; the important effect is
            // setting changed so the list gets persisted.
            if (vendorChanged) {
                activeVendors.put(vendorKey, vendor);
                changed = true;
            }
        }

        if (changed) {
            // Persisting happens once, after all vendors, so an exception partway through leaves
            // the stored list untouched.
            StringUtils2.putJson(activeVendors, this.prefsStore.getPreferences().edit(), "OT_IAB_ACTIVE_VENDORLIST");
        }
    }

    /**
     * Rebuilds the three digit maps inside the stored consentable-purposes object, keeping any
     * other fields already in that object. Null or empty strings produce maps of all zeros rather
     * than removing the maps.
     */
    public final void saveConsentablePurposes(String consentString, String legIntString, String customVendorConsentString) throws JSONException {
        int customVendorLength;
        int legIntLength;
        // Each length falls back to -1 for null or empty input, which putConsentDigits treats as
        // "no position covered".
        int consentLength = (consentString == null || StringUtils3.isNullOrEmpty(consentString)) ? -1 : consentString.length();
        if (legIntString == null || StringUtils3.isNullOrEmpty(legIntString)) {
            legIntLength = -1;
        } else {
            legIntLength = legIntString.length();
        }

        if (customVendorConsentString == null || StringUtils3.isNullOrEmpty(customVendorConsentString)) {
            customVendorLength = -1;
        } else {
            customVendorLength = customVendorConsentString.length();
        }

        SharedPreferences dataPreferences = this.dataStore.preferenceStore.getPreferences();
        JSONObject consentablePurposes = null;
        // A missing value yields "" and a fresh empty object. Stored text that is not valid JSON
        // throws JSONException out of the method.
        String consentablePurposesString = dataPreferences.getString("OTT_IAB_CONSENTABLE_PURPOSES", "");

        if (!StringUtils3.isNullOrEmpty(consentablePurposesString)) {
            consentablePurposes = new JSONObject(consentablePurposesString);
        }

        if (consentablePurposes == null) {
            consentablePurposes = new JSONObject();
        }

        JSONObject consentValues = new JSONObject();
        JSONObject legIntValues = new JSONObject();
        JSONObject customVendorConsentValues = new JSONObject();

        // Purpose consents fill keys "1" to "10".
        putConsentDigits(1, consentLength, 10, consentString, consentValues);
        // Legitimate interests start at key "2", so key "1" is never written in that map. With
        // legIntString "0110", keys "2"→1, "3"→1, "4"→0, and "5" to "10"→0.
        putConsentDigits(2, legIntLength, 10, legIntString, legIntValues);
        // The third string fills only keys "1" and "2", stored under "special_feature_opt_ins".
        // For example, "10" gives "1"→1 and "2"→0.
        putConsentDigits(1, customVendorLength, 2, customVendorConsentString, customVendorConsentValues);

        // Each map is replaced whole, so digits from an earlier, longer string do not survive.
        consentablePurposes.put("purposes", consentValues);
        consentablePurposes.put("purposeLegitimateInterests", legIntValues);
        consentablePurposes.put("special_feature_opt_ins", customVendorConsentValues);

        // The whole object, including fields not touched above, is written back under the same
        // key.
        StringUtils2.putJson(consentablePurposes, this.prefsStore.getPreferences().edit(), "OTT_IAB_CONSENTABLE_PURPOSES");
    }

    /**
     * Returns OT_PROFILE_DATA → "fetch" → "syncGroups" as a JSON object, or an empty object when
     * any level is missing. Unparsable profile data is logged and treated as empty.
     */
    public final JSONObject getSyncGroups() throws JSONException {
        JSONObject result = new JSONObject();
        ConsentDataStore dataStorage = this.dataStore;
        JSONObject profileData;
        try {
            SharedPreferences dataPrefs = dataStorage.preferenceStore.getPreferences();
            String profileDataString = dataPrefs.getString("OT_PROFILE_DATA", "");
            profileData = StringUtils3.isNullOrEmpty(profileDataString) ? new JSONObject() : new JSONObject(profileDataString);
        } catch (JSONException e) {
            HashUtils.logException(e, new StringBuilder("error while getting profile data json, err: "), 6, "OneTrust");
            profileData = new JSONObject();
        }

        // If "fetch" or "syncGroups" exists but is not a JSON object, getJSONObject throws
        // JSONException to the caller.
        if (profileData.has("fetch")) {
            JSONObject fetchObject = profileData.getJSONObject("fetch");
            if (fetchObject.has("syncGroups")) {
                result = fetchObject.getJSONObject("syncGroups");
            }
        }
        // Callers index the result by sync group id; an empty object simply matches no id.
        return result;
    }

    /**
     * Requires a non-empty OT_SYNC_GROUP_ID whose entry exists in the sync groups. The decoded TC
     * block is applied first, followed by vendor and purpose updates and the culture refresh, and
     * the optional Google vendor pass runs last. That final pass runs even when the group has no
     * decoded TC block.
     */
    public final void applyTcfV2Data() throws JSONException {
        JSONObject dataObject;
        ConsentDataStore dataStorage = this.dataStore;
        String activeSyncGroupId = dataStorage.preferenceStore.getPreferences().getString("OT_SYNC_GROUP_ID", "");
        if (StringUtils3.isNullOrEmpty(activeSyncGroupId)) {
            activeSyncGroupId = "";
        }

        // No active sync group means nothing to apply; both the missing and the empty stored value
        // return here.
        if (StringUtils3.isNullOrEmpty(activeSyncGroupId)) {
            return;
        }

        JSONObject syncGroups = this.getSyncGroups();
        if (syncGroups.has(activeSyncGroupId)) {
            dataObject = syncGroups.getJSONObject(activeSyncGroupId);
            // All writes of the decoded block go through one editor, defaultEditor, which is
            // applied once further down. A JSONException before that point discards every queued
            // write.
            if (dataObject.has("tcStringV2Decoded")) {
                JSONObject tcStringObject = dataObject.getJSONObject("tcStringV2Decoded");
                SharedPreferences defaultPrefs = this.preferences;
                android.content.SharedPreferences.Editor defaultEditor = defaultPrefs.edit();
                Context ctx1 = this.context;
                SharedPreferences primaryPrefs1 = ctx1.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                SharedPreferences prefs1 = ctx1.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                // The multi-profile flag decides whether mobile data is read from the shared
                // OTT_DEFAULT_USER preferences or through a ProfileSharedPreferences wrapper for
                // the active profile id.
                boolean isMultiProfile = ArrayCapacityCalculator.isFlagEnabled(Boolean.FALSE, prefs1, "OT_ENABLE_MULTI_PROFILE");
                SharedPreferences targetPrefs = primaryPrefs1;
                if (isMultiProfile) {
                    String activeProfileId = primaryPrefs1.getString("OT_ACTIVE_PROFILE_ID", "");
                    targetPrefs = new ProfileSharedPreferences(this.context, primaryPrefs1, activeProfileId);
                }

                JSONObject mobileData;
                try {
                    // Missing or unparsable OT_MOBILE_DATA becomes an empty object, which leaves
                    // GPP disabled.
                    String mobileDataString = targetPrefs.getString("OT_MOBILE_DATA", "");
                    if (StringUtils3.isNullOrEmpty(mobileDataString)) {
                        mobileData = new JSONObject();
                    } else {
                        mobileData = new JSONObject(mobileDataString);
                    }
                } catch (JSONException e) {
                    HashUtils.logException(e, new StringBuilder("error while getting mobile data json, err: "), 6, "OneTrust");
                    mobileData = new JSONObject();
                }

                JSONObject mobileDataCache = mobileData;
                // GPP naming is used only when gppData.general.isEnabled is true. A missing
                // section or flag falls back to the plain IABTCF_ key names.
                JSONObject gppData = mobileDataCache.optJSONObject("gppData");
                boolean isGppEnabled = false;
                if (!ContextBase.isNullOrEmpty(gppData)) {
                    JSONObject generalSection = gppData.optJSONObject("general");
                    if (!ContextBase.isNullOrEmpty(generalSection)) {
                        isGppEnabled = generalSection.optBoolean("isEnabled");
                    }
                }

                String cmpSdkIdKey;
                String cmpSdkVersionKey;
                String tcfPolicyVersionKey;
                String useNonStandardStacksKey;
                String gdprAppliesKey;
                String purposeOneTreatmentKey;
                String purposeConsentsKey;
                String publisherCcKey;
                String purposeLegIntsKey;
                String tcStringKey;
                String specialFeaturesKey;
                String vendorConsentsKey;
                String vendorLegIntsKey;

                // Both branches assign every key variable, so later writes depend only on
                // isGppEnabled and not on which fields the decoded block contains.
                if (isGppEnabled) {
                    cmpSdkIdKey = "IABGPP_TCFEU2_CmpSdkID";
                    cmpSdkVersionKey = "IABGPP_TCFEU2_CmpSdkVersion";
                    useNonStandardStacksKey = "IABGPP_TCFEU2_UseNonStandardStacks";
                    gdprAppliesKey = "IABGPP_TCFEU2_gdprApplies";
                    purposeOneTreatmentKey = "IABGPP_TCFEU2_PurposeOneTreatment";
                    purposeConsentsKey = "IABGPP_TCFEU2_PurposeConsents";
                    publisherCcKey = "IABGPP_TCFEU2_PublisherCC";
                    tcfPolicyVersionKey = "IABGPP_TCFEU2_PolicyVersion";
                    purposeLegIntsKey = "IABGPP_TCFEU2_PurposeLegitimateInterests";
                    tcStringKey = "IABGPP_2_String";
                    specialFeaturesKey = "IABGPP_TCFEU2_SpecialFeaturesOptIns";
                    vendorConsentsKey = "IABGPP_TCFEU2_VendorConsents";
                    vendorLegIntsKey = "IABGPP_TCFEU2_VendorLegitimateInterests";
                } else {
                    cmpSdkIdKey = "IABTCF_CmpSdkID";
                    cmpSdkVersionKey = "IABTCF_CmpSdkVersion";
                    useNonStandardStacksKey = "IABTCF_UseNonStandardStacks";
                    gdprAppliesKey = "IABTCF_gdprApplies";
                    purposeOneTreatmentKey = "IABTCF_PurposeOneTreatment";
                    purposeConsentsKey = "IABTCF_PurposeConsents";
                    publisherCcKey = "IABTCF_PublisherCC";
                    tcfPolicyVersionKey = "IABTCF_PolicyVersion";
                    purposeLegIntsKey = "IABTCF_PurposeLegitimateInterests";
                    specialFeaturesKey = "IABTCF_SpecialFeaturesOptIns";
                    vendorConsentsKey = "IABTCF_VendorConsents";
                    vendorLegIntsKey = "IABTCF_VendorLegitimateInterests";
                    tcStringKey = "IABTCF_TCString";
                }

                // Each field is written only when present, so keys absent from the decoded block
                // keep their previous values in preferences.
                if (tcStringObject.has("cmpId")) {
                    defaultEditor.putInt(cmpSdkIdKey, tcStringObject.getInt("cmpId"));
                }
                if (tcStringObject.has("cmpVersion")) {
                    defaultEditor.putInt(cmpSdkVersionKey, tcStringObject.getInt("cmpVersion"));
                }
                if (tcStringObject.has("tcfPolicyVersion")) {
                    defaultEditor.putInt(tcfPolicyVersionKey, tcStringObject.getInt("tcfPolicyVersion"));
                }
                if (tcStringObject.has("useNonStandardStacks")) {
                    // These booleans are stored as ints, 1 for true and 0 for false; getBoolean
                    // throws JSONException if the value is neither a boolean nor "true" or
                    // "false".
                    defaultEditor.putInt(useNonStandardStacksKey, tcStringObject.getBoolean("useNonStandardStacks") ? 1 : 0);
                }
                if (tcStringObject.has("gdprApplies")) {
                    defaultEditor.putInt(gdprAppliesKey, tcStringObject.getBoolean("gdprApplies") ? 1 : 0);
                }
                if (tcStringObject.has("purposeOneTreatment")) {
                    defaultEditor.putInt(purposeOneTreatmentKey, tcStringObject.getBoolean("purposeOneTreatment") ? 1 : 0);
                }
                if (tcStringObject.has("publisherCC")) {
                    defaultEditor.putString(publisherCcKey, tcStringObject.getString("publisherCC"));
                }

                // The comparison reads "IABTCF_TCString" directly from the default preferences,
                // before this method's own TC string write is applied.
                String existingTcString = defaultPrefs.getString("IABTCF_TCString", "");
                // A missing existing value reads as "", so any non-empty incoming tcString counts
                // as a mismatch.
                if (tcStringObject.has("tcString") && !tcStringObject.optString("tcString", "").equals(existingTcString)) {
                    OTLogger.a(3, "IABTCStringParser", "TC string in device and consent profile do not match, updated value");
                    SharedPreferences primaryPrefs2 = ctx1.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    SharedPreferences prefs2 = ctx1.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    boolean isMulti2 = ArrayCapacityCalculator.isFlagEnabled(Boolean.FALSE, prefs2, "OT_ENABLE_MULTI_PROFILE");
                    SharedPreferences targetPrefs2 = primaryPrefs2;
                    if (isMulti2) {
                        String activeProfileId2 = primaryPrefs2.getString("OT_ACTIVE_PROFILE_ID", "");
                        targetPrefs2 = new ProfileSharedPreferences(this.context, primaryPrefs2, activeProfileId2);
                    }

                    SharedPreferences innerPrefs1 = this.context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    SharedPreferences innerPrefs2 = this.context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    if (ArrayCapacityCalculator.isFlagEnabled(Boolean.FALSE, innerPrefs2, "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId3 = innerPrefs1.getString("OT_ACTIVE_PROFILE_ID", "");
                        SharedPreferences profilePrefs1 = this.context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_" + new ProfileIdHelper(this.context).getProfileKey(activeProfileId3), 0);
                        new ProfilePreferencesPair(innerPrefs1, profilePrefs1);
                    }

                    SharedPreferences innerPrefs3 = this.context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    if (ArrayCapacityCalculator.isFlagEnabled(Boolean.FALSE, this.context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0), "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId4 = innerPrefs3.getString("OT_ACTIVE_PROFILE_ID", "");
                        SharedPreferences profilePrefs2 = this.context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_" + new ProfileIdHelper(this.context).getProfileKey(activeProfileId4), 0);
                        innerPrefs3.edit();
                        profilePrefs2.edit();
                    }

                    OTLogger.a(3, "ContentValues", "saveSyncNotificationShowFlag: " + true);
                    // The int is written through the profile-aware store chosen just above and
                    // applied immediately, separate from defaultEditor.
                    targetPrefs2.edit().putInt("OT_SHOW_SYNC_NOTIFICATION", 12).apply();
                }

                // The TC string itself goes under IABGPP_2_String or IABTCF_TCString, depending on
                // the GPP flag.
                if (tcStringObject.has("tcString")) {
                    defaultEditor.putString(tcStringKey, tcStringObject.getString("tcString"));
                }

                // Stays null when absent; saveConsentablePurposes then writes zeros for both
                // special-feature keys.
                String specialFeatureOptins = null;
                if (tcStringObject.has("specialFeatureOptins")) {
                    specialFeatureOptins = tcStringObject.getString("specialFeatureOptins");
                    defaultEditor.putString(specialFeaturesKey, specialFeatureOptins);
                }

                // These two locals are passed to saveConsentablePurposes later; null yields
                // all-zero purpose maps.
                String purposeConsents = null;
                String purposeLegIntsValues = null;
                if (tcStringObject.has("purpose")) {
                    JSONObject purposeObject = tcStringObject.getJSONObject("purpose");
                    if (purposeObject.has("consents")) {
                        purposeConsents = purposeObject.getString("consents");
                        defaultEditor.putString(purposeConsentsKey, purposeConsents);
                    }
                    if (purposeObject.has("legitimateInterests")) {
                        purposeLegIntsValues = purposeObject.getString("legitimateInterests");
                        defaultEditor.putString(purposeLegIntsKey, purposeLegIntsValues);
                    }
                }

                // Null vendor strings make updateVendorConsents set every tracked vendor status to
                // 0, not leave it unchanged.
                String vendorConsents = null;
                String vendorLegIntsValues = null;
                if (tcStringObject.has("vendor")) {
                    JSONObject vendorObject = tcStringObject.getJSONObject("vendor");
                    if (vendorObject.has("consents")) {
                        vendorConsents = vendorObject.getString("consents");
                        defaultEditor.putString(vendorConsentsKey, vendorConsents);
                    }
                    if (vendorObject.has("legitimateInterests")) {
                        vendorLegIntsValues = vendorObject.getString("legitimateInterests");
                        defaultEditor.putString(vendorLegIntsKey, vendorObject.getString("legitimateInterests"));
                    }
                }

                // Publisher keys
                String publisherConsentKey = isGppEnabled ? "IABGPP_TCFEU2_PublisherConsent" : "IABTCF_PublisherConsent";
                // Like the keys above, each publisher key is chosen by the GPP flag.
                String publisherLegIntKey = isGppEnabled ? "IABGPP_TCFEU2_PublisherLegitimateInterests" : "IABTCF_PublisherLegitimateInterests";
                String publisherCustomPurposeConsentKey = isGppEnabled ? "IABGPP_TCFEU2_PublisherCustomPurposesConsents" : "IABTCF_PublisherCustomPurposesConsents";
                String publisherCustomPurposeLegIntKey = isGppEnabled ? "IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests" : "IABTCF_PublisherCustomPurposesLegitimateInterests";
                String publisherRestrictionsPrefix = isGppEnabled ? "IABGPP_TCFEU2_PublisherRestrictions" : "IABTCF_PublisherRestrictions";

                if (tcStringObject.has("publisher")) {
                    JSONObject publisherObject = tcStringObject.getJSONObject("publisher");
                    if (publisherObject.has("restrictions")) {
                        JSONObject restrictionsObject = publisherObject.getJSONObject("restrictions");
                        // Restriction keys are the prefix followed directly by the purpose number,
                        // only for purposes 1 to 10. A restriction under any other id is ignored.
                        for (int i = 1; i <= 10; i++) {
                            String purposeId = String.valueOf(i);
                            String restrictionKey = LineFormatter.concat(publisherRestrictionsPrefix, purposeId);
                            if (restrictionsObject.has(purposeId)) {
                                defaultEditor.putString(restrictionKey, restrictionsObject.getString(purposeId));
                            }
                        }
                    }
                    if (publisherObject.has("consents")) {
                        defaultEditor.putString(publisherConsentKey, publisherObject.getString("consents"));
                    }
                    if (publisherObject.has("legitimateInterests")) {
                        defaultEditor.putString(publisherLegIntKey, publisherObject.getString("legitimateInterests"));
                    }
                    if (publisherObject.has("customPurpose")) {
                        JSONObject customPurposeObject = publisherObject.getJSONObject("customPurpose");
                        if (customPurposeObject.has("consents")) {
                            defaultEditor.putString(publisherCustomPurposeConsentKey, customPurposeObject.getString("consents"));
                        }
                        if (customPurposeObject.has("legitimateInterests")) {
                            defaultEditor.putString(publisherCustomPurposeLegIntKey, customPurposeObject.getString("legitimateInterests"));
                        }
                    }
                }

                // Commits every queued TC, purpose, vendor and publisher key in one asynchronous
                // write.
                defaultEditor.apply();

                // A bad date value is logged here so that the vendor and purpose updates below
                // still run.
                try {
                    if (tcStringObject.has("created")) {
                        dataStorage.saveCreatedDate(tcStringObject.getString("created"));
                    }
                    if (tcStringObject.has("lastUpdated")) {
                        dataStorage.saveLastUpdatedDate(tcStringObject.getString("lastUpdated"));
                    }
                } catch (JSONException e) {
                    HashUtils.logException(e, new StringBuilder("Error on saving tcstring created and updated date. Error msg = "), 6, "IABTCStringParser");
                }

                // Runs after apply, on the vendor list held in dataStore, not on the default
                // preferences.
                updateVendorConsents(vendorConsents, vendorLegIntsValues);
                // Passes the purpose and special-feature strings extracted above; any of them may
                // be null.
                saveConsentablePurposes(purposeConsents, purposeLegIntsValues, specialFeatureOptins);

                // Stored through the profile-aware preferences chosen by the multi-profile flag,
                // not through defaultEditor.
                if (tcStringObject.has("isServiceSpecific")) {
                    boolean isServiceSpecific = tcStringObject.getBoolean("isServiceSpecific");
                    OTLogger.a(3, "IABTCStringParser", "saving IsServiceSpecific value: " + isServiceSpecific);
                    Context isSpecificContext = this.context;
                    SharedPreferences isSpecificPrefs1 = isSpecificContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    SharedPreferences isSpecificPrefs2 = isSpecificContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    boolean isMulti4 = ArrayCapacityCalculator.isFlagEnabled(Boolean.FALSE, isSpecificPrefs2, "OT_ENABLE_MULTI_PROFILE");
                    SharedPreferences targetPrefs3 = isSpecificPrefs1;
                    if (isMulti4) {
                        String activeProfileId5 = isSpecificPrefs1.getString("OT_ACTIVE_PROFILE_ID", "");
                        targetPrefs3 = new ProfileSharedPreferences(this.context, isSpecificPrefs1, activeProfileId5);
                    }
                    HashCombiner.putBoolean(targetPrefs3, "isServiceSpecific", isServiceSpecific);
                }

                // Runs only when the decoded TC block exists, after all consent data above has
                // been written.
                this.applyCultureDomainGroups();
            }

            // Checked for every matched sync group, including one without tcStringV2Decoded. It
            // needs the configuration flag and a "gacString" entry in the group.
            if (dataStorage.getConfiguration().optBoolean("UseGoogleVendors", false) && dataObject.has("gacString")) {
                String gacValue = dataObject.getString("gacString");
                if (gacValue != null && !StringUtils3.isNullOrEmpty(gacValue)) {
                    // Always written under the IABTCF_AddtlConsent key, whatever the GPP flag, and
                    // applied before being read back below.
                    PreferenceManager.getDefaultSharedPreferences(this.context).edit()
                            .putString("IABTCF_AddtlConsent", gacValue).apply();

                    String[] gVendorArray = new String[0];
                    String additionalConsentString = PreferenceManager.getDefaultSharedPreferences(this.context)
                            .getString("IABTCF_AddtlConsent", "");

                    // Vendor ids follow the last '~' and are separated by dots
                    if (additionalConsentString != null && !StringUtils3.isNullOrEmpty(additionalConsentString)) {
                        // Takes everything after the last '~' and splits on dots. For example,
                        // "1~12.35.99" gives ["12", "35", "99"]; with no '~', lastIndexOf returns
                        // -1 and the whole string is split.
                        String list = additionalConsentString.substring(additionalConsentString.lastIndexOf("~") + 1);
                        gVendorArray = list.split("\\.");
                    }
                    // Reading back an empty string leaves the array empty and skips the vendor
                    // update.
                    boolean isListEmpty = gVendorArray.length <= 0;

                    if (!isListEmpty) {
                        Context ctx2 = this.context;
                        SharedPreferences vendorPrefs1 = ctx2.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                        SharedPreferences vendorPrefs2 = ctx2.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                        boolean isMulti5 = ArrayCapacityCalculator.isFlagEnabled(Boolean.FALSE, vendorPrefs2, "OT_ENABLE_MULTI_PROFILE");
                        SharedPreferences vendorTargetPrefs = vendorPrefs1;
                        if (isMulti5) {
                            String activeProfileId6 = vendorPrefs1.getString("OT_ACTIVE_PROFILE_ID", "");
                            vendorTargetPrefs = new ProfileSharedPreferences(this.context, vendorPrefs1, activeProfileId6);
                        }

                        JSONObject googleVendors = null;
                        try {
                            // The cached Google vendor list lives in the profile-aware store.
                            // Missing or unparsable data leaves googleVendors null, and the loop
                            // is skipped.
                            String[] cachedGoogleVendorsString = {vendorTargetPrefs.getString("OT_GOOGLE_ACTIVE_VENDOR_LIST", null)};
                            googleVendors = StringUtils3.isNullOrEmpty(cachedGoogleVendorsString[0]) ? null : new JSONObject(cachedGoogleVendorsString[0]);
                        } catch (JSONException e) {
                            String str2 = "error while getting culture data json on getActiveGoogleVendors, err: ";
                            HashUtils.logException(e, new StringBuilder(str2), 6, "OneTrust");
                        }

                        if (googleVendors != null) {
                            int vendorObjectIndex = 0;
                            // Walks vendors by index through names(). Reaching the end returns
                            // from the whole method, which is the normal exit since nothing
                            // follows.
                            while (true) {
                                try {
                                    if (vendorObjectIndex >= googleVendors.length()) {
                                        return;
                                    }

                                    Object vendorKey = googleVendors.names().get(vendorObjectIndex);
                                    String vendorKeyString = vendorKey.toString();
                                    JSONObject googleVendorObject = googleVendors.getJSONObject(vendorKeyString);
                                    // Vendors with an empty object or consent -1 are skipped. A
                                    // vendor without "consent" throws JSONException, which ends
                                    // the loop.
                                    boolean canUpdateVendorConsent = googleVendorObject.length() > 0 && googleVendorObject.getInt("consent") != -1;

                                    if (canUpdateVendorConsent) {
                                        // Matching is by exact string: key "35" is consented when
                                        // "35" appears in the split list, and a key absent from
                                        // the list gets 0.
                                        boolean newGoogleVendorConsent = Arrays.asList(gVendorArray).contains(vendorKeyString);
                                        googleVendorObject.put("consent", newGoogleVendorConsent ? 1 : 0);
                                        googleVendors.put(vendorKeyString, googleVendorObject);

                                        Context ctx3 = this.context;
                                        String str3 = "com.onetrust.otpublishers.headless.preference";
                                        SharedPreferences vendorPrefs3 = ctx3.getSharedPreferences(str3 + "OTT_DEFAULT_USER", 0);
                                        SharedPreferences vendorPrefs4 = ctx3.getSharedPreferences(str3 + "OTT_DEFAULT_USER", 0);
                                        String multiProfileString = vendorPrefs4.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString());
                                        boolean isMulti6 = BooleanText.isTrue(multiProfileString);
                                        SharedPreferences vendorTargetPrefs3 = vendorPrefs3;
                                        if (isMulti6) {
                                            String activeProfileId7 = vendorPrefs3.getString("OT_ACTIVE_PROFILE_ID", "");
                                            vendorTargetPrefs3 = new ProfileSharedPreferences(ctx3, vendorPrefs3, activeProfileId7);
                                        }

                                        // The full list is rewritten after each changed vendor, so
                                        // vendors updated before a later JSONException stay saved.
                                        vendorTargetPrefs3.edit().putString("OT_GOOGLE_ACTIVE_VENDOR_LIST", googleVendors.toString()).apply();
                                    }
                                } catch (JSONException err) {
                                    // Any JSON error stops the pass at the current vendor.
                                    // Remaining vendors keep their previous consent values.
                                    HashUtils.logException(err, new StringBuilder("Saved active google vendor list not found."), 3, "IABHelper");
                                    break;
                                }
                                vendorObjectIndex++;
                            }
                        }
                    }
                }
            }
        }
    }
}
