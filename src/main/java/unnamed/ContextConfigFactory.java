/*
 * Hands back a new be0 built from the supplied Context on every call to a.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class ContextConfigFactory implements UseCaseConfigFactory.b {
    @Override
    public final be0 a(Context context) {
        return new be0(context);
    }
}
