/*
 * Injects a single dialog fragment type by setting its viewModelFactory from the parent
 * AppComponent.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.sentbyemailconfirmation.SendInvoiceByEmailConfirmationDialogFragment;

import dagger.android.AndroidInjector;

public final class SendInvoiceEmailConfirmationInjector implements AndroidInjector {
  public final AppComponent parentComponent;

  public SendInvoiceEmailConfirmationInjector(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for any other type, and the returned fragment is ignored.
    injectSendInvoiceByEmailConfirmationDialogFragment((SendInvoiceByEmailConfirmationDialogFragment) instance);
  }

  private SendInvoiceByEmailConfirmationDialogFragment injectSendInvoiceByEmailConfirmationDialogFragment(
      SendInvoiceByEmailConfirmationDialogFragment instance) {
    // Requested on every inject call rather than held in a field.
    instance.viewModelFactory = AppComponent.buildViewModelFactory(parentComponent);
    return instance;
  }
}
