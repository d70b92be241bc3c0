/*
 * Reads typed parcelables stored under fixed keys from an intent or bundle, one helper per model,
 * each returning the result as Object.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bradeza.bookservice.ui.features.personaldetails.models.PersonalDetailsFormData;
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap;
import com.pelderio.ev.ui.features.step.charge.model.V2gProgramSocLevelsUiModel;
import com.pelderio.resale.ui.model.BatteryCertificateUiModel;

public final class ParcelableExtras {
   public static Object getSocLevelsExtra(Intent intent) {
      // The class-typed getParcelableExtra and getParcelable overloads exist only from Android API
      // 33, so callers must be on that level. They return null when the key is absent.
      return intent.getParcelableExtra("SOC_LEVELS", V2gProgramSocLevelsUiModel.class);
   }

   public static Object getBatteryCertificate(Bundle bundle) {
      return bundle.getParcelable("batteryCertificate", BatteryCertificateUiModel.class);
   }

   public static Object getKeyNewDealer(Bundle bundle) {
      return bundle.getParcelable("keyNewDealer", DealerUiModelMap.class);
   }

   public static Object getUiState(Bundle bundle) {
      return bundle.getParcelable("ui_state", PersonalDetailsFormData.class);
   }
}
