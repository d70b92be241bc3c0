/*
 * Holds typed references to the withdraw layout's root and the seven views the screen uses.
 * inflate creates the layout from its resource, attaches it to the parent when asked, and hands
 * the root to bind. bind looks up each view by id in a fixed order and builds the binding only
 * when all of them are found. The first missing id is named in a NullPointerException, so a layout
 * that lacks one of these views fails at inflation rather than later.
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
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.zepass.ui.feature.subscriptions.user.withdraw.OfferView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_withdraw.
 */
public final class WithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneButton btnWithdrawSubscription;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final OfferView mobilizeActive;

  @NonNull
  public final OfferView mobilizeBasic;

  @NonNull
  public final TextView tvRetractionIntro;

  @NonNull
  public final TextView tvRetractionSubnote;

  @NonNull
  public final TextView tvRetractionSubtitle;

  /**
   * Stores the views as they are given; only bind checks that they exist, so calling this
   * constructor directly skips those lookups.
   */
  public WithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnWithdrawSubscription, @NonNull ImageView ivRightArrow, @NonNull OfferView mobilizeActive, @NonNull OfferView mobilizeBasic, @NonNull TextView tvRetractionIntro, @NonNull TextView tvRetractionSubnote, @NonNull TextView tvRetractionSubtitle) {
    this.rootView = rootView;
    this.btnWithdrawSubscription = btnWithdrawSubscription;
    this.ivRightArrow = ivRightArrow;
    this.mobilizeActive = mobilizeActive;
    this.mobilizeBasic = mobilizeBasic;
    this.tvRetractionIntro = tvRetractionIntro;
    this.tvRetractionSubnote = tvRetractionSubnote;
    this.tvRetractionSubtitle = tvRetractionSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the returned view is
    // the layout's own root; the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the bound view. When attachToParent is true the parent
      // must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.btn_withdraw_subscription;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches; that null is the only way out of the block other than the return.
      OneButton btnWithdrawSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawSubscription == null) {
        break missingId;
      }
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }
      id = R.id.mobilize_active;
      OfferView mobilizeActive = ViewBindings.findChildViewById(rootView, id);
      if (mobilizeActive == null) {
        break missingId;
      }
      id = R.id.mobilize_basic;
      OfferView mobilizeBasic = ViewBindings.findChildViewById(rootView, id);
      if (mobilizeBasic == null) {
        break missingId;
      }
      id = R.id.tv_retraction_intro;
      TextView tvRetractionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRetractionIntro == null) {
        break missingId;
      }
      id = R.id.tv_retraction_subnote;
      TextView tvRetractionSubnote = ViewBindings.findChildViewById(rootView, id);
      if (tvRetractionSubnote == null) {
        break missingId;
      }
      id = R.id.tv_retraction_subtitle;
      TextView tvRetractionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetractionSubtitle == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new WithdrawalBinding((ConstraintLayout) rootView, btnWithdrawSubscription, ivRightArrow, mobilizeActive, mobilizeBasic, tvRetractionIntro, tvRetractionSubnote, tvRetractionSubtitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing iv_right_arrow gives a name ending in id/iv_right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
