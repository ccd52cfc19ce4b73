package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Scope of intrinsic-size queries in this build's layout-node copy (the IntrinsicMeasureScope role). */
public interface IntrinsicScope extends Density {
    LayoutDirection getLayoutDirection();
}
