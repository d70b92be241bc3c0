/*
 * Sets up emoji support on an EditText. It rejects null, attaches an EmojiCompatTextWatcher and
 * installs a shared ClassAwareEditableFactory as the field's editable factory.
 */
package unnamed;

import android.widget.EditText;

public final class ey3 {

    public final InternalHelper helper;

    public ey3(EditText editText) {
        Preconditions3.checkNotNull(editText, "editText cannot be null");
        helper = new InternalHelper(editText);
    }

    public static class EditTextHelperBase {
    }

    public static final class InternalHelper extends EditTextHelperBase {
        public final EditText editText;
        public final EmojiCompatTextWatcher textWatcher;

        public InternalHelper(EditText editText) {
            this.editText = editText;
            textWatcher = new EmojiCompatTextWatcher(editText);
            editText.addTextChangedListener(textWatcher);
            // Double-checked creation under ClassAwareEditableFactory.LOCK makes concurrent first
            // calls agree on one instance, which later EditTexts reuse.
            if (ClassAwareEditableFactory.sInstance == null) {
                synchronized (ClassAwareEditableFactory.LOCK) {
                    if (ClassAwareEditableFactory.sInstance == null) {
                        ClassAwareEditableFactory classAwareEditableFactory = new ClassAwareEditableFactory();
                        try {
                            // The class is looked up without being initialised. Any Throwable from
                            // the lookup is ignored, editableClass keeps its earlier value, and
                            // the factory is still installed.
                            ClassAwareEditableFactory.editableClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ClassAwareEditableFactory.class.getClassLoader());
                        } catch (Throwable th) {
                        }
                        ClassAwareEditableFactory.sInstance = classAwareEditableFactory;
                    }
                }
            }
            // Runs for every wrapped EditText, including those created after the factory already
            // exists.
            editText.setEditableFactory(ClassAwareEditableFactory.sInstance);
        }
    }
}
