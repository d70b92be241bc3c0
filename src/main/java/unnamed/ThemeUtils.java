/*
 * Resolves theme attributes through the context's theme, following references to their final
 * value. resolveThemeAttribute is the shared step and returns null when the theme lacks the
 * attribute; the other helpers turn that into a default or an exception, or delegate to the Kotlin
 * extensions.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {

    public static boolean getBooleanThemeAttribute(Context context, int attributeRes, boolean defaultValue) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(attributeRes, context);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; a missing attribute or one of any other type
        // yields defaultValue, and otherwise nonzero data means true.
        return (typedValueResolveThemeAttribute == null || typedValueResolveThemeAttribute.type != 18) ? defaultValue : typedValueResolveThemeAttribute.data != 0;
    }

    public static TypedValue getThemeAttributeOrThrow(Context context, int attributeRes, String errorMessageComponent) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(attributeRes, context);
        if (typedValueResolveThemeAttribute != null) {
            return typedValueResolveThemeAttribute;
        }
        // The message names the attribute by its resource name; an id the resources do not know
        // makes getResourceName throw instead.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessageComponent, context.getResources().getResourceName(attributeRes)));
    }

    public static TypedValue resolveThemeAttribute(int resId, Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(resId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /** The colour that a theme attribute points at (Context.getColorFromAttribute, for static callers). */
    public static int getColorFromAttribute(Context context, int attr) {
        return ContextThemeKtKt.getColorFromAttribute(context, attr);
    }

    /** The resource id that a theme attribute points at (Context.getResIdFromAttribute, for static callers). */
    public static int getResIdFromAttribute(Context context, int attr) {
        return ContextThemeKtKt.getResIdFromAttribute(context, attr);
    }
}
