/*
 * Holds the card tutorial screen's root and four child views as final references fixed at
 * construction; it neither inflates nor searches for views, so the caller decides which views end
 * up here.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of layout fragment_payment_card_tutorial: the carousel, its page indicator and the
 * add-card and "later" buttons. PaymentCardTutorialFragment looks its views up and hands them in.
 */
public final class FragmentPaymentCardTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton addPaymentCardButton;

  @NonNull
  public final OneTextView notNowButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPagerPageIndicator pagerIndicator;

  public FragmentPaymentCardTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton addPaymentCardButton,
      @NonNull OneTextView notNowButton, @NonNull ViewPager pager, @NonNull ViewPagerPageIndicator pagerIndicator) {
    this.rootView = rootView;
    this.addPaymentCardButton = addPaymentCardButton;
    this.notNowButton = notNowButton;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the root given to the constructor.
    return rootView;
  }
}
