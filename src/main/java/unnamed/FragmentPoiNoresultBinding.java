package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of the fragment_poi_noresult layout: its root and the message the no-results
 * sheet fills in.
 */
public final class FragmentPoiNoresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text2;

  private FragmentPoiNoresultBinding(@NonNull LinearLayout rootView, @NonNull TextView text2) {
    this.rootView = rootView;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoiNoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poi_noresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentPoiNoresultBinding((LinearLayout) root, root.findViewById(R.id.text2));
  }
}
