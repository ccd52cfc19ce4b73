package unnamed;

import androidx.compose.ui.Alignment;

/** Wraps a horizontal alignment; START is the default. */
public class AlignmentSpec {
    public static final AlignmentSpec START = new AlignmentSpec(Alignment.Companion.getStart());
    public final Alignment.Horizontal horizontal;

    public AlignmentSpec(Alignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }
}
