/*
 * Builds a user-agent string once at construction from the Android release, the default locale,
 * the device model and the build id. It also sets up two empty maps, the default logger and the
 * given settings source.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashMap;
import java.util.Locale;

public final class TagManagerUserAgent
{
    public final Context context;
    public final HashMap primaryMap;
    public final HashMap secondaryMap;
    public final TagLogger logger;
    public final SettingsStore2 settingsStore;
    public final String userAgent;

    @VisibleForTesting
    public TagManagerUserAgent(Context context, TagManagerSettingsSource tagmanagersettingssource)
    {
        // Keeping the application context avoids holding on to a shorter-lived context such as an
        // activity.
        this.context = context.getApplicationContext();
        settingsStore = tagmanagersettingssource;
        primaryMap = new HashMap();
        secondaryMap = new HashMap();
        logger = TagLogger.DEFAULT;
        String release = Build.VERSION.RELEASE;
        Locale locale = Locale.getDefault();
        String s;
        // A missing or empty language leaves the locale tag null, which String.format prints as
        // "null". Otherwise the tag is the lower-cased language plus an optional lower-cased
        // -country; for example, en_US gives en-us.
        if (locale == null || locale.getLanguage() == null || locale.getLanguage().length() == 0)
        {
            s = null;
        } else
        {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append(locale.getLanguage().toLowerCase());
            if (locale.getCountry() != null && locale.getCountry().length() != 0)
            {
                stringbuilder.append("-").append(locale.getCountry().toLowerCase());
            }
            s = stringbuilder.toString();
        }
        // Example: locale en_US yields GoogleTagManager/5.06 (Linux; U; Android <release>; en-us;
        // <model> Build/<id>).
        userAgent = String.format("%s/%s (Linux; U; Android %s; %s; %s Build/%s)", new Object[] {
            "GoogleTagManager", "5.06", release, s, Build.MODEL, Build.ID
        });
    }
}
