package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

/** Reaches SignInHubActivity's package-private result code and data (what its loader callback finishes with). */
public final class SignInHubAccess {
    private SignInHubAccess() {
    }

    public static int resultCode(SignInHubActivity activity) {
        return activity.zba();
    }

    public static Intent resultData(SignInHubActivity activity) {
        return activity.zbb();
    }
}
