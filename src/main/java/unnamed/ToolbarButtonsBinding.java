/*
 * Data binding base class that holds a layout's text view, button and toolbar for subclasses to
 * bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
  public final TextView textView;

  public final OneButton button;

  public final Toolbar toolbar;

  public ToolbarButtonsBinding(Object _bindingComponent, View _root,
      TextView textView, OneButton button, Toolbar toolbar) {
    // Zero local fields are passed, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.button = button;
    this.toolbar = toolbar;
  }
}
