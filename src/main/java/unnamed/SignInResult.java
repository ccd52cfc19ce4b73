/*
 * Immutable Result holding a sign-in Status and a GoogleSignInAccount; getStatus returns the
 * stored status, and the account is read through its public field.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInResult implements Result {
    public final Status status;
    public final GoogleSignInAccount account;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
