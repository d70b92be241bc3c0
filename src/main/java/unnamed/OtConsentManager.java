/*
 * Holds two untyped slots whose meaning depends on how the object was made and which method is
 * called: a context with preferences or a data store for the consent methods, two nested providers
 * for get and provide, or an SDK list theme with preference-center JSON after
 * initPreferenceCenterData. Static helpers filter a category JSON array into entries holding a
 * group name and a CustomGroupId, and pack consent codes into a string. logConsent reads a stored
 * consent-log template, lets buildConsentPayload rewrite each purpose's TransactionType, saves the
 * template and sends its payload to the template's consentApi URL. The instance methods cast the
 * slots to the type they expect, so a slot of another type makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OtConsentManager implements ContextProvider3, ScopedSupplier {
    public Object contextOrData;
    public Object prefsOrPcData;

    /**
     * Stores the slots as given. get expects both to be ValueProviders, and provide expects the
     * first to be a ContextModuleProvider and the second a ContextProvider3.
     */
    public OtConsentManager(Object first, Object second) {
        this.contextOrData = first;
        this.prefsOrPcData = second;
    }

    public OtConsentManager(int i) {
        // only mode 1 starts with empty maps
        if (i != 1) {
            // For any other i, both slots stay null.
            return;
        }
        this.contextOrData = new HashMap<>();
        this.prefsOrPcData = new HashMap<>();
    }

    /**
     * Both branches keep the context in the first slot. Any i other than 2 stores
     * SharedPreferences in the second slot, which logConsent and buildConsentPayload need. An i of
     * 2 stores a DataStoreManager instead, which isValidGroupId and therefore getPurposeConsent
     * need.
     */
    public OtConsentManager(Context context, int i) {

        if (i != 2) {

            this.contextOrData = context;

            // get default shared preferences
            final SharedPreferences prefs =
                    context.getSharedPreferences(
                            "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            // check if multiple profile is enabled
            final SharedPreferences multiProfilePrefs = SharedHelpers2.getDefaultPreferences(context, 0);
            // The multi-profile flag comes from the preferences returned by
            // SharedHelpers2.getDefaultPreferences, not from the default-user file opened above.
            final boolean enableMultiProfile =
                    TextHelpers.getBooleanPref(
                            false, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE");

            // get active user id
            String mActiveUser = "";
            SharedPreferences provider = null;
            // With multi-profile on, preferences wrapping the active profile id replace the
            // default-user file as the second slot. An unset profile id reaches
            // ProfileSharedPreferences as the empty string.
            if (enableMultiProfile) {

                // get active user
                mActiveUser = prefs.getString("OT_ACTIVE_PROFILE_ID", "");

                // create preferences of the active profile
                provider = new ProfileSharedPreferences(context, prefs, mActiveUser);
            }

            // init prefs
            this.prefsOrPcData = enableMultiProfile ? provider : prefs;
        } else {
            this.contextOrData = context;

            // get data store
            this.prefsOrPcData = new DataStoreManager(context);
        }
    }

    /**
     * Returns the consent code for a consent flag.
     *
     * @param flag : true if consent is allowed
     * @return 1 if allowed, 2 otherwise
     */
    public static int consentCode(boolean flag) {
        return flag ? 1 : 2;
    }

    /**
     * Walks items in order and appends BinaryStrings.toPaddedBinary(status, 2) for each item that
     * has an entry in statusMap, skipping those that have none. For example, with items [a, c, b]
     * and only a and b mapped, two pieces are appended, a's first and then b's. An empty items
     * array yields an empty builder.
     */
    public static StringBuilder buildConsentString(final HashMap<String, Integer> statusMap, final String[] items) {
        final StringBuilder consentBuilder = new StringBuilder();
        for (String item : items) {
            final Integer pos = statusMap.get(item);
            if (null != pos) {
                consentBuilder.append(BinaryStrings.toPaddedBinary(pos, 2));
            }
        }
        return consentBuilder;
    }

    /**
     * Returns the CustomGroupId of each entry kept by filterGroups, in filter order. An entry that
     * fails to parse is logged and skipped, so the remaining entries are still collected.
     */
    public static ArrayList<String> extractCustomGroupIds(final JSONArray jsonArray) {

        // filter json array
        final JSONArray filteredArray = filterGroups(jsonArray);

        // collect custom group ids
        final ArrayList<String> customGroups = new ArrayList<>();
        for (int pos = 0; pos < filteredArray.length(); pos++) {

            try {

                // get json object
                final JSONObject jsonObject = filteredArray.getJSONObject(pos);
                if (jsonObject.has("CustomGroupId")) {
                    customGroups.add(jsonObject.getString("CustomGroupId"));
                }
            } catch (JSONException e) {
                LogHelper.logException(e, new StringBuilder("Error on parsing Categories list to get category string list. Error msg = "),
                        6, "OTSDKListFilter");
            }
        }

        // return custom group ids
        return customGroups;
    }

    /**
     * Appends to filtered the entries contributed by the category at index id. A category whose
     * ShowSDKListLink is present and false contributes nothing at all. Each added entry carries
     * GroupName and CustomGroupId. A missing required key, such as Type or CustomGroupId, throws
     * JSONException to the caller.
     */
    public static void addGroupsToList(final JSONArray jsonArray, final JSONArray filtered, final int id, JSONObject jsonObject) throws JSONException {

        final JSONObject jsonObjectA = jsonArray.getJSONObject(id);

        // check if sdk list should be shown or not
        if (jsonObjectA.has("ShowSDKListLink") && !jsonObjectA.getBoolean("ShowSDKListLink")) {
            return;

            // check if type is cookie and has first party cookie or just add group
        } else if ((jsonObjectA.getString("Type").equals("COOKIE") && jsonObjectA.getJSONArray("FirstPartyCookies").length() > 0)
                || !jsonObjectA.optBoolean("ShowSubgroup", false)) {

            // get name for group
            String name = jsonObjectA.optString("GroupNameMobile");
            // optString yields an empty string for a missing key, so a category without
            // GroupNameMobile falls back to its GroupName.
            name = OtStrings.isNullOrEmpty(name) ? jsonObjectA.optString("GroupName") : name;
            jsonObject.put("GroupName", name);
            jsonObject.put("CustomGroupId", jsonObjectA.getString("CustomGroupId"));
            filtered.put(jsonObject);
        }

        // check sub groups
        if (jsonObjectA.has("SubGroups") && jsonObjectA.optBoolean("ShowSubgroup", false)) {
            // Example: a COOKIE category with no first-party cookies and ShowSubgroup true is not
            // added itself; only its COOKIE subgroups that have first-party cookies are added.
            // With ShowSubgroup false, the category is added and its subgroups are never read.
            final JSONArray jsonArray1 = jsonObjectA.getJSONArray("SubGroups");
            for (int j = 0; j < jsonArray1.length(); j++) {
                // A fresh object for each subgroup, because the object passed in may already sit
                // in filtered, and put stores the reference rather than a copy.
                jsonObject = new JSONObject();
                if (jsonArray1.getJSONObject(j).getString("Type").equals("COOKIE") &&
                        jsonArray1.getJSONObject(j).getJSONArray("FirstPartyCookies").length() > 0) {
                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                    String name = jsonObject1.optString("GroupNameMobile");
                    name = OtStrings.isNullOrEmpty(name) ? jsonObject1.optString("GroupName") : name;
                    jsonObject.put("GroupName", name);
                    jsonObject.put("CustomGroupId", jsonArray1.getJSONObject(j).getString("CustomGroupId"));
                    filtered.put(jsonObject);
                }
            }
        }
    }

    /**
     * Runs addGroupsToList over every category in order. The try wraps the whole loop, so the
     * first JSONException ends filtering, and the entries gathered before it are returned.
     */
    public static JSONArray filterGroups(final JSONArray jsonArray) {
        JSONArray filtered = new JSONArray();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                addGroupsToList(jsonArray, filtered, i, new JSONObject());
            }
        } catch (JSONException e) {
            LogHelper.logException(e, new StringBuilder("Error on parsing Categories list. Error msg = "), 6, "OTSDKListFilter");
        }
        return filtered;
    }

    /**
     * Asks the first slot's provider for the Context and the second for the dependency on every
     * call, then wraps both in a new ContextBoundComponent.
     */
    @Override
    public Object get() {
        Object provided = ((ValueProvider) this.contextOrData).get();
        ComponentDependency dependency = (ComponentDependency) ((ValueProvider) this.prefsOrPcData).get();
        return new ContextBoundComponent((Context) provided, dependency);
    }

    /**
     * Takes the context from the first slot's module and throws NullPointerException if it is
     * null. The second slot is asked for the install config only after that check passes.
     */
    @Override
    public Object provide() {
        Context context = (Context) ((ContextModuleProvider) (ContextProvider3) this.contextOrData).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object apply = ((ContextProvider3) this.prefsOrPcData).provide();
        return new InstallRequest(context, (InstallConfig) apply);
    }

    /**
     * Returns 0 when purposeId is empty or not among the stored valid ids. Otherwise it returns 2
     * when the consent core manager reports status 1 for the id, and 1 for any other status; for
     * example, a stored status of 0 gives 1. Needs a Context in the first slot and the
     * DataStoreManager slot for the validity check.
     */
    public int getPurposeConsent(String purposeId) {

        // validate purpose
        if (!isValidGroupId(purposeId)) {
            return 0;
        }

        // consent status
        int status = 1;

        final Context context = (Context) contextOrData;

        JSONObject mJsonObject = new JSONObject();
        mJsonObject = new JSONObject();

        // get default shared preferences
        final SharedPreferences prefs =
                context.getSharedPreferences(
                        "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

        // check if multiple profile is enabled
        final SharedPreferences multiProfilePrefs = SharedHelpers2.getDefaultPreferences(context, 0);
        final boolean enableMultiProfile =
                TextHelpers.getBooleanPref(
                        false, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE");

        // get active user id
        String mActiveUser = "";
        if (enableMultiProfile) {

            // get active user
            mActiveUser = prefs.getString("OT_ACTIVE_PROFILE_ID", "");

            // create preferences of the active profile
            new ProfileSharedPreferences(context, prefs, mActiveUser);
        }

        // get ot consent core manager
        ConsentCoreManager consentCoreManager =
                new ConsentCoreManager(context);

        // init offline data updater
        final OfflineDataUpdater updater = new OfflineDataUpdater(context);

        try {
            // The freshly created object is empty, so has is false here and the status always
            // comes from consentCoreManager.
            if ((mJsonObject.has(purposeId)
                    ? mJsonObject.getInt(purposeId)
                    : consentCoreManager.getConsentStatus(purposeId))
                    == 1) {
                status = 2;
            }
        } catch (JSONException e) {
            LogHelper.logException(e, new StringBuilder("Error while getting updated value of Purpose Consent "), 6, "CustomGroupDetails");
        }

        // return status of consent
        return status;
    }

    public int hasValidGroupId(String id, String otherId) {
        // Returns 1 when either id passes isValidGroupId and 0 only when both fail; for example,
        // an empty id paired with a stored valid id gives 1.
        return !isValidGroupId(id) && !isValidGroupId(otherId) ? 0 : 1;
    }

    /**
     * Replaces both slots: the second with the SDK's preference-center JSON and the first with the
     * SDK list theme for uiMode. It then fills empty theme values, falling back from the theme
     * value to the matching preference-center value and then to fixed colors that differ when
     * uiMode is 11. After this call the slots hold no Context or SharedPreferences, so the consent
     * methods' casts would throw on this object.
     */
    public void initPreferenceCenterData(final int uiMode, final Context context, final OTPublishersHeadlessSDK oTPublishersHeadlessSDK) {
        try {

            prefsOrPcData = oTPublishersHeadlessSDK.getPreferenceCenterData();

            // init sdk list data
            SdkListTheme oTSdkListUIProperty =
                    new ThemeDataProvider(context)
                            .getSdkListData(uiMode);

            contextOrData = oTSdkListUIProperty;

            String backgroundColor = oTSdkListUIProperty.backgroundColor;
            // preference center value
            String pcBackgroundColor = ((JSONObject) prefsOrPcData).optString("PcBackgroundColor");

            // if sdk value is empty, use preference center value or default
            if (OtStrings.isNullOrEmpty(backgroundColor)) {
                // Example: with an empty theme color, an empty PcBackgroundColor and uiMode 11,
                // the background becomes #2F2F2F; with uiMode 0 it becomes #FFFFFF.
                if (!OtStrings.isNullOrEmpty(pcBackgroundColor)) {
                    backgroundColor = pcBackgroundColor;
                } else if (uiMode == 11) {
                    backgroundColor = "#2F2F2F";
                } else {
                    backgroundColor = "#FFFFFF";
                }
            }
            oTSdkListUIProperty.backgroundColor = backgroundColor;

            oTSdkListUIProperty = (SdkListTheme) contextOrData;
            String buttonColor = oTSdkListUIProperty.buttonColor;
            // preference center value
            String pcButtonColor = ((JSONObject) prefsOrPcData).optString("PcButtonColor");

            // if sdk value is empty, use preference center value or default
            if (OtStrings.isNullOrEmpty(buttonColor)) {
                if (!OtStrings.isNullOrEmpty(pcButtonColor)) {
                    buttonColor = pcButtonColor;
                } else if (uiMode == 11) {
                    buttonColor = "#80BE5A";
                } else {
                    buttonColor = "#6CC04A";
                }
            }
            oTSdkListUIProperty.buttonColor = buttonColor;

            TextStyle2 textStyle2 = ((SdkListTheme) contextOrData).groupNameProperty;
            String textColor = textStyle2.textColor;
            // preference center value
            String pcTextColor = ((JSONObject) prefsOrPcData).optString("PcTextColor");
            // The same three-step fallback written as a chained conditional: the theme value, then
            // PcTextColor, then #FFFFFF for uiMode 11 or #696969 otherwise.
            textStyle2.textColor = !OtStrings.isNullOrEmpty(textColor) ? textColor :
                    !OtStrings.isNullOrEmpty(pcTextColor) ? pcTextColor :
                            uiMode == 11 ? "#FFFFFF" : "#696969";

            ButtonColors buttonColors = ((SdkListTheme) contextOrData).applyFilterProperty;
            // The apply-filter text is overwritten from the preference-center data every time,
            // unlike the colors nearby, which are filled only when empty.
            buttonColors.text = ((JSONObject) prefsOrPcData).optString("PCenterApplyFiltersText");

            if (OtStrings.isNullOrEmpty(buttonColors.getTextColor())) {
                buttonColors.textColor = ((JSONObject) prefsOrPcData).optString("PcButtonTextColor");
            }
            if (OtStrings.isNullOrEmpty(buttonColors.backgroundColor)) {
                buttonColors.backgroundColor = ((JSONObject) prefsOrPcData).optString("PcButtonColor");
            }

            TextStyle2 cancelFilterUIProperty =
                    ((SdkListTheme) contextOrData).cancelFilterProperty;
            if (OtStrings.isNullOrEmpty(cancelFilterUIProperty.text)) {
                cancelFilterUIProperty.text = ((JSONObject) prefsOrPcData).optString("PCenterCancelFiltersText");
            }
            if (OtStrings.isNullOrEmpty(cancelFilterUIProperty.textColor)) {
                cancelFilterUIProperty.textColor = ((JSONObject) prefsOrPcData).optString("PcTextColor");
            }
            TextStyle2 oTGroupName =
                    ((SdkListTheme) contextOrData).groupNameProperty;
            if (OtStrings.isNullOrEmpty(oTGroupName.textColor)) {
                oTGroupName.textColor = ((JSONObject) prefsOrPcData).optString("PcTextColor");
            }
        } catch (JSONException e) {
            ErrorLogHelper.logWithPrefix("failed to initialize SDK list filter data, e: ", e, 6, "OTSDKListFilter");
        }
    }

    /**
     * Logs consent.
     *
     * @param consentData               : consent data.
     * @param shouldCheckBannerSettings : whether to check if the banner should be shown
     */
    public void logConsent(final JSONObject consentData, final boolean shouldCheckBannerSettings) {
        String message;
        // Both values come from the SharedPreferences slot, so this needs an object built with a
        // mode other than 2.
        String offlineConsentData = ((SharedPreferences) prefsOrPcData).getString("OTT_CONSENT_LOG_DATA", "");
        String defaultConsentData = ((SharedPreferences) prefsOrPcData).getString("OT_CL_DEFAULT_PAYLOAD", "");
        // Without a stored template, nothing is sent and only a log line is written.
        if (!OtStrings.isNullOrEmpty(offlineConsentData)) {
            // The stored template is rebuilt and sent when banner checking is off or no banner
            // needs showing. Otherwise the stored default payload is sent as it is, if one exists.
            if (!shouldCheckBannerSettings || !new OTPublishersHeadlessSDK((Context) contextOrData).shouldShowBanner()) {
                try {
                    final JSONObject previousConsentData = new JSONObject(offlineConsentData);
                    // buildConsentPayload edits previousConsentData in place, so the string saved
                    // next already carries the new transaction types. A false result skips both
                    // saving and sending.
                    if (buildConsentPayload(previousConsentData, consentData, shouldCheckBannerSettings)) {
                        // store the logged template as previous consent data
                        DataStoreManager oTDataStoreManager = new DataStoreManager((Context) contextOrData);
                        new ConsentCoreManager(oTDataStoreManager);
                        // The updated template is saved before the request is built. Editor.apply
                        // writes it asynchronously.
                        oTDataStoreManager.getPreferences().edit().putString("OTT_CONSENT_LOG_DATA", previousConsentData.toString()).apply();
                        final String url = previousConsentData.getString("consentApi");
                        final String payloadObj = previousConsentData.getJSONObject("consentPayload").toString();
                        OTLogger.a(4, "ConsentLogging", "payloadObj" + payloadObj);
                        OTLogger.a(4, "ConsentLogging", "consent obj" + previousConsentData);
                        ConsentApiClient consentApiClient = new ConsentApiClient((Context) contextOrData);
                        consentApiClient.send(1, url, payloadObj);
                    }
                } catch (JSONException e) {
                    LogHelper.logException(e, new StringBuilder("error in reading old consent data. error - "), 6, "ConsentLogging");
                }
            } else {
                try {
                    if (!OtStrings.isNullOrEmpty(defaultConsentData)) {
                        // getJSONObject and getString throw if consentPayload or consentApi is
                        // missing, and the catch logs that together with the exception message.
                        final JSONObject payloadObject = new JSONObject(defaultConsentData);
                        final JSONObject purposeObj = payloadObject.getJSONObject("consentPayload");
                        OTLogger.a(4, "ConsentLogging", "payloadObj default" + purposeObj);
                        OTLogger.a(4, "ConsentLogging", "consent obj default" + payloadObject);
                        ConsentApiClient consentApiClient = new ConsentApiClient((Context) contextOrData);
                        final String url = payloadObject.getString("consentApi");
                        final String payloadObj = payloadObject.getJSONObject("consentPayload").toString();
                        consentApiClient.send(1, url, payloadObj);

                    } else {
                        message = "consentLogging not initialized.";
                        OTLogger.a(5, "ConsentLogging", message);
                    }
                } catch (JSONException e) {
                    message = "Error while logging consent for default values." + e.getMessage();
                    OTLogger.a(5, "ConsentLogging", message);
                }
            }
        } else {
            OTLogger.a(5, "ConsentLogging", "consentLogging not initialized.");
        }
    }

    /**
     * Updates the transaction types of the purposes in the previous consent template.
     *
     * @param previousConsentTemplate   : consent template saved from the last consent logging.
     * @param latestSetConsentObj       : latest consent values by group id.
     * @param shouldCheckBannerSettings : if true, the purposes are left unchanged
     * @return false if the template has no payload or no purposes
     */
    public boolean buildConsentPayload(final JSONObject previousConsentTemplate, final JSONObject latestSetConsentObj, final boolean shouldCheckBannerSettings) throws JSONException {
        // The payload is read as text and parsed into a new object, so edits to it reach the
        // template only through the put calls at the end.
        final String previousSdkPayload = previousConsentTemplate.optString("consentPayload");
        if (OtStrings.isNullOrEmpty(previousSdkPayload)) {
            OTLogger.a(4, "ConsentLogging", "Created consent logging template contains no payload");
            return false;
        }
        final JSONObject previousPayloadObject = new JSONObject(previousSdkPayload);
        final String purposes = previousPayloadObject.optString("purposes");
        if (OtStrings.isNullOrEmpty(purposes)) {
            OTLogger.a(4, "ConsentLogging", "Created consent logging template contains no purpose");
            return false;
        }
        // Needs the SharedPreferences slot. The stored map links each purpose Id to a group id,
        // and that group id is what the latest consent values are keyed by.
        final String internalDataStr = ((SharedPreferences) prefsOrPcData).getString("OTT_INTERNAL_PURPOSE_GROUP_MAP", "");
        final JSONObject internalData = new JSONObject(internalDataStr);
        final JSONArray purposeArray = new JSONArray(purposes);
        // With banner checking on, the loop is skipped, yet the result is still true because the
        // payload and purposes exist.
        if (!shouldCheckBannerSettings) {

            for (int i = 0; i < purposeArray.length(); i++) {
                final String grpIdViaPurposeId = internalData.optString(purposeArray.getJSONObject(i).getString("Id"));
                // A purpose with no mapped group keeps its stored TransactionType, and only a log
                // line is written.
                if (!OtStrings.isNullOrEmpty(grpIdViaPurposeId)) {
                    if (latestSetConsentObj.has(grpIdViaPurposeId)) {
                        // A latest value of 0 or below becomes OPT_OUT and any positive value
                        // CONFIRMED; for example, a value of 1 for group g confirms every purpose
                        // mapped to g.
                        purposeArray.getJSONObject(i).put("TransactionType", latestSetConsentObj.getInt(grpIdViaPurposeId) <= 0 ? "OPT_OUT" : "CONFIRMED");
                    } else {

                        // resolve the preferences of the active profile
                        boolean useProfilePreferences = false;
                        SharedPreferences alwaysActiveGrp = null;

                        // get default shared preferences
                        Context context = (Context) contextOrData;
                        // Purposes missing from the latest values fall back to the stored status,
                        // first checking the always-active groups kept in the active profile's
                        // preferences when multi-profile is on.
                        final SharedPreferences prefs =
                                context.getSharedPreferences(
                                        "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

                        // check if multiple profile is enabled
                        final SharedPreferences multiProfilePrefs =
                                context.getSharedPreferences(
                                        "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
                        final boolean enableMultiProfile =
                                TextHelpers.getBooleanPref(
                                        false, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE");

                        // get active user id
                        String mActiveUser = "";
                        ProfileSharedPreferences provider = null;
                        if (enableMultiProfile) {

                            // get active user
                            mActiveUser = prefs.getString("OT_ACTIVE_PROFILE_ID", "");

                            // create preferences of the active profile
                            provider = new ProfileSharedPreferences(context, prefs, mActiveUser);
                            useProfilePreferences = true;
                        }

                        // init shared preferences
                        alwaysActiveGrp = !useProfilePreferences ? prefs : provider;
                        String mAlwaysActiveGrpStatus = alwaysActiveGrp.getString("OTT_ALWAYS_ACTIVE_GROUPS", "");

                        // always active groups are skipped
                        if (!OtStrings.isNullOrEmpty(mAlwaysActiveGrpStatus)) {
                            try {

                                // Matching ignores case because both the stored JSON text and the
                                // group id are lower-cased. A match skips the purpose with
                                // continue, so its TransactionType stays as stored.
                                final JSONObject data = new JSONObject(mAlwaysActiveGrpStatus.toLowerCase(Locale.ENGLISH));
                                if (data.has(grpIdViaPurposeId.toLowerCase(Locale.ENGLISH))) {
                                    continue;
                                }
                            } catch (Exception e) {
                                // A stored list that fails to parse is logged, and the purpose is
                                // then updated from the stored status as usual.
                                ErrorLogHelper.logException(e, new StringBuilder("Error in getting always active groups "), 6, "OTSPUtils");
                            }
                        }

                        // get consent for provided purpose id
                        int consent = 0;
                        Context context_ = (Context) contextOrData;

                        // get ot consent core manager
                        ConsentCoreManager consentCoreManager = new ConsentCoreManager(context_);
                        consent = consentCoreManager.getConsentStatus(grpIdViaPurposeId);

                        // Same rule as for the latest values: a stored status of 0 or below gives
                        // OPT_OUT.
                        purposeArray.getJSONObject(i).put("TransactionType", consent <= 0 ? "OPT_OUT" : "CONFIRMED");
                    }

                } else {
                    OTLogger.a(3, "ConsentLogging", "always active purpose not updated");
                }
            }
        }
        // Writes the edited array and payload back into the caller's template object, which
        // logConsent then saves and sends.
        previousPayloadObject.put("purposes", purposeArray);
        previousConsentTemplate.put("consentPayload", previousPayloadObject);
        return true;
    }

    /**
     * Checks that the group id is not empty and is among the stored valid group ids.
     *
     * @param groupId : Either Purpose Id or dataElementIds
     * @return : True if id is found in saved shared preference.
     */
    public boolean isValidGroupId(String groupId) {
        // Needs the DataStoreManager slot. Whether the id is found is decided by
        // OtStrings.containsGroupId against the stored OT_UI_VALID_GROUP_IDS string.
        return !OtStrings.isNullOrEmpty(groupId)
                && OtStrings.containsGroupId(
                groupId, ((DataStoreManager) prefsOrPcData).getPreferences().getString("OT_UI_VALID_GROUP_IDS", ""));
    }
}
