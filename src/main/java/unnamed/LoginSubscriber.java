package unnamed;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;

public final class LoginSubscriber implements OnSubscribeHandler {
    public final String loginId;
    public final String password;
    public final AuthApi repository;

    public LoginSubscriber(AuthApi authApi, String str, String str2) {
        this.repository = authApi;
        this.loginId = str;
        this.password = str2;
    }

    @Override // unnamed.OnSubscribeHandler
    public final void subscribe(RetryCallback retryCallback) {
        AuthApi authApi = this.repository;
        Gigya.getInstance(GigyaAccount.class).login(this.loginId, this.password, new LoginResultCallback(authApi, retryCallback));
    }
}
