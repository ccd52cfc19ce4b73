package unnamed;

import com.fenvotix.login.AccountLoginActivity;

import tw.org.ralvomex.app.R;

/**
 * Third-party sign-in result of the login screen: onLogin sends the platform's answer to the
 * server's platform login, whose reply is handled like the account login.
 */
public final class LoginHandler implements LoginListenerHolder {
    public final AccountLoginActivity activity;

    public LoginHandler(AccountLoginActivity activity) {
        this.activity = activity;
    }

    public void onLogin(String platform, String openId, String accessToken, String expiresIn, String userInfo, String authCode) {
        activity.loadingProgress.show(activity.getSupportFragmentManager(), R.string.login_in_progress, false);
        ApiProvider.instance.service.loginPlatform(platform, openId, accessToken, expiresIn, userInfo, authCode)
                .enqueue(new LoginResponseHandler(activity.loginCallback));
    }
}
