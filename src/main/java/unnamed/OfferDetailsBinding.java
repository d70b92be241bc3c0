package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bradeza.offers.ui.features.myoffers.DiscreteScrollWrapper;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the views of the offer details layout, one final field per view.
 */
public abstract class OfferDetailsBinding extends ViewDataBinding {
  public final TextView actionText;
  public final ConstraintLayout bottomLayout;
  public final DiscreteScrollWrapper firstOffersPager;
  public final ProgressBar progressBar;
  public final DiscreteScrollWrapper secondOffersPager;
  public final NestedScrollView scrollView;
  public final TextView subtitleText;
  public final TextView titleText;
  public final ConstraintLayout topLayout;

  /**
   * Parameter order differs from field order: the three text views come first and the progress bar
   * and scroll view last. Callers must follow this order, because several parameters share a type
   * and a swap would still compile.
   */
  public OfferDetailsBinding(Object _bindingComponent, View _root, TextView actionText,
      TextView subtitleText, TextView titleText, ConstraintLayout bottomLayout,
      DiscreteScrollWrapper firstOffersPager, DiscreteScrollWrapper secondOffersPager,
      ConstraintLayout topLayout, ProgressBar progressBar, NestedScrollView scrollView) {
    super(_root, 0, _bindingComponent);
    this.actionText = actionText;
    this.bottomLayout = bottomLayout;
    this.firstOffersPager = firstOffersPager;
    this.secondOffersPager = secondOffersPager;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }
}
