/*
 * Reacts to core SDK events for in-app chats, but only while the IN_APP_MESSAGING feature is
 * enabled. The event type picks a branch. Encryption changes migrate the chat cache. User login
 * triggers a sync, and logout resets the last chat time. Network activation and session start or
 * finish reload or refresh the cached chats and start or stop synchronization. Cache work is
 * queued on the executor obtained under the name chats-cache-executor, and database loads are
 * posted as IO tasks.
 */
package unnamed;

import android.content.Context;

import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.chat.synchronization.SynchronizationManager;
import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

public final class ChatEventListener implements Consumer2 {
    /**
     * Used to create the cache and database load tasks; when it is null, database loads are
     * skipped and an error is logged instead.
     */
    public final Context context;

    public ChatEventListener(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        SDKCoreEvent event = (SDKCoreEvent) obj;
        if (InstabugCore.getFeatureState(Feature.IN_APP_MESSAGING) == Feature.State.ENABLED) {
            String type = event.getType();
            // Each known type maps to a code from 0 to 4; any other type leaves -1, which fails
            // every test below, so the event is ignored.
            int c = -1;
            switch (type) {
                case "encryption_state":
                    c = 0;
                    break;
                case "user":
                    c = 1;
                    break;
                case "invocation":
                    c = 2;
                    break;
                case "network":
                    c = 3;
                    break;
                case "session":
                    c = 4;
                    break;
                default:
                    break;
            }
            if (c != 0) {
                if (c != 1) {
                    if (c != 2) {
                        // Read once here because both the network branch and the session branch
                        // use it.
                        Context context = this.context;
                        if (c != 3) {
                            if (c == 4) {
                                // A session value other than started or finished does nothing;
                                // started loads the cache, syncs, then makes the a_2.b call.
                                if (event.getValue().equals("started")) {
                                    PoolProvider.getSingleThreadExecutor("chats-cache-executor").execute(new ChatsCacheLoadTask(context));
                                    SynchronizationManager.getInstance().sync();
                                    com.instabug.chat.a_2.b();
                                }
                                if (event.getValue().equals("finished")) {
                                    PoolProvider.getSingleThreadExecutor("chats-cache-executor").execute(new ChatsCacheRefreshTask());
                                    if (context != null) {
                                        PoolProvider.postIOTask(new ChatsDbLoadTask(context));
                                    } else {
                                        InstabugSDKLogger.e("IBG-BR", "Context was null during Chats retrieval from DB.");
                                    }
                                    // Ending a session stops synchronization after queueing the
                                    // cache refresh and the database load.
                                    SynchronizationManager.getInstance().stop();
                                }
                            }
                        } else if (event.getValue().equals("activated")) {
                            PoolProvider.getSingleThreadExecutor("chats-cache-executor").execute(new ChatsCacheRefreshTask());
                            if (context != null) {
                                PoolProvider.postIOTask(new ChatsDbLoadTask(context));
                            } else {
                                InstabugSDKLogger.e("IBG-BR", "Context was null during Chats retrieval from DB.");
                            }
                            SynchronizationManager.getInstance().sync();
                        }
                    } else {
                        event.getValue().equals("invoked");
                    }
                } else {
                    // The two user values are tested independently, and any other user value does
                    // nothing.
                    if (event.getValue().equals("logged_in")) {
                        SynchronizationManager.getInstance().sync();
                    }
                    if (event.getValue().equals("logged_out")) {
                        ChatTimePrefs.setLastChatTime(0L);
                    }
                }
            } else {
                ChatsCacheManager.migrateOnEncryptionStateChange();
            }
        }
    }
}
