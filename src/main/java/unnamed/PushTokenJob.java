/*
 * Sends the push notification token to the /push_token endpoint as a queued network job.
 * getInstance lazily creates one shared job. Each start enqueues work under a fixed job name that
 * reads the current token and, if one exists, posts it through the chat sync manager's network
 * manager with callbacks created for that run.
 */
package unnamed;

import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

public final class PushTokenJob extends InstabugNetworkJob {

    public static PushTokenJob instance;

    /**
     * synchronized keeps two threads from each creating an instance when both see null.
     */
    public static synchronized PushTokenJob getInstance() {
        if (instance == null)
            instance = new PushTokenJob();

        return instance;
    }

    @Override
    public void start() {
        enqueueJob("InstabugPushNotificationTokenService", () -> {
            String token = InstabugCore.getPushNotificationToken();
            ChatSyncManager chatSyncManager = ChatSyncManager.getInstance();
            PushTokenCallbacks callbacks = new PushTokenCallbacks();
            // Locking the shared sync manager keeps this request from running at the same time as
            // other code that holds the same monitor.
            synchronized (chatSyncManager) {
                // With no token, nothing is sent and the job ends quietly; the callbacks are
                // created but never used.
                if (token != null) {
                    Request request = new Request.Builder().endpoint("/push_token").method("POST")
                            .addParameter(new RequestParameter<>("push_token", token)).build();
                    chatSyncManager.networkManager.doRequest("CHATS", 1, request, new PushTokenRequestCallback(callbacks));
                }
            }
        });
    }

}
