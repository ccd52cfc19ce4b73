package unnamed;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Steps of the settings logout (SettleAndSyncTask): kind 0 runs in the background, tells the
 * server (v1/account/logout) and then clears the account's data and login (AppSession.clearUserData);
 * kind 1 is the completion end, kind 2 the error end (both only log).
 */
public final class LogoutStep implements Action, Consumer<Throwable> {
    public final int kind;

    public LogoutStep(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() throws Exception {
        if (kind == 0) {
            try {
                ApiProvider.instance.service.logout().execute();
            } finally {
                AppSession.clearUserData("logout");
            }
        } else {
            AppFlags.flag.get();
        }
    }

    @Override
    public void accept(Throwable error) {
        new StringBuilder().append("[登出] 失敗: ").append(error.getMessage());
    }
}
