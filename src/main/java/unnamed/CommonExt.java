package unnamed;

import android.os.Bundle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine launch with Kotlin default-argument masks, and the saved arguments of a view model. */
public final class CommonExt {
    private CommonExt() {
    }

    /** Mask bit 1: no context given (empty context); bit 2: default start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** The default arguments the view model was created with (empty when none were given). */
    public static Bundle createSavedStateHandle(CreationExtras extras) {
        Bundle args = extras.get(ExtrasKeys.defaultArgs);
        return args != null ? args : new Bundle();
    }
}
