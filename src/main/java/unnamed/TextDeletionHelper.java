package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

/** Lets emoji support handle a surrounding-text deletion first (whole emoji are deleted together). */
public final class TextDeletionHelper {
    public final int kind;

    public TextDeletionHelper(int kind) {
        this.kind = kind;
    }

    /** True when the deletion was handled and the wrapped connection must not run. */
    public static boolean handleDelete(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        return EmojiCompat.handleDeleteSurroundingText(connection, editable, beforeLength, afterLength, inCodePoints);
    }
}
