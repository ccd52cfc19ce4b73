package unnamed;

import com.fenvotix.login.AccountBindActivity;

/** Callback of a request made by the activity; it keeps the activity it reports to. */
public final class BindCodeCallback {
    public final AccountBindActivity activity;

    public BindCodeCallback(AccountBindActivity activity) {
        this.activity = activity;
    }
}
