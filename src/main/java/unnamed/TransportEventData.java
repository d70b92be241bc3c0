/*
 * Abstract event: subclasses supply a payload, an integer code, an IntegerSource encoder and a
 * Priority.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public abstract class TransportEventData<T> {
    public abstract Integer getCode();

    public abstract IntegerSource getEncoder();

    public abstract Priority getPriority();

    public abstract T getPayload();
}
