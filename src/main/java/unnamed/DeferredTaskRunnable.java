/*
 * Runs one deferred action chosen by the kind given at construction, casting the stored target to
 * the type that kind expects; a mismatched pair fails with ClassCastException when run() executes.
 * Most kinds simply forward to a method on the target or to a static helper. A few do the work
 * inline: they set up notification delegation while it is not yet marked initialized, save pending
 * topic operations, delete network log rows, or start announcement sync.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.couchbase.lite.internal.core.C4Log;
import com.google.firebase.messaging.FirebaseMessaging;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver.b;
import com.lorrovia.sdk.ubform.screenshot.annotation.UbAnnotationView;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 to 4 only forward the target to one of its own methods or a static helper.
        switch (i) {
            case 0:
                ((ActionBarHost) obj).invalidateMenu();
                return;
            case 1:
                ((androidx.emoji2.text.g.b) obj).c();
                return;
            case 2:
                DeferredAction.runPending((DeferredAction) obj);
                return;
            case 3:
                QueuedWork.flush((QueuedWork) obj);
                return;
            case 4:
                C4Log c4Log = (C4Log) obj;
                AtomicReference<C4Log> atomicReference = C4Log.LOGGER;
                c4Log.f();
                return;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                Context context = firebaseMessaging.context;
                Context applicationContext = context.getApplicationContext();
                // A null application context falls back to the given context for the preference
                // read.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // This kind does its work only while the proxy_notification_initialized preference
                // is false or missing; once the preference is true, it returns immediately.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled unless the manifest meta-data turns it off.
                    boolean delegationEnabled = true;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // metaData to be filled. A missing package is swallowed by the empty
                            // catch and leaves the default in place.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Proxy notification setup runs only on API 29 and above; on older versions
                    // this kind just creates a task already completed with a null result.
                    if (Build.VERSION.SDK_INT >= 29) {
                        final CompletionSource<Void> taskCompletionSource = new CompletionSource<>();
                        new ProxyNotificationSetup(context, delegationEnabled, taskCompletionSource).run();
                    } else {
                        TaskResults.forResult(null);
                    }
                    return;
                }
                return;
            case 6:
                TopicOperationQueue topicOperationQueue = (TopicOperationQueue) obj;
                // Holding the pendingTopics lock stops other code that synchronizes on the same
                // list from changing it while it is serialized.
                synchronized (topicOperationQueue.pendingTopics) {
                    SharedPreferences.Editor edit = topicOperationQueue.preferences.edit();
                    String str = topicOperationQueue.queueKey;
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> it = topicOperationQueue.pendingTopics.iterator();
                    while (it.hasNext()) {
                        // Each topic is followed by the separator, including the last one, so
                        // topics a and b with separator , are saved as a,b, and an empty queue
                        // saves an empty string.
                        sb.append(it.next());
                        sb.append(topicOperationQueue.separator);
                    }
                    // commit() writes synchronously, so the string is stored before run() returns.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            case 7:
                NetworkLogCleaner cleaner = (NetworkLogCleaner) ((NetworkLogTask) obj);
                // Rows with a non-null grpc_method_name are removed from both the network log
                // table and the dangling network log table. Each table is skipped when its
                // database manager or the opened database is null.
                DatabaseManager databaseManager = cleaner.networkLogs.databaseManager;
                if (databaseManager != null) {
                    SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
                    if (openDatabase != null) {
                        openDatabase.delete("apm_network_log", "grpc_method_name IS NOT NULL", null);
                        openDatabase.close();
                    }
                }
                DatabaseManager databaseManager2 = cleaner.danglingNetworkLogs.databaseManager;
                if (databaseManager2 != null) {
                    SQLiteDatabaseWrapper openDatabase2 = databaseManager2.openDatabase();
                    if (openDatabase2 != null) {
                        openDatabase2.delete("dangling_apm_network_log", "grpc_method_name IS NOT NULL", null);
                        openDatabase2.close();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                AnnouncementManager announcementManager = (AnnouncementManager) obj;
                announcementManager.getClass();
                // Sync starts only when cached announcements are waiting to be sent and the device
                // is online; otherwise nothing happens.
                if (!AnnouncementCacheManager.getReadyToBeSend().isEmpty() && NetworkManager.isOnline(announcementManager.context)) {
                    AnnouncementSync.getInstance().start();
                    return;
                }
                return;
            case 9:
                NetworkObserver.b.b((NetworkObserver) obj);
                return;
            case 10:
                UbAnnotationView.a((UbAnnotationView) obj);
                return;
            case 11:
                ScanMyCarPlugin.x((org.apache.cordova.a_2) obj);
                return;
            // The default branch covers kind 12 and any other value not matched above, including
            // negative ones.
            default:
                ((ScanMyCarManager) obj).displayOneTrustBanner();
                return;
        }
    }
}
