/*
 * Play services client for the sign-in service. The constructor merges the given
 * GoogleSignInOptions with the client's scopes and a fresh random log session id into the options
 * it keeps, and the overrides supply the service interface, descriptor and start action used to
 * bind to it.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class SignInClient extends GmsServiceClient {

    public final GoogleSignInOptions signInOptions;

    public SignInClient(
            final Context context, final Looper looper, final ActionPair actionPair,
            final GoogleSignInOptions signInOptions, final ConnectionRecord connectionRecord,
            final ConnectionRecord connectionRecord1) {

        super(context, looper, 91, actionPair, connectionRecord, connectionRecord1, 0);

        final Set scopes = (Set) actionPair.scopes;
        final SignInOptionsBuilder builder = signInOptions != null ? new SignInOptionsBuilder(signInOptions) : new SignInOptionsBuilder();
        final byte[] bytes = new byte[16];

        SecureRandomHolder.SECURE_RANDOM.nextBytes(bytes);

        // Flags 11 combine URL_SAFE, NO_PADDING and NO_WRAP, so 16 random bytes become 22 URL-safe
        // characters.
        builder.logSessionId = Base64.encodeToString(bytes, 11);

        if (!scopes.isEmpty()) {
            // Each client scope goes into the builder's HashSet, so duplicates collapse.
            for (final Scope scope : (Set<Scope>) scopes) {
                final Scope[] extraScopes = new Scope[0];
                final HashSet requested = builder.scopes;
                requested.add(scope);
                requested.addAll(Arrays.asList(extraScopes));
            }
        }
        final Scope supersedingScope = GoogleSignInOptions.t;
        final HashSet requestedScopes = builder.scopes;
        // When GoogleSignInOptions.t is present, GoogleSignInOptions.s is removed from the set.
        if (requestedScopes.contains(supersedingScope)) {
            final Scope supersededScope = GoogleSignInOptions.s;
            if (requestedScopes.contains(supersededScope)) {
                requestedScopes.remove(supersededScope);
            }
        }
        // With an ID token requested, GoogleSignInOptions.r is added unless an account is set and
        // no scopes were requested.
        if (builder.idTokenRequested && (builder.account == null || !requestedScopes.isEmpty())) {
            requestedScopes.add(GoogleSignInOptions.r);
        }
        final ArrayList list = new ArrayList(requestedScopes);
        final String logSessionId = builder.logSessionId;
        final Account account = builder.account;
        final boolean idTokenRequested = builder.idTokenRequested;
        final boolean serverAuthCodeRequested = builder.serverAuthCodeRequested;
        // The options are rebuilt with 3 as the first argument and the merged scopes as a list;
        // the other builder settings carry over unchanged.
        this.signInOptions = new GoogleSignInOptions(3, list, account, idTokenRequested, serverAuthCodeRequested, builder.forceCodeForRefreshToken,
                builder.serverClientId, builder.hostedDomain, builder.extensions, logSessionId);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields no interface.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // Reuses the local interface when the binder lives in this process and already is a
        // SignInServiceProxy; otherwise a new proxy wraps the remote binder with the same
        // descriptor.
        return (queryLocalInterface instanceof SignInServiceProxy) ? ((SignInServiceProxy)queryLocalInterface) : new SignInServiceProxy(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
