/*
 * Declares the view references of the offers layout and fills each of them once in the constructor
 * from the views that a subclass passes in.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bradeza.offers.ui.features.myoffers.DiscreteScrollWrapper;

/**
 * Holds direct references to the views of the offers layout (fragment_offers, OffersFragment), one
 * final field per view, named as the fragment reads them.
 */
public abstract class OfferDetailsBinding extends BaseDataBinding {
  public final TextView carOffersForMe;
  public final ConstraintLayout noOffersView;
  public final DiscreteScrollWrapper offerPickerUser;
  public final ProgressBar progressBar;
  public final DiscreteScrollWrapper offerPickerVehicle;
  public final NestedScrollView offersScrollView;
  public final TextView carOffersForMyCar;
  public final TextView actionText;
  public final ConstraintLayout rootLayout;

  public OfferDetailsBinding(Object _bindingComponent, View _root, TextView actionText,
      TextView subtitleText, TextView titleText, ConstraintLayout bottomLayout,
      DiscreteScrollWrapper firstOffersPager, DiscreteScrollWrapper secondOffersPager,
      ConstraintLayout topLayout, ProgressBar progressBar, NestedScrollView scrollView) {
    super(_root, 0, _bindingComponent);
    // Field names do not follow parameter names: carOffersForMe holds the actionText view,
    // carOffersForMyCar holds the subtitleText view, the actionText field holds the titleText
    // view, and rootLayout holds the topLayout view.
    this.carOffersForMe = actionText;
    // noOffersView is the bottomLayout view, and the two pagers keep their order: the first goes
    // to offerPickerUser and the second to offerPickerVehicle.
    this.noOffersView = bottomLayout;
    this.offerPickerUser = firstOffersPager;
    this.offerPickerVehicle = secondOffersPager;
    this.progressBar = progressBar;
    this.offersScrollView = scrollView;
    this.carOffersForMyCar = subtitleText;
    this.actionText = titleText;
    this.rootLayout = topLayout;
  }
}
