/*
 * Binder interface that delivers an event with a timestamp, a bundle, a source and a name.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventCallback extends IInterface {
    void onEvent(long timestamp, Bundle bundle, String source, String name);
}
