/*
 * Holds the views of the fragment_pass_offers layout: a LinearLayout root with a TabLayout and a
 * ViewPager2 under it. The inflate methods build the view tree without attaching it, add it to the
 * parent only when asked, then hand it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_pass_offers.
 */
public final class PassOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public PassOffersBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the tree is inflated on its own and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned root as the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_pass_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOffersBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id just
    // searched, so the message below names that view. tab_layout is checked before view_pager.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; binding any other view throws a
      // ClassCastException.
      return new PassOffersBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
