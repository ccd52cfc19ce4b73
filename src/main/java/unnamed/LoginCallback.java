/*
 * Handles the two answers of a login choice for a given BeanLogin. onPositive shows progress,
 * saves the login through the ORM and AppSession, records the current cache version, and starts
 * async work that later runs a DispatchRunnable built from this callback and the login. onNegative
 * logs the token out on the server when a bearer header can be built, then increments the same
 * version counter.
 */
package unnamed;

import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.login.AccountLoginActivity;


import tw.org.ralvomex.app.R;

public final class LoginCallback implements ChoiceCallback {
    public final AccountLoginActivity activity;
    public final BeanLogin loginBean;

    public LoginCallback(AccountLoginActivity accountLoginActivity, BeanLogin beanLogin) {
        this.activity = accountLoginActivity;
        this.loginBean = beanLogin;
    }

    public final void onPositive() {
        AccountLoginActivity accountLoginActivity = this.activity;
        accountLoginActivity.loadingProgress.show(accountLoginActivity.getSupportFragmentManager(), R.string.login_in_progress, false);
        AppUtils.getOrm().save(this.loginBean);
        BeanLogin beanLogin = this.loginBean;
        AppSession.currentLogin = beanLogin;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(4, this, beanLogin);
        AppSession.saveLogin(beanLogin);
        // The version read here goes into both AppSession.cacheVersion and the DelayedTabRunnable.
        // onNegative increments this counter.
        int i = BookCacheManager.version.get();
        AppSession.cacheVersion = i;
        new BookShareHelper(3).runAsync(new DelayedTabRunnable(i, dispatchRunnable, 4));
    }

    public final void onNegative() {
        int unusedFlag = AccountLoginActivity.NONE;
        BeanLogin beanLogin = this.loginBean;
        // A null login passes a null token.
        String bearerHeader = ApiHttpClient.bearerHeader(beanLogin == null ? null : beanLogin.token);
        if (bearerHeader != null) {
            ApiProvider.instance.service.logoutWithAuth(bearerHeader).enqueue((retrofit2.Callback) new AppEventUtility(activity));
        }
        // Runs whether or not the logout request was sent.
        BookCacheManager.version.incrementAndGet();
    }
}
