/*
 * Holds chat settings in one lazily created, process-wide instance. getInstance builds it on the
 * first call, with isEnabled false and a new AttachmentTypesState, and returns that same object
 * afterwards.
 */
package unnamed;

import com.instabug.chat.settings.AttachmentTypesState;
import com.instabug.library.Feature;
import com.instabug.library.OnSdkDismissCallback;

public final class ChatSettingsStore {
    public static ChatSettingsStore instance;

    public AttachmentTypesState attachmentTypesState;

    public Runnable onAttachmentsChanged;

    public boolean isEnabled;

    public String sdkToken;

    public OnSdkDismissCallback onSdkDismissCallback;

    /**
     * Get a singleton instance of this class
     */
    public static synchronized ChatSettingsStore getInstance() {
        if (instance == null) {
            ChatSettingsStore store = new ChatSettingsStore();
            store.isEnabled = false;
            Feature.State state = Feature.State.ENABLED;
            store.attachmentTypesState = new AttachmentTypesState();
            instance = store;
        }
        return instance;
    }
}
