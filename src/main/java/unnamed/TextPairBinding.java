package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Data binding holding a title and a subtitle text view.
 */
public abstract class TextPairBinding extends BaseDataBinding {
  
  public final TextView subtitleText;
  public final TextView titleText;
  
  /**
   * The two views come from the caller and are kept as final fields without null checks.
   */
  public TextPairBinding(Object _bindingComponent, View _root,
      TextView subtitleText, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
