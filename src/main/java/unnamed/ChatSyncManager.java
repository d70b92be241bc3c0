/*
 * Sends chat sync requests to the /chats/sync endpoint through one lazily created manager. Callers
 * get it with getInstance and then call syncMessages with the last message time, a message count
 * and the read messages. The response goes to a SyncRequestCallback that wraps the caller's
 * callback.
 */
package unnamed;

import com.instabug.chat.synchronization.SynchronizationManager.d;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.InstabugDateFormatter;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONArray;

public final class ChatSyncManager {
    public static ChatSyncManager instance;
    public final NetworkManager networkManager = new NetworkManager();

    public static ChatSyncManager getInstance() {
        ChatSyncManager chatSyncManager;
        // The null check and the assignment share one lock, so concurrent first calls create only
        // one instance.
        synchronized (ChatSyncManager.class.getName()) {
            if (instance == null) {
                instance = new ChatSyncManager();
            }
            chatSyncManager = instance;
        }
        return chatSyncManager;
    }

    public final void syncMessages(long lastMessageTime, int messagesCount, JSONArray readMessages, SynchronizationManager$d callback) {
        // A null array skips the request entirely, so the callback never runs.
        if (readMessages == null) {
            return;
        }
        InstabugSDKLogger.d("IBG-BR", "Syncing messages with server");
        Request.Builder builder = new Request.Builder().endpoint("/chats/sync").method("POST");
        // A time of zero leaves out last_message_messaged_at; any other time is sent as a
        // formatted UTC date.
        if (lastMessageTime != 0) {
            builder.addParameter(new RequestParameter<String>("last_message_messaged_at", InstabugDateFormatter.formatUTCDate(lastMessageTime)));
        }
        builder.addParameter(new RequestParameter<Integer>("messages_count", messagesCount));
        // An empty array is not sent, but messages_count always is.
        if (readMessages.length() != 0) {
            builder.addParameter(new RequestParameter<JSONArray>("read_messages", readMessages));
        }
        this.networkManager.doRequest("CHATS", 1, builder.build(), new SyncRequestCallback(callback));
    }
}
