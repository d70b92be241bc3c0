/*
 * View binding of the charge planner cell. inflate builds the layout, attaches it only when asked,
 * and looks up the card, caption and state views. setItem copies a PlannerUiModel's title,
 * subtitle, text enabled state and clickability straight into those views, without waiting for a
 * rebind pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.accenture.bradeza.features.carstatus.model.PlannerUiModel;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of layout cell_square, the charge planner entry of the car status (ChargeEntryFragment):
 * the card (clickable once data sharing is on), its caption and state; variable item fills them.
 */
public final class CellSquareBinding implements ViewBinding {

    private final View rootView;
    public final View cardContainer;
    public final TextView caption;
    public final TextView state;
    private PlannerUiModel item;

    private CellSquareBinding(View rootView, View cardContainer, TextView caption, TextView state) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.caption = caption;
        this.state = state;
    }

    public static CellSquareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the cell's own root comes back. parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups are not null-checked. A missing id only shows up later, as a
        // NullPointerException in setItem.
        return new CellSquareBinding(root, root.findViewById(R.id.card_container), root.findViewById(R.id.cell_square_caption),
                root.findViewById(R.id.cell_square_state));
    }

    public PlannerUiModel getItem() {
        return item;
    }

    public void setItem(PlannerUiModel item) {
        // item must not be null, because every line below dereferences it.
        this.item = item;
        caption.setText(item.getTitle());
        state.setText(item.getSubTitle());
        state.setEnabled(item.isTextEnabled());
        // Clickability is set on the card container, not on the root.
        cardContainer.setClickable(item.isClickable());
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
