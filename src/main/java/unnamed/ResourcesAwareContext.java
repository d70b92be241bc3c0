/*
 * ContextWrapper subclass created with a null base context, plus a static check on whether a
 * context or its resources already belong to the expected types.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ResourcesAwareContext extends ContextWrapper {
    public static final Object LOCK = new Object();

    public static void ensureResourcesWrapped(Context context) {
        // The context must be non-null. Unless it is a ResourcesAwareContext or its resources are
        // an ExtendedCoroutineBase, the method reads getResources() and DefaultFlags.NONE again
        // without storing either.
        if (!(context instanceof ResourcesAwareContext) && !(context.getResources() instanceof ExtendedCoroutineBase)) {
            context.getResources();
            int i = DefaultFlags.NONE;
        }
    }

    protected ResourcesAwareContext() {
        // The base is null, so ContextWrapper calls that delegate to the base throw until a base
        // is attached.
        super((Context) null);
    }
}
