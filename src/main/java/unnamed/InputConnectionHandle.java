package unnamed;

import android.content.ClipData;
import android.view.View;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Shared callback shape of several merged roles: mapping a view's points to window coordinates,
 * shifting an index past removed indices, and reading an int by index. Roles that do not play a
 * part keep the neutral defaults.
 */
public interface InputConnectionHandle {
    default void mapPoints(View view, float[] matrix) {
    }

    default int indexAfterRemovals(int index) {
        return index;
    }

    default int valueAt(int index) {
        return 0;
    }

    /** Wraps the text as plain-text clip data for the clipboard. */
    static ClipEntry toClipEntry(AnnotatedString text) {
        return new ClipEntry(ClipData.newPlainText("plain text", text.getText()));
    }
}
