/* Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served): a plain consent banner that draws no UI, with only the members the app and its vendored OneTrust UI code call. */
package com.onetrust.otpublishers.headless.Public.uiutils;

/** The vendor list helper the SDK hands its vendor screens. */
public final class OTVendorUtils {
    /** Told when a vendor item is switched. */
    public interface ItemListener {
        void onItemClick(String id, boolean isChecked);
    }
}
