/*
 * Holds the views of an offer details screen: a call-to-action button, two included header
 * bindings, labels for the title, limit date and description, an offer image, an error area with
 * its no-offers title, a conditions area, a separator, a scroll view and a toolbar. A subclass
 * passes every view to the constructor, which stores them without any lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of activity_offer_details (OfferDetailsActivity; built by OfferDetailsBinding2):
 * the views the activity reads, the conditions and legal headers being included
 * toggle_button_layout bindings.
 */
public abstract class ActivityOfferDetailsBinding extends BaseDataBinding {
    public final OneButton carOffersCta;
    /**
     * The headers are whole bindings, not views; their inner views are reached through each header
     * binding.
     */
    public final AbstractHeaderBinding conditionsHeader;
    public final TextView label;
    public final AbstractHeaderBinding legalHeader;
    public final TextView carOfferLimitDate;
    public final TextView marketingDescription;
    public final ImageView offerImage;
    public final ConstraintLayout errorArea;
    public final TextView titleNoOffers;
    public final NestedScrollView offerDetailsScrollview;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout offerConditionsArea;
    public final View separator;
    public final Toolbar toolbar;

    /**
     * Sixteen views in a fixed order, several of them TextView or ConstraintLayout; two of the
     * same type swapped by a caller still compile but bind the wrong views.
     */
    public ActivityOfferDetailsBinding(Object bindingComponent, View root, OneButton carOffersCta,
            AbstractHeaderBinding conditionsHeader, TextView label, AbstractHeaderBinding legalHeader,
            TextView carOfferLimitDate, TextView marketingDescription, ImageView offerImage,
            ConstraintLayout errorArea, TextView titleNoOffers, NestedScrollView offerDetailsScrollview,
            ConstraintLayout rootLayout, ConstraintLayout offerConditionsArea, View separator, Toolbar toolbar) {
        // Hands the root, 2 and the component to BaseDataBinding in that order, root first and
        // component last, unlike ViewDataBinding's own constructor.
        super(root, 2, bindingComponent);
        this.carOffersCta = carOffersCta;
        this.conditionsHeader = conditionsHeader;
        this.label = label;
        this.legalHeader = legalHeader;
        this.carOfferLimitDate = carOfferLimitDate;
        this.marketingDescription = marketingDescription;
        this.offerImage = offerImage;
        this.errorArea = errorArea;
        this.titleNoOffers = titleNoOffers;
        this.offerDetailsScrollview = offerDetailsScrollview;
        this.rootLayout = rootLayout;
        this.offerConditionsArea = offerConditionsArea;
        this.separator = separator;
        this.toolbar = toolbar;
    }
}
