/*
 * bind wraps an inflated layout_no_history root, and the private constructor finds the icon and
 * text inside it by id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;

/** The view binding of layout_no_history, the empty maintenance history of fragment_maintenance. */
public final class LayoutNoHistoryBinding implements ViewBinding {
    public final LinearLayout noHistoryLayout;
    public final ImageView noHistoryIcon;
    public final TextView noHistoryText;

    /**
     * findViewById returns null for an id that is not in the tree, so these fields can be null if
     * root is not this layout.
     */
    private LayoutNoHistoryBinding(LinearLayout root) {
        noHistoryLayout = root;
        noHistoryIcon = root.findViewById(R.id.no_history_icon);
        noHistoryText = root.findViewById(R.id.no_history_text);
    }

    public static LayoutNoHistoryBinding bind(View root) {
        // Throws ClassCastException when root is not a LinearLayout.
        return new LayoutNoHistoryBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return noHistoryLayout;
    }
}
