/*
 * Adapts one of two owners to the LayoutNodeBase contract, chosen by kind: 0 means the owner is a
 * LayoutNode, and any other value means an AndroidComposeView. Density, font scale, layout
 * direction, measured width and coordinates are forwarded to the matching owner. For kind 0,
 * calculateAlignment first uses the query's own block if it has one. Otherwise it walks up from
 * the owner through parent nodes until one holds a non-NaN value for the query's line, then
 * combines the two nodes' positions into one coordinate. NaN means no value was found.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentLineNode extends LayoutNodeBase {
    /**
     * Every method uses the LayoutNode branch for 0 and treats any other value as an
     * AndroidComposeView, so the owner passed to the constructor must have the matching type or
     * the casts fail.
     */
    public final int kind;
    public final Object owner;

    public AlignmentLineNode(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final float getDensity2() {
        switch (this.kind) {
            case 0:
                return ((LayoutNode) this.owner).getDensity2();
            default:
                return ((AndroidComposeView) this.owner).getDensity().getDensity2();
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((LayoutNode) this.owner).getFontScale();
            default:
                return ((AndroidComposeView) this.owner).getDensity().getFontScale();
        }
    }

    @Override
    public float calculateAlignment(AlignmentQuery alignmentQuery) {
        switch (this.kind) {
            case 0:
                float result = Float.NaN;
                Function2 function2 = alignmentQuery.block;
                if (function2 != null) {
                    // A custom block receives NaN as its starting value, and its result is
                    // returned as is, with no tree walk.
                    result = ((Number) function2.invoke(this, Float.NaN)).floatValue();
                } else {
                    LayoutNode layoutNode = (LayoutNode) this.owner;
                    // A detached node skips the walk entirely and returns NaN.
                    if (!layoutNode.detached) {
                        LayoutNode mergeTrees = layoutNode;
                        while (true) {
                            float lineValue = Float.NaN;
                            AlignmentData alignmentData = mergeTrees.alignmentLines;
                            if (alignmentData != null) {
                                AlignmentQuery[] alignmentQueryArr = (AlignmentQuery[]) alignmentData.keys;
                                // A negative index means this ancestor stores no value for the
                                // query, so lineValue stays NaN and the walk moves on to the
                                // parent.
                                int indexOfLine = SetUtils2.indexOfLine(alignmentQuery, alignmentQueryArr);
                                if (indexOfLine >= 0) {
                                    lineValue = ((float[]) alignmentData.values)[indexOfLine];
                                }
                            }
                            if (!Float.isNaN(lineValue)) {
                                mergeTrees.applyAlignment(layoutNode.getOuterCoordinator(), alignmentQuery);
                                OffsetValue position = mergeTrees.getPosition();
                                OffsetValue position2 = layoutNode.getPosition();
                                // Query kind 0 packs lineValue into the low 32 bits and half of
                                // the ancestor position's high-word int into the high 32 bits,
                                // then reads the low 32 bits of the mixed result back as a float.
                                // Other kinds swap the two halves and read the high 32 bits. The
                                // mask 4294967295L keeps only the low 32 bits.
                                switch (alignmentQuery.kind) {
                                    case 0:
                                        return Float.intBitsToFloat((int) (position2.mixWith(position, (4294967295L & Float.floatToRawIntBits(lineValue)) | ((long) Float.floatToRawIntBits(((int) (position.getPacked() >> 32)) / 2.0f) << 32)) & 4294967295L));
                                    default:
                                        return Float.intBitsToFloat((int) (position2.mixWith(position, (((4294967295L & Float.floatToRawIntBits(lineValue)) << 32) | (Float.floatToRawIntBits(((int) (position.getPacked() & 4294967295L)) / 2.0f) & 4294967295L))) >> 32));
                                }
                            }
                            LayoutNode parent = mergeTrees.getParentLayoutNode();
                            // Reaching the root without finding a value still applies the
                            // alignment on the root before NaN is returned.
                            if (parent == null) {
                                mergeTrees.applyAlignment(layoutNode.getOuterCoordinator(), alignmentQuery);
                                return result;
                            }
                            mergeTrees = parent;
                        }
                    }
                }
                return result;
            default:
                return super.calculateAlignment(alignmentQuery);
        }
    }

    @Override
    public final OffsetValue getCoordinates() {
        switch (this.kind) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) this.owner;
                // A detached node yields null, and in that case the outer coordinator's alignment
                // is reset before null is returned.
                OffsetValue coordinates = layoutNode.detached ? null : layoutNode.getPosition();
                if (coordinates == null) {
                    layoutNode.getOuterCoordinator().layoutDelegate.resetAlignment();
                }
                return coordinates;
            default:
                return ((AndroidComposeView) this.owner).getRoot().layoutState.coordinates;
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((LayoutNode) this.owner).getLayoutDirection();
            default:
                return ((AndroidComposeView) this.owner).getLayoutDirection2();
        }
    }

    @Override
    public final int getMeasuredWidth() {
        switch (this.kind) {
            case 0:
                return ((LayoutNode) this.owner).getMeasuredWidth();
            default:
                return ((AndroidComposeView) this.owner).getRoot().layoutDelegate.measureResult.width;
        }
    }
}
