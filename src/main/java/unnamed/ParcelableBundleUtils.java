/*
 * Two static helpers that use the typed Android APIs: an empty ApplicationInfoFlags value and a
 * class-checked read of a PaymentCardUiModel from a Bundle.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pelderio.paymentcard.ui.model.PaymentCardUiModel;

public final class ParcelableBundleUtils {

  public static PackageManager.ApplicationInfoFlags noApplicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(0L);
  }

  public static Object getPaymentCardUiModel(Bundle bundle) {
    // Returns null when the payment_card_ui_model_key entry is absent.
    return bundle.getParcelable("payment_card_ui_model_key", PaymentCardUiModel.class);
  }
}
