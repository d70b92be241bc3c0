package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base IPC proxy helper.
 *
 * <p>Centralises the {@code Parcel} lifecycle routine (create → write token → transact → read
 * reply → recycle) and the AIDL-standard proxy boilerplate (constructor, {@link
 * #asBinder()}, token write).
 */
public class RemoteProxy implements IInterface {

    public final IBinder binder;

    /**
     * The AIDL interface descriptor token.
     * Written to every outgoing {@code Parcel} as the first element so the
     * remote {@code Binder.onTransact} can route the call correctly.
     */
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder     = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Obtains a pooled {@code Parcel} and immediately writes the interface
     * token. Callers append their own call data after this returns.
     */
    public final Parcel newRequestParcel() {
        Parcel _data = Parcel.obtain();
        _data.writeInterfaceToken(descriptor);
        return _data;
    }

    /**
     * Executes {@code code} on the bound binder, waits for the reply and checks
     * for remote exceptions. {@code data} is always recycled; the reply is
     * recycled if a runtime exception is thrown. On success ownership of the
     * returned reply {@code Parcel} transfers to the caller, who must call
     * {@link Parcel#recycle()} after reading the result.
     */
    public final Parcel transactForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, which is why the
            // RuntimeException branch recycles the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException re) {
            reply.recycle();
            throw re;
        } catch (RemoteException e) {
            // RemoteException is checked; it is rethrown unchanged and unwrapped rather than
            // declared.
            throw sneakyThrow(e);
        } finally {
            // The finally block also runs after the successful return, so callers must not touch
            // data once it is passed in.
            data.recycle();
        }
    }

    /**
     * Executes {@code code} on the bound binder and discards the reply.
     * Both {@code data} and the internally-obtained reply are recycled after
     * the call, on success and failure.
     */
    public final void transactVoid(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Remote exceptions surface here; the finally block still recycles both parcels.
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Rethrows {@code thrown} without declaring it as a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception passes through unchanged. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
