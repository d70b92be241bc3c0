/*
 * Binder interface that receives a Status when a connection is made or dropped.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onDisconnected(Status status);

    void onConnected(Status status);
}
