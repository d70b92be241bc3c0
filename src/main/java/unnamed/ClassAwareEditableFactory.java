/*
 * Editable factory that builds a class-aware spannable builder when a class has been registered,
 * and otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static volatile ClassAwareEditableFactory sInstance;
    public static Class<?> editableClass;
    public static final Object LOCK = new Object();

    @Override  // android.text.Editable$Factory
    public final Editable newEditable(CharSequence source) {
        // The static class is read once into a local, so the null check and the constructor call
        // use the same value.
        Class watcherClass = ClassAwareEditableFactory.editableClass;
        return watcherClass == null ? super.newEditable(source) : new ClassAwareSpannableBuilder(watcherClass, source);
    }
}
