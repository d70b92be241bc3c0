/*
 * Stores a translation request value on a ViewTranslationRequest builder under the key
 * "android:text".
 */
package unnamed;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationHelper {
    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
