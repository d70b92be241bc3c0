/*
 * View binding of one subscription offers tile. It inflates the item layout, finds its icon, title
 * and description by id under the root, and keeps them as final fields for an adapter or screen to
 * fill. A layout that lacks one of the three views fails at bind time with a NullPointerException
 * naming that view, not later when a field is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout item_catalog_offers_action: the subscription offers tile (icon, title and note).
 */
public final class CatalogOffersActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public CatalogOffersActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogOffersActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogOffersActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the item's own root rather than the
    // parent. The root is added by hand below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_catalog_offers_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogOffersActionBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Each lookup leaves this block at the first missing view, so id still holds that view's id
    // for the message below. The views are checked in order: icon, description, title.
    missingId: {
      id = R.id.ic_left;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout. Any other root type throws a ClassCastException here.
      return new CatalogOffersActionBinding((ConstraintLayout) rootView, icon, description, title);
    }
    // Turns the numeric id into its resource name, for example "…:id/tv_title", so the error names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
