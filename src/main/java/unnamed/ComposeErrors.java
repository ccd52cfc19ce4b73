package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** The error thrown for a when-branch no case matched, after its empty replace group. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static RuntimeException unexpectedBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
