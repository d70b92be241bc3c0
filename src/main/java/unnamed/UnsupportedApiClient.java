/*
 * Api.Client and ServiceConnection that fails on most operations. b, d, e, isConnected, j,
 * disconnect and both connection callbacks end in throw null, which raises a NullPointerException.
 * The other methods report fixed values: false, an empty scope set, 0, an empty Feature array and
 * null. i and k ignore their arguments.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class UnsupportedApiClient implements Api.Client, ServiceConnection {

    @Override
    public final void b(String str) {
        // The result of Thread.currentThread() is discarded; the method always ends in the throw
        // below.
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean d() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String e() {
        // Whatever checkNotNull does with null happens before the throw.
        ArgumentChecks.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final Set<Scope> h() {
        // Collections.emptySet() is immutable, so callers cannot add scopes to it.
        return Collections.emptySet();
    }

    @Override
    public final void i(com.google.android.gms.common.internal.b accessor, Set<Scope> set) {
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void j(ServiceClient.ConnectionReportCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void k(ClientCallback callback) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    @Override
    public final void disconnect() {
        throw null;
    }

    @Override
    public final int l() {
        return 0;
    }

    @Override
    public final Feature[] m() {
        // A fresh zero-length array is returned on each call.
        return new Feature[0];
    }

    @Override
    public final String n() {
        return null;
    }
}
