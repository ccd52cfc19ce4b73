package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

/** Semantics hit-test source: node kind, child interception, child hit test and whether children are tested. */
public interface HitTester {
    boolean shouldSkip(Modifier.Node node);

    int getSlotCount();

    void scheduleSeek(LayoutNode node, long position, HitTestResult result, int pointerType, boolean isInLayer);

    boolean isLocked(LayoutNode node);
}
