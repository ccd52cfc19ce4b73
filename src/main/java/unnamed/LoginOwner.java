package unnamed;

import com.fenvotix.login.AccountRegisterActivity;

/** Holds the register screen a login result is reported to. */
public class LoginOwner {
    public final AccountRegisterActivity activity;

    public LoginOwner(AccountRegisterActivity activity) {
        this.activity = activity;
    }
}
