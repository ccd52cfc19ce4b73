/*
 * Holds the suspended state of the config loader's fetch, so that fetch can be resumed with a
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public final ConfigLoader owner;
    public Object state;
    public MutableState stateHolder;
    public Object result;
    public int label;

    public ConfigFetchContinuation(ConfigLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, so fetch can tell this frame from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
