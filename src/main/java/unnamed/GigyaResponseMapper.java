/*
 * Converts a value by mode: 0 unwraps the profile from a ProfileHolder, and any other mode turns a
 * GigyaApiResponse into a verification-code response.
 */
package unnamed;

import com.gigya.android.sdk.api.GigyaApiResponse;

public final class GigyaResponseMapper implements ApplyFunction {
    public final int mode;

    public GigyaResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((ProfileHolder) obj).getProfile();
            default:
                return GigyaResponseMappersKt.toGigyaVerificationCodeResponse((GigyaApiResponse) obj);
        }
    }
}
