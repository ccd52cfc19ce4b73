/*
 * A MeasureScope that passes every density, unit-conversion and layout call unchanged to the
 * ItemSource given at construction. It also keeps the item content and an int-to-int table created
 * at construction. The constructor invokes the provider's lookup function once, so the content is
 * fixed for this scope's life and later changes behind that function are not seen. None of the
 * overridden methods read the stored content or the table; they only forward to the source.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureScope;

public final class DensityDelegate implements MeasureScope {
    /**
     * Receives every overridden call with the same arguments, so results match calling this source
     * directly, layout direction included.
     */
    public final ItemSource density;
    public final ItemContent lazyValue;
    public final IntIntHashTable cache;
    public final ResultCache provider;

    public DensityDelegate(ResultCache provider, ItemSource density) {
        this.provider = provider;
        this.density = density;
        // Evaluated once, here. The cast requires the lookup function to return an ItemContent.
        this.lazyValue = (ItemContent) provider.lookupSource.invoke();
        Defaults3.createDefault();
        // Each scope starts with its own empty table.
        this.cache = new IntIntHashTable();
    }

    @Override
    public final long floatToLongPacked(float scaledFloat) {
        return this.density.floatToLongPacked(scaledFloat);
    }

    @Override
    public final float intToFloat(int descriptorIndex) {
        return this.density.intToFloat(descriptorIndex);
    }

    @Override
    public final float scaleFloat(float pattern) {
        return this.density.scaleFloat(pattern);
    }

    @Override
    public final float getDensityScale() {
        return this.density.getDensityScale();
    }

    @Override
    public final boolean isScaleAdjusted() {
        return this.density.isScaleAdjusted();
    }

    @Override
    public final float convertFloatToDp(float endX) {
        return this.density.convertFloatToDp(endX);
    }

    @Override
    public final int roundLongToPx(long transitionEntry) {
        return this.density.roundLongToPx(transitionEntry);
    }

    /**
     * Both layout methods forward the size, alignment lines and placement block unchanged. This
     * one also passes the extra block as given.
     */
    @Override
    public final MenuController createLayoutWithLines(int contentWidth, int contentHeight, Map alignmentLines, Function1 placementBlock, Function1 showBlock) {
        return this.density.createLayoutWithLines(contentWidth, contentHeight, alignmentLines, placementBlock, showBlock);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final int roundFloatToPx(float observer) {
        return this.density.roundFloatToPx(observer);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final long convertPackedSize(long size) {
        return this.density.convertPackedSize(size);
    }

    @Override
    public final float convertLongToFloat(long transitionEntry) {
        return this.density.convertLongToFloat(transitionEntry);
    }

    @Override
    public final long floatToSizePacked(float startX) {
        return this.density.floatToSizePacked(startX);
    }

    @Override
    public final long convertSizeToPx(long sp) {
        return this.density.convertSizeToPx(sp);
    }

    @Override
    public final MenuController createLayout(int contentWidth, int contentHeight, Map alignmentLines, Function1 placementBlock) {
        return this.density.createLayout(contentWidth, contentHeight, alignmentLines, placementBlock);
    }

    @Override
    public final float convertSizeToFloat(long startValue) {
        return this.density.convertSizeToFloat(startValue);
    }
}
