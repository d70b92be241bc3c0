/*
 * Base for data bindings whose one extra view is either an image view or a material card, kept as
 * a plain View.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends DataBindingBase {
    public final View contentView;

    public CardBinding(Object component, View root, AppCompatImageView contentView) {
        super(root, 0, component);
        this.contentView = contentView;
    }

    /**
     * Same as the image-view constructor; only the static type of the content view differs.
     */
    public CardBinding(Object component, View root, MaterialCardView contentView) {
        super(root, 0, component);
        this.contentView = contentView;
    }
}
