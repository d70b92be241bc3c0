/*
 * bind takes a view already inflated from the header layout, finds the toggle and the name under
 * it, and keeps them with that view as the root getRoot returns; no inflate method is offered, so
 * the caller does the inflating.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;

/** View binding of dealer_header (the calendar dealer page's header): the dealer's name and the favourite toggle. */
public final class DealerHeaderBinding implements ViewBinding {

    private final View rootView;
    public final ImageButton toggleImageButton;
    public final TextView tvDealerName;

    private DealerHeaderBinding(View rootView, ImageButton toggleImageButton, TextView tvDealerName) {
        this.rootView = rootView;
        this.toggleImageButton = toggleImageButton;
        this.tvDealerName = tvDealerName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DealerHeaderBinding bind(View view) {
        // The order of the ids fixes the indexes the casts below read: 0 is the toggle button and
        // 1 is the name text.
        int[] ids = {R.id.toggle_image_button, R.id.tv_dealer_name};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The first id not found ends the binding, and the message gives its full resource
                // name.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new DealerHeaderBinding(view, (ImageButton) views[0], (TextView) views[1]);
    }
}
