/*
 * Data binding for the sign-up communication channels layout, with no bound variables and four
 * view stubs for email, SMS, mail and phone. Its dirty flag only records that a rebind was
 * requested; executeBindings clears it and then runs the pending bindings of any stub already
 * inflated. The static table assigns binding slots to the layout's view ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dacia.mydacia.one.fr.R;

public final class SignUpCommunicationBinding extends ChannelsCommunicationLayoutBinding {
  /**
   * Slots 1 to 6 follow declaration order; for example, the SMS stub id maps to 3 and the
   * explanation text to 6.
   */
  public static final SparseIntArray VIEW_ID_INDEX;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_ID_INDEX = sparseIntArray;
    sparseIntArray.put(R.id.title, 1);
    sparseIntArray.put(R.id.stub_email, 2);
    sparseIntArray.put(R.id.stub_sms, 3);
    sparseIntArray.put(R.id.stub_mail, 4);
    sparseIntArray.put(R.id.stub_phone, 5);
    sparseIntArray.put(
        R.id
            .textView_dialog_fragment_sign_up_global_communication_explanation,
        6);
  }

  @Override
  public final void executeBindings() {
    // The flag is cleared under the lock before the child bindings run, so a rebind requested
    // during them sets it again.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    // getBinding returns null until its stub is inflated, so each child binding runs only once its
    // stub exists; the stubs are handled in the order email, SMS, mail, phone.
    ViewDataBinding viewDataBinding = emailStub.getBinding();
    if (viewDataBinding != null) {
      viewDataBinding.executePendingBindings();
    }
    ViewDataBinding viewDataBinding2 = smsStub.getBinding();
    if (viewDataBinding2 != null) {
      viewDataBinding2.executePendingBindings();
    }
    ViewDataBinding viewDataBinding3 = mailStub.getBinding();
    if (viewDataBinding3 != null) {
      viewDataBinding3.executePendingBindings();
    }
    ViewDataBinding viewDataBinding4 = phoneStub.getBinding();
    if (viewDataBinding4 != null) {
      viewDataBinding4.executePendingBindings();
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting the flag before requestRebind keeps hasPendingBindings true until the next
      // executeBindings.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    // Any variable id is reported as handled, and its value is discarded.
    return true;
  }

  public SignUpCommunicationBinding(
      Object obj,
      View view,
      ConstraintLayout constraintLayout,
      ViewStubProxy viewStubProxy,
      ViewStubProxy viewStubProxy2,
      ViewStubProxy viewStubProxy3,
      ViewStubProxy viewStubProxy4,
      TextView textView,
      TextView textView2) {
    // All views go straight to the base class, which owns the stub fields read in executeBindings.
    super(
        obj,
        view,
        constraintLayout,
        viewStubProxy,
        viewStubProxy2,
        viewStubProxy3,
        viewStubProxy4,
        textView,
        textView2);
  }
}
