/*
 * Builds the app identity reported to the tracker: the package name, installer, display label and
 * version name. These are computed once, stored on the shared tracker object, and passed through
 * copyInto into this collector's own AppInfo. Any app name or version set in the config then
 * replaces the package-derived value.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AppInfoCollector extends InitializableComponent {
    public final AppInfo appInfo = new AppInfo();

    public AppInfoCollector(TrackerContext trackerContext) {
        super(trackerContext);
    }

    @Override
    public final void onInitialize() {
        AnalyticsTracker tracker = getTracker();
        // The null check is repeated inside the lock, so when several collectors initialize at
        // once only the first builds the shared AppInfo.
        if (tracker.mTracker == null) {
            synchronized (tracker) {
                if (tracker.mTracker == null) {
                    AppInfo appInfo = new AppInfo();
                    PackageManager packageManager = tracker.mContext.getPackageManager();
                    String packageName = tracker.mContext.getPackageName();
                    appInfo.appId = packageName;
                    appInfo.appInstallerId = packageManager.getInstallerPackageName(packageName);
                    String str = null;
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(tracker.mContext.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            // An empty or null label keeps the package name as the app name; for
                            // example, a label of "" leaves appName equal to packageName.
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                packageName = applicationLabel.toString();
                            }
                            str = packageInfo.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        // Falls back to the package name and no version.
                    }
                    appInfo.appName = packageName;
                    appInfo.appVersion = str;
                    tracker.mTracker = appInfo;
                }
            }
        }
        tracker.mTracker.copyInto(this.appInfo);
        AppConfig config = ((TrackerContext) this.context).config;
        // The config is validated before any of its fields are read, and checkInitialized is
        // repeated before each read.
        TrackerContext.checkConfig(config);
        config.checkInitialized();
        String str2 = config.appName;
        // Config values win only when non-null: appName "X" replaces the label, while a null
        // appName keeps the value taken from the tracker.
        if (str2 != null) {
            this.appInfo.appName = str2;
        }
        config.checkInitialized();
        String str3 = config.appVersion;
        if (str3 != null) {
            this.appInfo.appVersion = str3;
        }
    }
}
