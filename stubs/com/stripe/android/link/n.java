// Stand-in for the newer Stripe LinkActivityViewModel (obfuscated com.stripe.android.link.n, absent from the served 20.47.3): only the members the tree calls; Link is unavailable, so nothing is shown or paid.
package com.stripe.android.link;

import androidx.lifecycle.ViewModel;
import com.stripe.android.link.model.LinkAccount;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class n extends ViewModel {
    /** Navigation commands. */
    public final Navigator p = new Navigator();
    /** Current Link account update. */
    public final MutableStateFlow<Object> h = StateFlowKt.MutableStateFlow(LinkAccountUpdate.None);
    /** Navigation gate (null: none). */
    public Object g_2;
    /** Saved state. */
    public final SavedState n = new SavedState();
    /** Launch state. */
    public final MutableStateFlow<Object> B = StateFlowKt.MutableStateFlow(null);
    /** Account updates. */
    public final AccountUpdates i = new AccountUpdates(h);
    /** Screen state. */
    public final MutableStateFlow<Object> A = StateFlowKt.MutableStateFlow(null);
    /** Result sent to the activity. */
    public LinkActivityResult result;

    /** Activity results sent to the Link screens (none arrive: Link is unavailable). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> x = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** Handles a consumer-session refresh (continuation-passing); Link is unavailable, so nothing changes. */
    public static Object B(n viewModel, boolean force, Object refresh, kotlin.coroutines.Continuation<?> continuation, int mask) {
        return kotlin.Unit.INSTANCE;
    }

    /** Finishes the flow with result. */
    public void p(LinkActivityResult result) {
        this.result = result;
    }

    /** The signed-in Link account (none). */
    public LinkAccount u() {
        return null;
    }

    /** Navigates to destination, optionally clearing the back stack. */
    public static void x(n viewModel, Object destination, boolean clearStack) {
        viewModel.p.channel.post(destination);
    }

    /** Looks the consumer up (continuation-passing; LookupContinuation resumes it); Link is unavailable, so nothing changes. */
    public Object A(boolean force, Object refresh, boolean startVerification, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Link navigation step (continuation-passing; LinkNavContinuation resumes it); Link is unavailable, so nothing changes. */
    public static Object i(n viewModel, Object argument, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Navigator {
        public final Channel channel = new Channel();

        public Channel getChannel() {
            return channel;
        }
    }

    public static final class Channel {
        public Object last;

        public void post(Object command) {
            last = command;
        }
    }

    public static final class SavedState {
        private final Map<String, Object> values = new HashMap<>();

        public Object get(String key) { return values.get(key); }
        public void set(Object value, String key) { values.put(key, value); }
    }

    public static final class AccountUpdates {
        private final MutableStateFlow<Object> flow;

        AccountUpdates(MutableStateFlow<Object> flow) { this.flow = flow; }

        public void update(LinkAccountUpdate value) { flow.setValue(value); }
    }
}
