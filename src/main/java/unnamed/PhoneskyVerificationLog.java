/*
 * Holds a shared RegistryKey logger tagged "PhoneskyVerificationUtils".
 */
package unnamed;

public final class PhoneskyVerificationLog {
	public static final RegistryKey logger = new RegistryKey("PhoneskyVerificationUtils");
}
