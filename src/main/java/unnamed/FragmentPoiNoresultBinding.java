/*
 * Inflates the no-results layout, maps its root and message view into a two-slot array, and wraps
 * them in a binding that is stored on the root. inflate is the one method here that both inflates
 * and binds; the constructor just stores the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of the fragment_poi_noresult layout (the maps module mapper builds it): its root
 * and the message the no-results sheet fills in.
 */
public final class FragmentPoiNoresultBinding extends BaseDataBinding {
  /**
   * Only the message view is looked up by id, at slot 1. Slot 0 is the root.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.text2, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text2;

  public long dirtyFlags = -1L;

  public FragmentPoiNoresultBinding(Object component, @NonNull View root, @NonNull LinearLayout rootLayout,
      @NonNull TextView text2) {
    super(root, 0, component);
    this.rootLayout = rootLayout;
    this.text2 = text2;
  }

  @NonNull
  public static FragmentPoiNoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back rather than the parent. It is
    // added to the parent by hand below.
    View root = inflater.inflate(R.layout.fragment_poi_noresult, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Size 2 covers slot 0 (the root) and slot 1 (text2), with no binding component and no
    // included layouts.
    Object[] views = mapBindings(null, root, 2, null, VIEWS_WITH_IDS);
    FragmentPoiNoresultBinding binding =
        new FragmentPoiNoresultBinding(null, root, (LinearLayout) views[0], (TextView) views[1]);
    // rootLayout is views[0], the root itself, so this clears the root's plain tag. The binding is
    // then kept under its own R.id.dataBinding key.
    binding.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, binding);
    return binding;
  }
}
