package unnamed;

import android.text.TextUtils;

import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.ui.home.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the home screen's login sync for a source-5 login. A reply counts only while the
 * screen lives, the same login is stored and the book cache version is the one sent; failures
 * are ignored.
 */
public final class LoginSyncTask implements Callback {
    public final HomeActivity activity;
    public final BeanLogin login;
    public final int version;

    public LoginSyncTask(HomeActivity activity, BeanLogin login, int version) {
        this.activity = activity;
        this.login = login;
        this.version = version;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (activity.isFinishing() || activity.isDestroyed() || BookCacheManager.version.get() != version) {
            return;
        }
        BeanLogin stored = AppSession.loadLogin();
        if (response.isSuccessful() && stored != null && TextUtils.equals(stored.token, login.token)) {
            AppSession.saveLogin(login);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
