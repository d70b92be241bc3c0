/* Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served): a plain consent banner (a dialog: accept all or reject all), with only the members the app and its vendored OneTrust UI code call. */
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the consent state of the app's purpose groups in the app's preferences, so every instance
 * sees the same state. Starting loads nothing from a server: the callback hears of success once
 * the main thread runs again, as it would once the real SDK has its data. The banner is a plain
 * dialog whose choice (every group accepted or refused) is kept and told to the event listener;
 * the preference center draws nothing, showing it only tells the event listener.
 */
public final class OTPublishersHeadlessSDK {
    private static final String PREFERENCES = "onetrust_stand_in";
    private static final String CHOICE_MADE = "choice_made";
    private static final String CONSENT = "consent_";
    /** The banner's choice: the status of every group that has none of its own. */
    private static final String BANNER_CHOICE = "banner_choice";
    private static final String LEGIT_INTEREST = "legit_interest_";
    private static final String DATA = "preference_center_data";
    /** Status of a group for which nothing was given. */
    private static final int NO_STATUS = -1;

    private final SharedPreferences preferences;
    private final OTVendorUtils vendorUtils = new OTVendorUtils();
    private OTEventListener eventListener;

    public OTPublishersHeadlessSDK(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startSDK(String cdnLocation, String appId, String languageCode, Object params, final OTCallback callback) {
        final boolean valid = cdnLocation != null && !cdnLocation.isEmpty() && appId != null && !appId.isEmpty();
        if (valid) {
            try {
                JSONObject data = new JSONObject();
                data.put("cdnLocation", cdnLocation);
                data.put("appId", appId);
                data.put("language", languageCode);
                preferences.edit().putString(DATA, data.toString()).apply();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                callback.onSuccess(new OTResponse("OneTrust", 1, "Data loaded for " + appId + " in " + languageCode));
            } else {
                callback.onFailure(new OTResponse("OneTrust", 2, "Data not loaded: no CDN location or app id"));
            }
        });
    }

    /** True until a choice was made. */
    public boolean shouldShowBanner() {
        return !preferences.getBoolean(CHOICE_MADE, false);
    }

    public void addEventListener(OTEventListener listener) {
        this.eventListener = listener;
    }

    public void showBannerUI(FragmentActivity activity) {
        if (eventListener != null) {
            eventListener.onShowBanner(new OTUIDisplayReason(1, "Banner shown on request"));
        }
        new AlertDialog.Builder(activity).setMessage("Cookies and trackers").setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> choose(1))
                .setNegativeButton("Reject all", (dialog, which) -> choose(0))
                .show();
    }

    private void choose(int status) {
        preferences.edit().putBoolean(CHOICE_MADE, true).putInt(BANNER_CHOICE, status).apply();
        if (eventListener != null && status == 1) {
            eventListener.onBannerClickedAcceptAll();
        } else if (eventListener != null) {
            eventListener.onBannerClickedRejectAll();
        }
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        showPreferenceCenterUI(activity, null);
    }

    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration configuration) {
        if (eventListener != null) {
            eventListener.onShowPreferenceCenter(new OTUIDisplayReason(2, "Preference center shown on request"));
        }
    }

    /** 1 when consent is given, 0 when refused, -1 when nothing was given for the group. */
    public int getConsentStatusForGroupId(String groupId) {
        return preferences.getInt(CONSENT + groupId, preferences.getInt(BANNER_CHOICE, NO_STATUS));
    }

    public void updatePurposeLegitInterest(String groupId, boolean given) {
        preferences.edit().putInt(LEGIT_INTEREST + groupId, given ? 1 : 0).apply();
    }

    /** What startSDK loaded; empty before it. */
    public JSONObject getPreferenceCenterData() {
        try {
            return new JSONObject(preferences.getString(DATA, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public OTVendorUtils getOtVendorUtils() {
        return vendorUtils;
    }
}
