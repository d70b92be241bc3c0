/*
 * Caches the app's version details, remembers a check on another installed package, and derives a
 * sender id from app options. The instance lock guards the lazy state. getAppVersion loads package
 * info only while appVersion is null, and isGmsAvailable stores a successful result in gmsState so
 * that later calls skip the package queries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class InstanceIdManager {
    public String appVersion;
    public String appVersionName;
    public int counter;
    public final Context context;
    /**
     * 0 means not yet checked, and a successful check stores 2.
     */
    public int gmsState = 0;

    public InstanceIdManager(Context context) {
        this.context = context;
    }

    public final synchronized String getAppVersion() {
        // If the package lookup failed, appVersion stays null and the next call tries again.
        if (appVersion == null) {
            loadPackageInfo();
        }
        return appVersion;
    }

    /**
     * Prefers senderId. Otherwise it uses applicationId as is, unless the id starts with "1:", in
     * which case it takes the second colon-separated segment: "1:1234:android:ab" yields "1234".
     * "1:" splits to one element and "1::x" has an empty second segment, so both give null.
     */
    public static String parseSubtype(ComponentBuilder componentBuilder) {
        componentBuilder.checkNotDeleted();
        AppOptions options = componentBuilder.options;
        String str = options.senderId;
        if (str != null) {
            return str;
        }
        componentBuilder.checkNotDeleted();
        String str2 = options.applicationId;
        if (!str2.startsWith("1:")) {
            return str2;
        }
        String[] split = str2.split(":");
        if (split.length < 2) {
            return null;
        }
        String str3 = split[1];
        if (str3.isEmpty()) {
            return null;
        }
        return str3;
    }

    public final boolean isGmsAvailable() {
        int state;
        boolean available;
        synchronized (this) {
            state = this.gmsState;
            available = false;
            if (state == 0) {
                PackageManager packageManager = this.context.getPackageManager();
                // -1 is PackageManager.PERMISSION_DENIED. Returning here leaves gmsState at 0, so
                // the check repeats on the next call.
                if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                    return available;
                }
                Intent intent = new Intent("com.google.iid.TOKEN_REQUEST");
                intent.setPackage("com.google.android.gms");
                List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);
                // Both outcomes store 2 and return true, so once the permission is granted the
                // receiver query does not change the result.
                if (queryBroadcastReceivers != null && queryBroadcastReceivers.size() > 0) {
                    this.gmsState = 2;
                    return true;
                }
                this.gmsState = 2;
                return true;
            }
        }
        // Reached only when the state was already set, so this returns true.
        if (state == 0) {
            return available;
        }
        return true;
    }

    public final synchronized void loadPackageInfo() {
        Context context = this.context;
        String packageName = context.getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leaves both version fields unchanged.
            e.toString();
            packageInfo = null;
        }
        if (packageInfo != null) {
            // versionCode is stored as its decimal string, so 42 becomes "42".
            this.appVersion = Integer.toString(packageInfo.versionCode);
            this.appVersionName = packageInfo.versionName;
        }
    }
}
