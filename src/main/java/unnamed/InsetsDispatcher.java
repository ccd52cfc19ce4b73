package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

/** Last applied insets and the callbacks told when they change (MultiTaskRunner.onApplyWindowInsets). */
public class InsetsDispatcher {
    public final ArrayList<InsetsReceiver> callbacks = new ArrayList<>();
    public Insets insets = Insets.NONE;
    public Insets insetsIgnoringVisibility = Insets.NONE;
}
