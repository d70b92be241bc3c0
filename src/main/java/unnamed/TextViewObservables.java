/*
 * Creates a text-change observable for an edit text and rejects null with an immediate
 * NullPointerException.
 */
package unnamed;

import android.widget.EditText;

public final class TextViewObservables {

    public static TextChangeObservable textChanges(EditText view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        return new TextChangeObservable(view);
    }

}
