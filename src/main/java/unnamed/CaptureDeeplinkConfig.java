/*
 * Exposes one boolean measurement flag, read through a phenotype config builder that skips
 * Gservices; isEnabled returns the flag's current value, which defaults to true.
 */
package unnamed;

public final class CaptureDeeplinkConfig implements FlagSource {
   public static final FlagValue captureDeeplinkFlag;

   static {
      captureDeeplinkFlag = (new ConfigBuilder2(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))).skipGservices().withSkipGservicesAlways().booleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
   }

   @Override
   public final boolean isEnabled() {
      // The stored value is cast to Boolean and unboxed.
      return (Boolean)captureDeeplinkFlag.get();
   }
}
