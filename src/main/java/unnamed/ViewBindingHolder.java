/*
 * Data-binding base class holding view references for two different layouts, each filled by its
 * own constructor. The first sets a LinearLayout container, two icons and two text views, leaving
 * the Object-typed fields null. The second sets all nine fields and stores a TextView in
 * container.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelderio.kamereonui.widget.CustomConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingHolder extends ViewDataBinding {
    /**
     * Set only by the second constructor and null after the first, so cast it and check it before
     * use.
     */
    public Object fourthIcon;

    public final ImageView primaryIcon;

    public Object layout;

    public final ImageView secondaryIcon;

    public final View container;

    public final TextView subtitleText;

    public Object thirdIcon;

    public final TextView titleText;

    public Object dividerView;

    /**
     * Leaves thirdIcon, fourthIcon, layout and dividerView unset.
     */
    public ViewBindingHolder(Object obj, View view, LinearLayout container2, ImageView primaryIcon2, ImageView secondaryIcon2, TextView titleText2, TextView subtitleText2) {
        super(obj, view, 0);
        this.container = container2;
        this.primaryIcon = primaryIcon2;
        this.secondaryIcon = secondaryIcon2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    public ViewBindingHolder(Object obj, View view, AppCompatImageView primaryIcon2, AppCompatImageView secondaryIcon2, AppCompatImageView thirdIcon2, AppCompatImageView fourthIcon2, CustomConstraintLayout layout2, TextView titleText2, TextView subtitleText2, TextView container2, View dividerView2) {
        super(obj, view, 0);
        this.primaryIcon = primaryIcon2;
        this.secondaryIcon = secondaryIcon2;
        this.thirdIcon = thirdIcon2;
        this.fourthIcon = fourthIcon2;
        this.layout = layout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        // Here container holds a TextView, so code must not assume it is a LinearLayout.
        this.container = container2;
        this.dividerView = dividerView2;
    }
}
