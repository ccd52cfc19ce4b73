/*
 * Wraps a Compose vertical arrangement in an ArrangementSpec. DEFAULT holds Arrangement.Top and is
 * built once when the class loads.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The default vertical arrangement (top). */
public final class VerticalArrangement extends ArrangementSpec {
    public static final VerticalArrangement DEFAULT = new VerticalArrangement(Arrangement.INSTANCE.getTop());

    public VerticalArrangement(Arrangement.Vertical vertical) {
        super(vertical);
    }
}
