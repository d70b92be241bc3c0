/*
 * Holds one shared constant, created once when this class is first initialized.
 */
package unnamed;

public final class TrustAgentDefaults {
  public static final com.google.android.libraries.car.trustagent.q DEFAULT_TRUST_AGENT = new com.google.android.libraries.car.trustagent.q(null);
}
