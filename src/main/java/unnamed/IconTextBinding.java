package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The title and icon views are fixed at construction and never replaced. DEFAULT_FLAGS is always
 * 0.
 */
public abstract class IconTextBinding extends BaseDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public final TextView titleView;

  public final AppCompatImageView iconView;

  public IconTextBinding(Object _bindingComponent, View _root,
      TextView titleView, AppCompatImageView iconView) {
    super(_root, 0, _bindingComponent);
    this.titleView = titleView;
    this.iconView = iconView;
  }
}
