/*
 * Runs EmojiTextProcessor.process(editText, 1) on the EditText's own handler, holding the view
 * through a weak reference so the task never keeps it alive.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends TextWatcherBase implements Runnable {

    public final WeakReference viewRef;

    public ShowKeyboardTask(final EditText editText) {
        viewRef = new WeakReference(editText);
    }

    @Override
    public final void postShow() {
        final EditText editText = (EditText) viewRef.get();

        if (editText != null) {
            final Handler handler = editText.getHandler();

            // getHandler is null while the view is detached, so nothing is posted then.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        EmojiTextProcessor.process((EditText)(viewRef.get()), 1);
    }
}
