/*
 * Abstract view source: subclasses look views up by id and report whether a view is present.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public abstract View findViewById(int id);

    public abstract boolean hasView();
}
