/* Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served): a plain consent banner that draws no UI, with only the members the app and its vendored OneTrust UI code call. */
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/** What the consent UI tells the app. */
public abstract class OTEventListener {
    public abstract void onShowBanner(OTUIDisplayReason reason);

    public abstract void onHideBanner();

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onShowPreferenceCenter(OTUIDisplayReason reason);

    public abstract void onHidePreferenceCenter();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onShowVendorList();

    public abstract void onHideVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void allSDKViewsDismissed(String interactionType);

    public abstract void onVendorListVendorConsentChanged(String id, int status);

    public abstract void onVendorListVendorLegitimateInterestChanged(String id, int status);

    public abstract void onPreferenceCenterPurposeConsentChanged(String id, int status);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String id, int status);
}
