/*
 * Static pass-throughs to package-signing and version APIs; each method returns its platform
 * call's result unchanged.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class SigningInfoCompat {

    /**
     * Available from API 28; the returned long combines versionCodeMajor and versionCode.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    /**
     * type picks the certificate form, as in PackageManager.CERT_INPUT_RAW_X509 or
     * CERT_INPUT_SHA256.
     */
    public static boolean hasSigningCertificate(
            PackageManager pm,
            String callingPackage,
            byte[] certificate,
            int type) {
        return pm.hasSigningCertificate(callingPackage, certificate, type);
    }
}
