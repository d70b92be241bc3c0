/*
 * Holds the battery dialog's views, all marked non-null, exactly as they are handed to the
 * constructor. getRoot returns the ScrollView that wraps them, typed as ScrollView so callers need
 * no cast.
 */
package unnamed;

import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of the fragment_dialog_battery layout (the route planner's starting battery
 * dialog): its root and the views the dialog looks up by id and keeps.
 */
public final class BatteryDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Cancel is a OneTextView while validate is a OneButton, so the dialog's two actions are
   * different view classes.
   */
  @NonNull
  public final OneTextView cancelButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarValueTextView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final OneButton validateButton;

  /**
   * This constructor is public and there is no inflate method here. The code building the binding
   * must find each view itself and pass them in this order.
   */
  public BatteryDialogBinding(@NonNull ScrollView rootView, @NonNull OneTextView cancelButton,
      @NonNull SeekBar seekBar, @NonNull TextView seekBarValueTextView, @NonNull TextView tipsText,
      @NonNull TextView title, @NonNull OneButton validateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.seekBar = seekBar;
    this.seekBarValueTextView = seekBarValueTextView;
    this.tipsText = tipsText;
    this.title = title;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
