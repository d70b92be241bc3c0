/*
 * Starts an Android ad services measurement WebTriggerParams builder for the given registration
 * URL.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsFactory {

  public static WebTriggerParams.Builder createBuilder(Uri registrationUrl) {
    return new WebTriggerParams.Builder(registrationUrl);
  }
}
