package unnamed;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.util.InstabugAppData;
import com.instabug.library.util.PlaceHolderUtils;

public final class InstabugTitleUtils {

    /**
     * Formats the notification title with the app name from InstabugAppData.
     *
     * @return The chats team name placeholder, defaulting to the formatted title
     */
    public static String getNotificationTitle() {
        final Context appContext = Instabug.getApplicationContext();
        // Without an application context the default title is empty. Otherwise the notification
        // title string is formatted with the app name.
        final String defaultTitle = (appContext == null) ?
                "" : String.format(appContext.getString(R.string.instabug_str_notification_title),
                new InstabugAppData(appContext).getAppName());
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.CHATS_TEAM_STRING_NAME, defaultTitle);
    }
}
