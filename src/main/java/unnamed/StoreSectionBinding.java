package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout store_section: one section card of the store screen (its root is the
 * clickable container).
 */
public final class StoreSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ctaSubheader;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final TextView sectionTitle;

  private StoreSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ctaSubheader,
      @NonNull ImageView imageBackground, @NonNull View imageOverlay,
      @NonNull TextView sectionDescription, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.container = rootView;
    this.ctaSubheader = ctaSubheader;
    this.imageBackground = imageBackground;
    this.imageOverlay = imageOverlay;
    this.sectionDescription = sectionDescription;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSectionBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    missingId: {
      id = R.id.cta_subheader;
      TextView ctaSubheader = ViewBindings.findChildViewById(rootView, id);
      if (ctaSubheader == null) {
        break missingId;
      }
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }
      id = R.id.image_overlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }
      id = R.id.section_description;
      TextView sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }
      return new StoreSectionBinding((ConstraintLayout) rootView, ctaSubheader, imageBackground,
          imageOverlay, sectionDescription, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
