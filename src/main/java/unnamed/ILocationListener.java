/*
 * Binder interface that receives location results as zzg values and flush calls.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzg;

public interface ILocationListener extends IInterface {
    void flush();

    void onLocationResult(zzg zzg);
}
