/*
 * Exposes the lifecycle library's CreationExtras.Empty singleton, which returns null for every
 * key.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The empty lifecycle CreationExtras. */
public final class EmptyViewModelExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyViewModelExtras() {
    }
}
