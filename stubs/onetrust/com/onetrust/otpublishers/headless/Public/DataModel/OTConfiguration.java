/* Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served): a plain consent banner that draws no UI, with only the members the app and its vendored OneTrust UI code call. */
package com.onetrust.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** The app's settings for the consent UI: the typefaces it names. */
public final class OTConfiguration {
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public Typeface getOtTypeFaceMap(String fontName) {
        return typefaces.get(fontName);
    }
}
