/*
 * Abstract binding that keeps direct references to a subtitle and a title text view. The static
 * inflate delegates to DataBindingUtil, which builds the concrete binding for item_bubble_view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding holding a title and a subtitle text view.
 */
public abstract class TextPairBinding extends BaseDataBinding {
  
  public final TextView subtitleText;
  public final TextView titleText;
  
  public TextPairBinding(Object _bindingComponent, View _root,
      TextView subtitleText, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /** Inflates res/layout/item_bubble_view.xml with its binding. */
  public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_bubble_view, parent, attachToParent);
  }
}
