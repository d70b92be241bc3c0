/*
 * Wraps the inflated fragment_main_ze_pass tree and keeps direct references to its five child
 * views, so callers need no repeated lookups. Both inflate paths end in bind, which searches the
 * root for each required id in a fixed order and builds the binding only when every view is found.
 * The first missing view aborts with a NullPointerException that names it. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import com.pelderio.myrui.widget.chiptab.ChipTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout fragment_main_ze_pass (MainZePassFragment, which builds it from the views it looks up): error area, loader, the passes' tabs and pager.
 */
public final class FragmentMainZePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Group mainLayout;

  @NonNull
  public final ChipTabLayout tabs;

  @NonNull
  public final ViewPager2 zePassPager;

  public FragmentMainZePassBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorLayoutBinding errorLayout, @NonNull ProgressBar loading, @NonNull Group mainLayout, @NonNull ChipTabLayout tabs, @NonNull ViewPager2 zePassPager) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.tabs = tabs;
    this.zePassPager = zePassPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainZePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; with no parent the inflater gives the new root no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainZePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only supplies layout params and attaching happens below, only on
    // request; a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_ze_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainZePassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first view not found; e.g.
    // if loading is absent the block exits there and tabs is never searched.
    missingId: {
      id = R.id.error_layout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // The included error area is wrapped in its own binding before the next lookup.
      ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(errorLayoutView);
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.main_layout;
      Group mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.tabs;
      ChipTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.zePassPager;
      ViewPager2 zePassPager = ViewBindings.findChildViewById(rootView, id);
      if (zePassPager == null) {
        break missingId;
      }
      return new FragmentMainZePassBinding((ConstraintLayout) rootView, errorLayout, loading, mainLayout, tabs, zePassPager);
    }
    // getResourceName gives the id's full package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
