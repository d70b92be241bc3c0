/*
 * View binding for a card layout with a background image, an overlay image and three text views.
 * bind looks up each child by id in a fixed order and throws with the resource name of the first
 * one missing. On success, the root layout fills both root fields. A second constructor stores a
 * different set of views in the same fields, so the field names only match the first layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.CarSelectorComponent;
import com.pelderio.myrui.widget.InformationClickComponent;
import com.pelderio.myrui.widget.OneTextView;
import androidx.viewbinding.ViewBinding;

public final class PromoCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind puts the same object in rootAlias.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootAlias;
    public final ImageView backgroundImage;
    public final ImageView overlayImage;
    /**
     * Declared as View so the second constructor can store non-text components in the text fields.
     */
    public final View descriptionText;
    public final View discoverText;
    public final View titleText;

    public PromoCardBinding(ConstraintLayout root, ConstraintLayout rootAlias, ImageView backgroundImage, ImageView overlayImage, OneTextView descriptionText, OneTextView discoverText, OneTextView titleText) {
        this.root = root;
        this.rootAlias = rootAlias;
        this.backgroundImage = backgroundImage;
        this.overlayImage = overlayImage;
        this.descriptionText = descriptionText;
        this.discoverText = discoverText;
        this.titleText = titleText;
    }

    public static PromoCardBinding bind(View rootView) {
        // The root view itself must be a ConstraintLayout; any other type throws
        // ClassCastException before any lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // viewId always holds the id currently being looked up, so after a failed lookup it names
        // the missing view; for example, an absent description view makes the message use the
        // resource name of one_textview_description.
        int viewId = R.id.image_background;
        ImageView imageBackground = (ImageView) ViewFinder.findChildViewById(R.id.image_background, rootView);
        if (imageBackground != null) {
            viewId = R.id.image_overlay;
            ImageView imageOverlay = (ImageView) ViewFinder.findChildViewById(R.id.image_overlay, rootView);
            if (imageOverlay != null) {
                viewId = R.id.one_textview_description;
                OneTextView description = (OneTextView) ViewFinder.findChildViewById(R.id.one_textview_description, rootView);
                if (description != null) {
                    viewId = R.id.one_textview_discover;
                    OneTextView discover = (OneTextView) ViewFinder.findChildViewById(R.id.one_textview_discover, rootView);
                    if (discover != null) {
                        viewId = R.id.one_textview_title;
                        OneTextView title = (OneTextView) ViewFinder.findChildViewById(R.id.one_textview_title, rootView);
                        if (title != null) {
                            return new PromoCardBinding(rootLayout, rootLayout, imageBackground, imageOverlay, description, discover, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        // This NullPointerException signals a layout missing a required child, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Assignment differs from the other constructor: rootAlias holds the car selector, the image
     * button goes into overlayImage, and the plain image into backgroundImage.
     */
    public PromoCardBinding(ConstraintLayout constraintLayout, CarSelectorComponent carSelectorComponent, ImageButton imageButton, InformationClickComponent informationClickComponent, InformationClickComponent informationClickComponent2, ImageView imageView, View view) {
        this.root = constraintLayout;
        this.rootAlias = carSelectorComponent;
        this.overlayImage = imageButton;
        this.descriptionText = informationClickComponent;
        this.discoverText = informationClickComponent2;
        this.backgroundImage = imageView;
        this.titleText = view;
    }
}
