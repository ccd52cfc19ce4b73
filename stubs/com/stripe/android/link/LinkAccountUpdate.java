// Stand-in for Stripe's com.stripe.android.link.LinkAccountUpdate (absent from the served Stripe 20.47.3): only the members the tree uses.
package com.stripe.android.link;

import com.stripe.android.link.model.LinkAccount;

public abstract class LinkAccountUpdate {
    /** The no-update value as Kotlin callers read it (LinkAccountUpdate.None); Java callers use None.INSTANCE (equal). */
    public static final None None = new None();

    public static final class None extends LinkAccountUpdate {
        public static final None INSTANCE = new None();

        @Override
        public boolean equals(Object other) {
            return other instanceof None;
        }

        @Override
        public int hashCode() {
            return None.class.hashCode();
        }
    }

    public static final class Value extends LinkAccountUpdate {
        public enum UpdateReason { LoggedOut, PaymentConfirmed }

        private final LinkAccount account;
        private final UpdateReason lastUpdateReason;

        public Value(LinkAccount account, UpdateReason lastUpdateReason) {
            this.account = account;
            this.lastUpdateReason = lastUpdateReason;
        }

        public LinkAccount getAccount() {
            return account;
        }

        public UpdateReason getLastUpdateReason() {
            return lastUpdateReason;
        }
    }
}
