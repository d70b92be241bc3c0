/*
 * Applies View.transformMatrixToGlobal and transformMatrixToLocal to a matrix. After the first
 * NoSuchMethodError, each call is switched off for the rest of the process.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixTransformer extends ViewAlphaHelper {

    /**
     * The flags are static and shared by all instances. Once one is false, the matching method
     * returns without changing m.
     */
    public static boolean globalMatrixSupported = true;
    public static boolean localMatrixSupported = true;

    public void transformMatrixToGlobal(View view, Matrix m) {
        if (globalMatrixSupported) {
            try {
                view.transformMatrixToGlobal(m);
            } catch (NoSuchMethodError e) {
                globalMatrixSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix m) {
        if (localMatrixSupported) {
            try {
                view.transformMatrixToLocal(m);
            } catch (NoSuchMethodError e) {
                localMatrixSupported = false;
            }
        }
    }
}
