/*
 * Holds the callback block's views as final fields, each set once by the constructor from views
 * the caller passes in. Nothing here inflates a layout or searches for a view.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of layout item_assistance_bloc: the plug-surfing assistance page's first block (the
 * callback request: title, call-to-action, privacy text and four steps). AssistancePlugAdapter looks
 * the views up itself.
 */
public final class AssistancePlugBlocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBody;

  @NonNull
  public final OneTextView titleCase1;

  /**
   * This is the call-to-action. Its click, wired by AssistancePlugBlocViewHolder, tracks an event
   * and sends the callback request with the model's phone number.
   */
  @NonNull
  public final TextView tvAssistanceBold;

  @NonNull
  public final OneTextView tvAssistanceSmall;

  /**
   * tvBullet1 to tvBullet4 are filled by index from the model's bullets. Each line with no
   * matching entry is hidden.
   */
  @NonNull
  public final TextView tvBullet1;

  @NonNull
  public final TextView tvBullet2;

  @NonNull
  public final TextView tvBullet3;

  @NonNull
  public final TextView tvBullet4;

  public AssistancePlugBlocBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerBody,
      @NonNull OneTextView titleCase1, @NonNull TextView tvAssistanceBold, @NonNull OneTextView tvAssistanceSmall,
      @NonNull TextView tvBullet1, @NonNull TextView tvBullet2, @NonNull TextView tvBullet3,
      @NonNull TextView tvBullet4) {
    this.rootView = rootView;
    this.containerBody = containerBody;
    this.titleCase1 = titleCase1;
    this.tvAssistanceBold = tvAssistanceBold;
    this.tvAssistanceSmall = tvAssistanceSmall;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvBullet4 = tvBullet4;
  }

  /**
   * Meets the ViewBinding contract. The view holder passes this root to RecyclerView.ViewHolder as
   * its item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
