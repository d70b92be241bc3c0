/*
 * Binds a carousel item made of a title text view and an icon image. The static factory inflates
 * the item layout and always returns the concrete CarouselItemBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dacia.mydacia.one.fr.R;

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

  /** Inflates layout fragment_item_carousel and binds it (the binding the module mapper makes). */
  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_carousel, parent, attachToParent);
    if (attachToParent) {
      // When attachToParent is true, inflate returns the parent rather than the new view. The
      // parent's last child is the view just added, so it becomes the root to bind.
      root = parent.getChildAt(parent.getChildCount() - 1);
    }
    return new CarouselItemBinding(root, null);
  }
}
