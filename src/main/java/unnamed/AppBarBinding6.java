/*
 * Abstract data binding that exposes the views of an app bar screen as public final fields, each
 * filled once by the constructor and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

public abstract class AppBarBinding6 extends BaseDataBinding {
  public final CustomAppBar appBar;
  public final OneButton primaryButton;
  public final OneButton secondaryButton;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView fourthText;
  public final View bottomView;

  /**
   * Subclasses pass in views they have already located, and none is null-checked here, so a
   * missing view stays null in its field.
   */
  public AppBarBinding6(
      Object obj,
      View view,
      CustomAppBar customAppBar,
      OneButton oneButton,
      OneButton oneButton2,
      LinearLayout linearLayout,
      LinearLayout linearLayout2,
      AppCompatTextView textView,
      AppCompatTextView textView2,
      AppCompatTextView textView3,
      AppCompatTextView textView4,
      View view2) {
    super(view, 0, obj);
    // Arguments map to fields by position: the first button becomes primaryButton, the second
    // becomes secondaryButton, and the four text views become firstText through fourthText in
    // order.
    this.appBar = customAppBar;
    this.primaryButton = oneButton;
    this.secondaryButton = oneButton2;
    this.firstLayout = linearLayout;
    this.secondLayout = linearLayout2;
    this.firstText = textView;
    this.secondText = textView2;
    this.thirdText = textView3;
    this.fourthText = textView4;
    this.bottomView = view2;
  }
}
