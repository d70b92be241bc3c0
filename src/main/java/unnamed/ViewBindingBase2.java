/*
 * Abstract base for the generated binding of a dealer-activities filter layout. It holds final
 * references to the layout's views and two bindable variables, and leaves the variable setters to
 * the concrete binding. Each view is passed in once through the constructor and never reassigned.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelderio.myrui.buttons.OneButton;

public abstract class ViewBindingBase2 extends BaseDataBinding {

  public static final int ID_NONE = 0;

  public final AppCompatCheckBox checkBox;

  public final OneButton buttonPrimary;

  public final OneButton buttonSecondary;

  /**
   * Backs getIsFullDisplay; because setIsFullDisplay is abstract, the getter reflects a new value
   * only if the subclass assigns this field.
   */
  public Boolean loading;

  public final AppCompatTextView titleText;

  public final Group groupFirst;

  public final Group groupSecond;

  public final Group groupThird;

  public final LottieAnimationView animation;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView subtitleText;

  /**
   * Bound view model; setViewModel is left to the subclass.
   */
  public DealerActivitiesFilterUiModel viewModel;

  public final MaterialToolbar toolbar;

  public ViewBindingBase2(Object obj, View view, AppCompatCheckBox checkBox, ConstraintLayout constraintLayout, Group group, Group group2, Group group3, LottieAnimationView lottieAnimationView, OneButton oneButton, OneButton oneButton2, RecyclerView recyclerView, MaterialToolbar materialToolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
    super(view, 0, obj);
    this.checkBox = checkBox;
    // Arguments map by position, not by field order: root layout, three groups, animation, two
    // buttons, list, toolbar, then title, subtitle and body text.
    this.rootLayout = constraintLayout;
    this.groupFirst = group;
    this.groupSecond = group2;
    this.groupThird = group3;
    this.animation = lottieAnimationView;
    this.buttonPrimary = oneButton;
    this.buttonSecondary = oneButton2;
    this.recyclerView = recyclerView;
    this.toolbar = materialToolbar;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.bodyText = appCompatTextView3;
  }

  public abstract void setIsFullDisplay(Boolean z);

  /**
   * Returns whatever the subclass last stored in loading, which is null until then.
   */
  public Boolean getIsFullDisplay() {
    return loading;
  }

  public abstract void setViewModel(DealerActivitiesFilterUiModel dealerActivitiesFilterUiModel);
}
