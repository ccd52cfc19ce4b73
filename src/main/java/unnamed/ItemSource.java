/*
 * A MeasureScope that can also build a list of items from a Function2 and an offset.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureScope;

public interface ItemSource extends MeasureScope {
    List createItems(Function2 t, Object offset);
}
