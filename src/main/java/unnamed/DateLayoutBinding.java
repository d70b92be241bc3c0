/*
 * View binding for a date row: bind looks up the required children by ID on a ConstraintLayout and
 * builds the binding, or throws naming the first ID it could not find. Both constructors fill the
 * same four fields, one from a FrameLayout and a Toolbar and one from two TextViews.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateLayoutBinding implements ViewBinding {
   
   public final ConstraintLayout root;
   
   public final View dateLabel;
   
   public final ConstraintLayout container;
   
   public final View dateValue;
   
   public DateLayoutBinding(ConstraintLayout root, FrameLayout dateLabel, ConstraintLayout container, Toolbar dateValue) {
      this.root = root;
      this.dateLabel = dateLabel;
      this.container = container;
      this.dateValue = dateValue;
   }
   
   public DateLayoutBinding(ConstraintLayout root, ConstraintLayout container, TextView dateLabel, TextView dateValue) {
      this.root = root;
      this.container = container;
      this.dateLabel = dateLabel;
      this.dateValue = dateValue;
   }
   
   /**
    * Checks iv_date, then tv_date_label, then tv_date_value, setting missingId before each lookup.
    * iv_date is only checked for presence and is not stored. The passed view serves as both root
    * and container.
    */
   public static DateLayoutBinding bind(View view) {
      ConstraintLayout layout = (ConstraintLayout)view;
      int missingId = R.id.iv_date;
      if ((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_date) != null) {
         missingId = R.id.tv_date_label;
         TextView labelView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_date_label);
         if (labelView != null) {
            missingId = R.id.tv_date_value;
            TextView valueView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_date_value);
            if (valueView != null) {
               return new DateLayoutBinding(layout, layout, labelView, valueView);
            }
         }
      }
      // missingId holds the lookup that failed. For example, a missing tv_date_label leaves it at
      // R.id.tv_date_label, and that resource name ends the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
   
   @Override
   public final View getRoot() {
      return this.root;
   }
}
