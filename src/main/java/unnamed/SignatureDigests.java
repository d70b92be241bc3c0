/*
 * Returns the SHA1 digest of a package's signature when the package has exactly one signature, and
 * null otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureDigests {

	@Deprecated
	public static byte[] getSha1Signature(Context context, String packageName) throws PackageManager.NameNotFoundException {
		PackageInfoProvider packageInfoProvider = PackageInfoProvider.get(context);
		PackageInfo packageInfo = packageInfoProvider.getPackageInfo(64, packageName);

		Signature[] signatures = packageInfo.signatures;

		// A null array, no signatures or several signers all lead to null, so multi-signer
		// packages are never hashed.
		if (signatures != null && signatures.length == 1) {

			int counter = 0;
			MessageDigest messageDigest;

			// up to two attempts to obtain a SHA1 digest
			while (true) {
				if (counter >= 2) {
					messageDigest = null;
					break;
				}
				try {
					messageDigest = MessageDigest.getInstance("SHA1");
					if (messageDigest != null) {
						break;
					}
				} catch (NoSuchAlgorithmException e) {
				}
				counter++;
			}

			// Reached when both attempts failed, for example if SHA1 is unavailable on this
			// runtime.
			if (messageDigest == null) {
				return null;
			}

			return messageDigest.digest(packageInfo.signatures[0].toByteArray());
		}

		return null;
	}
}
