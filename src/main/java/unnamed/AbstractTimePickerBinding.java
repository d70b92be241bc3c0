/*
 * Holds the views of a time-picker layout for data binding. These are a renew handler binding, a
 * renew button, the picker itself and a title, all set once in the constructor and exposed as
 * final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTimePickerBinding extends ViewDataBinding {
  public static final int BINDING_ID = 0;
  public final AppBarBinding7 renewHandler;
  public final OneButton renewButton;
  public final TimePicker timePicker;
  public final TextView titleView;

  public AbstractTimePickerBinding(Object iBindingComponent, View root, AppBarBinding7 renewHandler, OneButton renewButton, TimePicker timePicker, TextView titleView) {
    // Passes 1 as the local-field count to ViewDataBinding, so the base class tracks one
    // observable field slot.
    super(iBindingComponent, root, 1);
    this.renewHandler = renewHandler;
    this.renewButton = renewButton;
    this.timePicker = timePicker;
    this.titleView = titleView;
  }
}
