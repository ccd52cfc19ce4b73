// Emoji set-up callback base (EmojiCompat.InitCallback role): when EmojiCompat has loaded, postShow() runs.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public abstract class TextWatcherBase extends EmojiCompat.InitCallback {
    public abstract void postShow();

    @Override
    public void onInitialized() {
        postShow();
    }
}
