package unnamed;

import androidx.activity.result.ActivityResultCaller;

/** Launches by registering the contract with the result caller. */
public final class CallerBackedCallback {
    public final ActivityResultCaller caller;
    public final LaunchContract contract;

    public CallerBackedCallback(ActivityResultCaller caller, LaunchContract contract) {
        this.caller = caller;
        this.contract = contract;
    }
}
