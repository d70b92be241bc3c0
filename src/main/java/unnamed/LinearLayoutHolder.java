/*
 * View binding whose root is the given LinearLayout; getRoot returns it unchanged, and no child
 * views are held.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutHolder implements ViewBinding {
  public final LinearLayout root;

  public LinearLayoutHolder(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
