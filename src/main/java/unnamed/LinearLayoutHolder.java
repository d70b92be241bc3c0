package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutHolder implements ViewBinding2 {
  public final LinearLayout root;

  public LinearLayoutHolder(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
