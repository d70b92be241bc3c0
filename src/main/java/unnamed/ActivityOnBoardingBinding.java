/*
 * Holds the views of a route planner screen so its activity can read and fill them: a destination
 * text, four option cards as nested bindings, a plug section with its card, list and title, a
 * checkbox, a toolbar and a validate button. The constructor stores each reference as given. The
 * root field is private, so getRoot is the only way to reach it.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of the activity_on_boarding layout (the route planner's set-up: departure and
 * destination, option cards, plugs, keep-parameters box): the views OnBoardingActivity looks up
 * and keeps. The activity finds the views and builds the binding.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView destinationTextview;

  @NonNull
  public final OneTextView editPlugBtn;

  @NonNull
  public final TextView headerTitle;

  /**
   * The option cards are nested bindings rather than views; each card's own views are reached
   * through its binding.
   */
  @NonNull
  public final OptionCardBinding optionsBatteryContainer;

  @NonNull
  public final OptionCardBinding optionsItineraryContainer;

  @NonNull
  public final OptionCardBinding optionsLugagesContainer;

  @NonNull
  public final OptionCardBinding optionsPersonsContainer;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final CheckBox parameterCheckbox;

  @NonNull
  public final CardView socketContainer;

  /**
   * Nothing here sets an adapter or layout manager on the plug list; RecyclerView shows nothing
   * until its user supplies both.
   */
  @NonNull
  public final RecyclerView socketRecyclerview;

  @NonNull
  public final TextView socketTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OneButton validateButton;

  /**
   * Fifteen arguments stored in declaration order. The four option cards share one type, and so do
   * the four TextViews, so swapping two of either kind compiles yet binds the wrong view.
   */
  public ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView destinationTextview,
      @NonNull OneTextView editPlugBtn, @NonNull TextView headerTitle, @NonNull OptionCardBinding optionsBatteryContainer,
      @NonNull OptionCardBinding optionsItineraryContainer, @NonNull OptionCardBinding optionsLugagesContainer,
      @NonNull OptionCardBinding optionsPersonsContainer, @NonNull TextView optionsTitle, @NonNull CheckBox parameterCheckbox,
      @NonNull CardView socketContainer, @NonNull RecyclerView socketRecyclerview, @NonNull TextView socketTitle,
      @NonNull Toolbar toolbar, @NonNull OneButton validateButton) {
    this.rootView = rootView;
    this.destinationTextview = destinationTextview;
    this.editPlugBtn = editPlugBtn;
    this.headerTitle = headerTitle;
    this.optionsBatteryContainer = optionsBatteryContainer;
    this.optionsItineraryContainer = optionsItineraryContainer;
    this.optionsLugagesContainer = optionsLugagesContainer;
    this.optionsPersonsContainer = optionsPersonsContainer;
    this.optionsTitle = optionsTitle;
    this.parameterCheckbox = parameterCheckbox;
    this.socketContainer = socketContainer;
    this.socketRecyclerview = socketRecyclerview;
    this.socketTitle = socketTitle;
    this.toolbar = toolbar;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root given at construction.
    return rootView;
  }
}
