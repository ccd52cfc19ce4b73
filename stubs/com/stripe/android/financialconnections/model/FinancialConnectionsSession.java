// Stand-in for Stripe's FinancialConnectionsSession (financial connections is not served with Stripe 20.47.3): id and client secret of a session.
package com.stripe.android.financialconnections.model;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

public final class FinancialConnectionsSession {
    public final String id;
    public final String clientSecret;

    public FinancialConnectionsSession(String id, String clientSecret) {
        this.id = id;
        this.clientSecret = clientSecret;
    }

    /** The linked account (a BankAccount or FinancialConnectionsAccount); the stand-in links none. */
    public Object getPaymentAccount() {
        return null;
    }

    /** No serializer is generated for the stand-in, so decoding needs a contextual one (none is registered). */
    public static KSerializer<FinancialConnectionsSession> serializer() {
        return new ContextualSerializer<>(JvmClassMappingKt.getKotlinClass(FinancialConnectionsSession.class));
    }
}
