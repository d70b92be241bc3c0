/*
 * Bridges a Gigya login into an RxJava Single: each subscription starts a login with the stored
 * credentials, and LoginResultCallback receives the emitter to deliver the outcome.
 */
package unnamed;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class LoginSubscriber implements SingleOnSubscribe<AuthResult> {
    public final String loginId;
    public final String password;
    public final GigyaApiService repository;

    public LoginSubscriber(GigyaApiService authApi, String str, String str2) {
        this.repository = authApi;
        this.loginId = str;
        this.password = str2;
    }

    @Override
    public final void subscribe(SingleEmitter<AuthResult> retryCallback) {
        GigyaApiService authApi = this.repository;
        Gigya.getInstance(GigyaAccount.class).login(this.loginId, this.password, new LoginResultCallback(authApi, retryCallback));
    }
}
