/*
 * Exposes a protobuf-lite message and reports whether it is initialized.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface LiteMessageProvider {

    GeneratedMessageLite getMessageLite();

    boolean isInitialized();
}
