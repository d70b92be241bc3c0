/*
 * Abstract base that joins the h0 superclass with ConnectionCallbacks and gives subclasses a
 * protected ConnectionHandler field.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.h0;

public abstract class AbstractConnectionRequest extends h0 implements ConnectionCallbacks {

    protected ConnectionHandler handler;

    public AbstractConnectionRequest()
    {
        int value = ConnectionHandler.DEFAULT_VALUE;
        throw null;
    }
}
