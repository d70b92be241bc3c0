/*
 * Loads a drawable by id, trying the vector-capable path first and falling back to theme-aware
 * loading from the resolved context's Resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {
    public static volatile boolean vectorEnabled = true;

    public static Drawable getDrawable(Context packageContext, Context resolvedContext, int drawableId, Resources.Theme themeOverride) {
        try {
            if (vectorEnabled) {
                // A non-null theme override is applied by wrapping the resolved context before
                // loading.
                return ByteCodec.getDrawable2(themeOverride != null ? new ThemedContext(resolvedContext, themeOverride) : resolvedContext, drawableId);
            }
        } catch (NoClassDefFoundError e) {
            // The flag is static, so one NoClassDefFoundError disables the vector path for every
            // later call.
            vectorEnabled = false;
        } catch (IllegalStateException e2) {
            // IllegalStateException is rethrown unless the two contexts come from different
            // packages, in which case ContextCompat loads the drawable instead.
            if (!packageContext.getPackageName().equals(resolvedContext.getPackageName())) {
                return ContextCompat.getDrawable(resolvedContext, drawableId);
            }
            throw e2;
        } catch (Resources.NotFoundException unused) {
        }
        // A NotFoundException lands here too; the override theme wins, otherwise the resolved
        // context's own theme is used.
        Resources.Theme assessedTheme = themeOverride == null ? resolvedContext.getTheme() : themeOverride;
        Resources resources = resolvedContext.getResources();
        ThreadLocal<TypedValue> typedValues = ThemedResources.typedValueCache;
        return ThemedResources.ApiLoader.getDrawable(resources, drawableId, assessedTheme);
    }
}
