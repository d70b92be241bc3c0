/*
 * Chooses a view helper once, by API level, and exposes an animatable float property that reads
 * and writes a view value through that helper. It also offers a layout-bounds setter that
 * delegates to the same helper. The choice is made in the static initializer, so it holds for the
 * life of the process.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewPropertyCompat {
    public static final Property TRANSLATION_ALPHA;
    public static ViewUtilsBase implementation;

    static {
        // API 29 and above get the newer helper; levels 28 and below use the base one.
        ViewPropertyCompat.implementation = Build.VERSION.SDK_INT < 29 ? new ViewUtilsBase() : new ViewUtilsApi29();
        // Property typed on Float and keyed by name, so animators can drive it; get and set both
        // cast the target to View.
        TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override  // android.util.Property
            public final Object get(Object object) {
                return ViewPropertyCompat.implementation.getTranslationAlpha(((View)object));
            }

            @Override  // android.util.Property
            public final void set(Object object, Object value) {
                // Unboxes the value, so a null Float throws NullPointerException.
                ViewPropertyCompat.implementation.setTranslationAlpha(((View)object), ((float)(((Float)value))));
            }
        };
        // Reads and writes the view's clip bounds directly, on every API level.
        new Property(Rect.class, "clipBounds") {
            @Override  // android.util.Property
            public final Object get(Object object) {
                View view = (View)object;
                WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompatUtils.viewAnimators;
                return view.getClipBounds();
            }

            @Override  // android.util.Property
            public final void set(Object object, Object value) {
                View view = (View)object;
                Rect rect = (Rect)value;
                WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompatUtils.viewAnimators;
                view.setClipBounds(rect);
            }
        };
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Passes the four edges unchanged to the selected helper.
        ViewPropertyCompat.implementation.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
