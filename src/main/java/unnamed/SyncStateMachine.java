package unnamed;

/**
 * Shelf sync state as BookShelfSync.runOnIdle sees it; the phase and lock are ShelfState's
 * (other spellings: SyncStateMachine.lock -> ShelfState.INITIAL, state.c -> ShelfState.snapshot.phase,
 * SyncPhase -> ShelfPhase). attach records a cache version requested while a sync runs; nothing in
 * the tree reads it back.
 */
public final class SyncStateMachine {
    public static volatile int attachedVersion = -1;

    private SyncStateMachine() {
    }

    public static void attach(int version) {
        attachedVersion = version;
    }
}
