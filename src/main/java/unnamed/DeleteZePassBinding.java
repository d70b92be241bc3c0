/*
 * View binding for the pass deletion dialog. inflate inflates fragment_delete_ze_pass_dialog_new
 * and hands the root to bind. bind looks up the cancel and confirm buttons and the two text views
 * by id, checking them in a fixed order. It stops at the first missing view, so the exception
 * names only that id. The root is cast to ConstraintLayout and returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_delete_ze_pass_dialog_new.
 */
public final class DeleteZePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneTextView cancelBtn;

  @NonNull
  public final OneButton confirmBtn;

  @NonNull
  public final TextView deleteZepassTv;

  @NonNull
  public final TextView errorTv;

  public DeleteZePassBinding(@NonNull ConstraintLayout rootView, @NonNull OneTextView cancelBtn, @NonNull OneButton confirmBtn, @NonNull TextView deleteZepassTv, @NonNull TextView errorTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.deleteZepassTv = deleteZepassTv;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteZePassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteZePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added below, so bind receives the layout's own root
    // and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_delete_ze_pass_dialog_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteZePassBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // Leaving the block therefore always means failure; a full match returns from inside it.
    missingId: {
      id = R.id.cancel_btn;
      OneTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = R.id.confirm_btn;
      OneButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      id = R.id.delete_zepass_tv;
      TextView deleteZepassTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteZepassTv == null) {
        break missingId;
      }
      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }
      return new DeleteZePassBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, deleteZepassTv, errorTv);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
