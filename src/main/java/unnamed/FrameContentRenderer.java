/*
 * Implements a task that, when run, swaps in a view produced by the owner's model. It holds the
 * inflater, parent and saved state captured at construction and passes them unchanged to
 * createView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/*
* Replaces the container's views with the view
* created by the owner's model.
* */
final public class FrameContentRenderer implements Task3 {

    public final FrameLayout container;
    public final PresenterBase owner;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;


    public FrameContentRenderer(
            final ContentPresenter owner,
            final FrameLayout container,
            final LayoutInflater inflater,
            final ViewGroup parent,
            final Bundle savedState){
        this.owner = owner;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }


    @Override
    public int getState() {
        // Always reports the constant 2, whatever has already run.
        return 2;
    }

    @Override
    public void run() {
        // Clearing first leaves the container holding only the new view; without it, each run
        // would stack another child in the FrameLayout.
        container.removeAllViews();
        container.addView(owner.model.createView(inflater, parent, savedState));
    }

}
