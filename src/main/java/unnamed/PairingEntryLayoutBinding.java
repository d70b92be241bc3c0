/*
 * Inflates or binds the pairing entry card's layout, finds six child views by id and fills the
 * icons and texts from an EntryItemModel. inflate builds the root detached, adds it to the parent
 * when asked, then hands it to bind; bind also works on a view inflated elsewhere. setModel leaves
 * the status indicator and the row view untouched.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of layout pairing_entry_layout (PairingEntryLayout's card): the row that shows its
 * model (icon, texts, action icon) and the status indicator.
 */
public final class PairingEntryLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout carStatusItem;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final ImageView ivStatusIndicator;

    @NonNull
    public final ImageView ivAction;

    private PairingEntryLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carStatusItem, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull ImageView ivStatusIndicator, @NonNull ImageView ivAction) {
        this.rootView = rootView;
        this.carStatusItem = carStatusItem;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivStatusIndicator = ivStatusIndicator;
        this.ivAction = ivAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Shows the entry's icons and texts. */
    public void setModel(@Nullable EntryItemModel model) {
        // A null model leaves the views as they were, so the row keeps its previous icons and
        // texts.
        if (model == null) {
            return;
        }
        // Icons are drawable resource ids from the model; a null title or subtitle shows as empty
        // text.
        ivIcon.setImageResource(model.getIcon());
        ivAction.setImageResource(model.getActionIcon());
        tvTitle.setText(model.getTitle());
        tvSubtitle.setText(model.getSubTitle());
    }

    @NonNull
    public static PairingEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so layout params come from parent while the view
        // stays detached; adding it afterwards has the same effect. When attachToParent is true,
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.pairing_entry_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PairingEntryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stops at the first missing view; id then still holds that view's id,
        // so the message after the block names it.
        missingId: {
            id = R.id.car_status_item;
            LinearLayout carStatusItem = ViewBindings.findChildViewById(rootView, id);
            if (carStatusItem == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.iv_status_indicator;
            ImageView ivStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusIndicator == null) {
                break missingId;
            }
            id = R.id.iv_action;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }
            // Reached only when all six views are found; the root is cast to LinearLayout, so a
            // root of another type throws ClassCastException.
            return new PairingEntryLayoutBinding((LinearLayout) rootView, carStatusItem, ivIcon, tvTitle, tvSubtitle, ivStatusIndicator, ivAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
