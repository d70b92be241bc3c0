/*
 * Holds typed references to the views of the pass card item layout: a button, title, subtitle,
 * detail, price and footer text, three icons and a badge image. Instances come from the static
 * inflate, which hands the layout resource to the inherited inflateBinding. The constructor only
 * stores the views it receives and passes the root to the base binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public abstract class RenameZePassBinding extends BaseDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final OneButton button;

    public final ImageView badgeImage;

    public final AppCompatImageView closeIcon;

    public final TextView detailText;

    public final TextView footerText;

    public final AppCompatImageView leftIcon;

    public final TextView priceText;

    public final AppCompatImageView rightIcon;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order differs from the field order: button, title, left icon, right icon,
     * close icon, subtitle, detail, price, badge, footer. Callers must pass the views in exactly
     * this sequence, and each one is stored without checks.
     */
    public RenameZePassBinding(final Object component, final View root, final OneButton button, final TextView titleText, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon,
                               final AppCompatImageView closeIcon, final TextView subtitleText, final TextView detailText, final TextView priceText, final ImageView badgeImage, final TextView footerText) {
        super(root, 0, component);
        this.button = button;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.footerText = footerText;
    }

    /** The pass card row (ze_pass_card_item, ZePassItemBinding). */
    public static RenameZePassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent.
        return inflateBinding(inflater, R.layout.ze_pass_card_item, parent, attachToParent, null);
    }
}
