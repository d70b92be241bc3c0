package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout item_assistance_general (help module, one assistance card): its title,
 * body, picture and send button; GenericMessageBinding maps them.
 */
public abstract class GenericBinding extends BaseDataBinding {
    public final TextView body;
    public final ConstraintLayout containerGeneric;
    public final ConstraintLayout rootLayout;
    public final ImageView image;
    public final OneButton sendButton;
    public final TextView title;

    protected GenericBinding(Object bindingComponent, View root, TextView body, ConstraintLayout containerGeneric,
                             ConstraintLayout rootLayout, ImageView image, OneButton sendButton, TextView title) {
        super(root, 0, bindingComponent);
        this.body = body;
        this.containerGeneric = containerGeneric;
        this.rootLayout = rootLayout;
        this.image = image;
        this.sendButton = sendButton;
        this.title = title;
    }

    /** The names AssistancePlugViewHolder gives the same views (a block folding open on its title). */
    public TextView getTvTitle() {
        return title;
    }

    public TextView getTvDetails() {
        return body;
    }

    public ConstraintLayout getGroupContent() {
        return containerGeneric;
    }

    public ImageView getFabImage() {
        return image;
    }

    public OneButton getFabCall() {
        return sendButton;
    }
}
