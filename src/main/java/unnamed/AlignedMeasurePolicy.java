/*
 * Measures and positions one child around an anchor point inside a fixed-size box for a Compose
 * layout. measure turns the two dp values given to the constructor into the box's pixel width and
 * height. It measures only the first child, within the width left after two side margins. It then
 * works out the child's top-left corner from the alignment bias, the anchor size and a vertical
 * offset that layoutDirection and reversed choose, and hands these numbers to ChildPlacer. The
 * four intrinsic methods pass this policy to MiscUtils.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AlignedMeasurePolicy implements MeasureRules {
    public final AlignmentBias alignment;
    public final float horizontalSpacing;
    public final Placement layoutDirection;
    public final boolean reversed;
    public final float verticalSpacing;

    public AlignedMeasurePolicy(float horizontalSpacing, float verticalSpacing, AlignmentBias alignment, Placement layoutDirection, boolean reversed) {
        float a1 = PopupDefaults.anchorSize;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.reversed = reversed;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext intrinsicScope, List list, int i) {
        return MiscUtils.measureMaxWidth(this, intrinsicScope, list, i);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, List list, long j) {
        scope.getClass();
        list.getClass();
        float f = PopupDefaults.anchorSize;
        AlignmentBias bias = this.alignment;
        // Maps each bias onto -1..1: a bias of 0, 0.5 or 1 becomes -1, 0 or 1.
        float alignX = (bias.x * 2) - 1;
        float alignY = (bias.y * 2) - 1;
        int pxHorizontal = scope.roundToPx(this.horizontalSpacing);
        int pxVertical = scope.roundToPx(this.verticalSpacing);
        // With no children the box still takes the full pixel width and height from the two
        // constructor values, and nothing is measured.
        if (list.isEmpty()) {
            return scope.layout(pxHorizontal, pxVertical, EmptyMapping.INSTANCE, new ValueMapper(12));
        }
        int spacingPx = scope.roundToPx(f);
        int sideSpacingPx = scope.roundToPx(NfcScanComposables.SPACING);
        // Width left for the child after a side margin on each edge, clamped at zero so a narrow
        // box never gives a negative maximum.
        int availableWidth = pxHorizontal - (sideSpacingPx * 2);
        if (availableWidth < 0) {
            availableWidth = 0;
        }
        MeasurableChild firstChild = (MeasurableChild) CollectionsKt.first(list);
        PlacedChild firstPlaceable = firstChild.measure(ConstraintsUtil.copy(j, 0, availableWidth, 0, 0, 13));
        // (alignX + 1) equals 2 × bias.x, so x is bias.x × (width − anchor), rounded, plus half
        // the anchor. Example: width 400, anchor 20 px and bias 0.5 give round(1 × 190) + 10 =
        // 200, the centre.
        int startX = AnalyticsEvent3.roundToInt(((alignX + 1.0f) * (((float) (pxHorizontal - spacingPx)) / 2.0f))) + (spacingPx / 2);
        int baseY = AnalyticsEvent3.roundToInt(((alignY + 1.0f) * (((float) (pxVertical - spacingPx)) / 2.0f)));
        int startY;
        // When reversed, the child goes above the anchor: the offset and the child's height are
        // subtracted, so its bottom edge ends at baseY minus the offset.
        if (this.reversed) {
            float reverseOffsetDp;
            int reverseOffsetPx;
            // Ordinals 1 and 2 use ICON_SIZE and 0 and 3 use HEADER_HEIGHT; any other ordinal
            // calls CrashReporter.throwEmpty and measure returns null.
            if (this.layoutDirection.ordinal() != 0) {
                if (this.layoutDirection.ordinal() == 1 || this.layoutDirection.ordinal() == 2) {
                    reverseOffsetDp = NfcScanComposables.ICON_SIZE;
                } else {
                    if (this.layoutDirection.ordinal() != 3) {
                        CrashReporter.throwEmpty();
                        return null;
                    }
                    reverseOffsetDp = NfcScanComposables.HEADER_HEIGHT;
                }
            } else {
                reverseOffsetDp = NfcScanComposables.HEADER_HEIGHT;
            }
            reverseOffsetPx = scope.roundToPx(reverseOffsetDp);
            startY = baseY - reverseOffsetPx - firstPlaceable.height;
        } else {
            float offsetY;
            // Otherwise the child goes below the anchor: the anchor size is added first, then
            // SPACING_LARGE for ordinals 1 and 2 or BUTTON_HEIGHT for 0 and 3.
            baseY += spacingPx;
            if (this.layoutDirection.ordinal() != 0) {
                if (this.layoutDirection.ordinal() == 1 || this.layoutDirection.ordinal() == 2) {
                    offsetY = NfcScanComposables.SPACING_LARGE;
                } else {
                    if (this.layoutDirection.ordinal() != 3) {
                        CrashReporter.throwEmpty();
                        return null;
                    }
                    offsetY = NfcScanComposables.BUTTON_HEIGHT;
                }
            } else {
                offsetY = NfcScanComposables.BUTTON_HEIGHT;
            }
            startY = scope.roundToPx(offsetY) + baseY;
        }
        // Same box size as the empty case; ChildPlacer gets the measured child, anchor x, box
        // width, side margin and top y.
        return scope.layout(pxHorizontal, pxVertical, EmptyMapping.INSTANCE, new ChildPlacer(firstPlaceable, startX, pxHorizontal, sideSpacingPx, startY));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext intrinsicScope, List list, int i) {
        return MiscUtils.measureMinWidth(this, intrinsicScope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext intrinsicScope, List list, int i) {
        return MiscUtils.measureMaxHeight(this, intrinsicScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext intrinsicScope, List list, int i) {
        return MiscUtils.measureMinHeight(this, intrinsicScope, list, i);
    }
}
