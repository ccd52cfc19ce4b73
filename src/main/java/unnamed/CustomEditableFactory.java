/*
 * Editable factory that builds editables with SpannableBuilder.create from the class held in
 * editableClass when it is set, and otherwise falls back to the platform default editable.
 */
package unnamed;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance = null;
    public static Class editableClass = null;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // The static field is read once into a local, so the null check and the create call see
        // the same value.
        Class cls = editableClass;
        return cls != null ? SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}
