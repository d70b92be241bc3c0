/*
 * Wraps the fragment_mobility_platform tree and keeps its three texts and its button. inflate is
 * the only way to create one, and it looks the views up under the root through the private
 * constructor. setUiModel copies the model's title, second title, text and call-to-action into the
 * views, and setThemedElectric tints or untints the button. Each setter stores its value so the
 * matching getter returns it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of layout fragment_mobility_platform (MobilityPlatformFragment): the page's texts of its uiModel and the
 * call-to-action button, tinted with the electric colour when themedElectric is set.
 */
public final class FragmentMobilityPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobilityPlatformTitle;

  @NonNull
  public final TextView mobilityPlatformSecondTitle;

  @NonNull
  public final TextView mobilityPlatformText;

  @NonNull
  public final Button mobilityPlatformCtaButton;

  @Nullable
  private MobilityPlatformUiModel uiModel;

  private boolean themedElectric;

  /**
   * None of the four lookups is checked for null, and findViewById gives null for an id absent
   * from the layout.
   */
  private FragmentMobilityPlatformBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.mobilityPlatformTitle = rootView.findViewById(R.id.mobility_platform_title);
    this.mobilityPlatformSecondTitle = rootView.findViewById(R.id.mobility_platform_second_title);
    this.mobilityPlatformText = rootView.findViewById(R.id.mobility_platform_text);
    this.mobilityPlatformCtaButton = rootView.findViewById(R.id.mobility_platform_cta_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public MobilityPlatformUiModel getUiModel() {
    return uiModel;
  }

  public void setUiModel(@Nullable MobilityPlatformUiModel uiModel) {
    this.uiModel = uiModel;
    // A null model clears all four texts rather than keeping the old ones.
    mobilityPlatformTitle.setText(uiModel == null ? null : uiModel.getTitle());
    mobilityPlatformSecondTitle.setText(uiModel == null ? null : uiModel.getSecondTitle());
    mobilityPlatformText.setText(uiModel == null ? null : uiModel.getText());
    mobilityPlatformCtaButton.setText(uiModel == null ? null : uiModel.getCta());
  }

  public boolean getThemedElectric() {
    return themedElectric;
  }

  public void setThemedElectric(boolean themedElectric) {
    this.themedElectric = themedElectric;
    // The colour is resolved from the root's context on each call, and false passes a null tint
    // list. The field starts false, but the button is not touched until this setter runs.
    mobilityPlatformCtaButton.setBackgroundTintList(themedElectric
        ? ColorStateList.valueOf(ContextCompat.getColor(rootView.getContext(), R.color.colorElectric)) : null);
  }

  @NonNull
  public static FragmentMobilityPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobility_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new FragmentMobilityPlatformBinding((LinearLayout) root);
  }
}
