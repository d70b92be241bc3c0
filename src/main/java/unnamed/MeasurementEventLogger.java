/*
 * A script-callable function that forwards a named event with optional parameters to a measurement
 * proxy. logEvent checks its arguments, takes the current channel from the session source,
 * converts the parameters to a Bundle and sends timestamp, bundle, channel name and event name
 * through the proxy. It returns undefined both on success and when the proxy throws
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class MeasurementEventLogger
extends Function3 {
    public final EventProxy proxy;
    public final ResourceHolder sessionSource;

    public MeasurementEventLogger(EventProxy eventProxy, ResourceHolder sessionSource) {
        this.proxy = eventProxy;
        this.sessionSource = sessionSource;
    }

    @Override
    public final ScriptValue logEvent(Context2 context, ScriptValue ... scriptValueArray) {
        int count = scriptValueArray.length;
        boolean accepted = true;
        boolean paramsValid = false;
        // Exactly one or two arguments pass; zero or three make this false before any argument is
        // read.
        boolean check = count >= 1 ? (count <= 2 ? true : false) : false;
        Preconditions2.checkArgument(check);
        check = scriptValueArray[0] instanceof StringValue2;
        Preconditions2.checkArgument(check);
        ScriptValue params = count > 1 ? scriptValueArray[1] : UndefinedValue.INSTANCE;
        // A missing second argument counts as undefined, so omitting it and passing a bundle value
        // both pass; any other value kind leaves paramsValid false.
        if ((params == UndefinedValue.INSTANCE || params instanceof BundleValue)) {
            paramsValid = accepted;
        }
        Preconditions2.checkArgument(paramsValid);
        ChannelInfo channel = this.sessionSource.getChannel();
        String eventName = ((StringValue2)scriptValueArray[0]).value;
        // Without parameters the proxy receives a null bundle, not an empty one.
        Bundle bundle = params != UndefinedValue.INSTANCE ? BundleConverter.toBundle(((BundleValue)params).value) : null;
        try {
            this.proxy.send(channel.timestamp.getTime(), bundle, channel.name, eventName);
            return UndefinedValue.INSTANCE;
        }
        catch (RemoteException remoteException) {
            new StringBuilder("Error calling measurement proxy:").append(remoteException.getMessage());
            return UndefinedValue.INSTANCE;
        }
    }
}
