package unnamed;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Small callbacks chosen by kind: 28 is the completion action and 29 the error consumer of the
 * logout cleanup (both do nothing visible).
 */
public final class MiscHandlers implements Action, Consumer {
    public final int kind;

    public MiscHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Object value) {
    }

    /** Decoding met an element index the descriptor does not know. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
