/*
 * Casts an object to ViewTranslationCallback, throwing ClassCastException when it is not one.
 */
package unnamed;

import android.view.translation.ViewTranslationCallback;

public final class ViewTranslationCasts {
  public static ViewTranslationCallback cast(Object arg) {
    return (ViewTranslationCallback) arg;
  }
}
