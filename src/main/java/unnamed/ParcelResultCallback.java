/*
 * Remote callback interface that receives a MapDelegate through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface ParcelResultCallback extends IInterface {
    void onResult(MapDelegate mapDelegate);
}
