/*
 * Bundles a component's observable state. It holds many slots that getters read back as
 * MutableState, an EditProcessor seeded with empty text, and handler objects that keep a reference
 * to this instance. The constructor builds everything eagerly from the layout info, binding and
 * callback it receives. Getters cast a slot and unbox or cast its value. The two offset setters
 * wrap a packed long in a TextRange before storing it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

public final class PagerState {
    public LayoutInfo layoutInfo;
    public final ViewHolderBinding density;
    public final Callback2 scrollState;
    public final MutableFlag isDragging;
    public final MutableFlag scrollPhase;
    public final MutableFlag isScrolling;
    public final MutableFlag isAnimating;
    public final MutableFlag canScrollForward;
    public final MutableFlag canScrollBackward;
    public boolean isInitialized;
    public final MutableFlag isReady;
    public final KeyboardActionRunner snapPosition;
    public final MutableFlag isFling;
    public final MutableFlag hasScrolled;
    public SelectionGuard animationSpec;
    public AnnotatedString flingBehavior;
    public OffsetValue activeTarget;
    public final StateCallback dragHandler;
    public final StateCallback flingHandler;
    public final StateCallback settleHandler;
    public final EditProcessor pagerScope;
    public Function1 onPageChanged;
    public final PaintWrapper scrollChannel;
    public final MutableFlag measureResult;
    public long lastVelocity;
    public final MutableFlag targetOffset;
    public final MutableFlag velocityOffset;
    public final MutableFlag pageSize;

    public PagerState(LayoutInfo layoutInfo, ViewHolderBinding density, Callback2 scrollState) {
        this.layoutInfo = layoutInfo;
        this.density = density;
        this.scrollState = scrollState;
        EditProcessor processor = new EditProcessor();
        AnnotatedString emptyText = AnnotatedStringDefaults.empty;
        long emptySelection = TextRange.zero;
        // EditingBuffer takes its selection from initialValue, so processor.value and
        // processor.buffer start from the same empty text and zero range.
        TextFieldValue initialValue = new TextFieldValue(emptyText, emptySelection, null);
        processor.value = initialValue;
        processor.buffer = new EditingBuffer(emptyText, initialValue.selection);
        this.pagerScope = processor;
        Boolean initialFlag = Boolean.FALSE;
        this.isDragging = androidx.compose.runtime.d.i(initialFlag);
        this.pageSize = androidx.compose.runtime.d.i(new Dimension(0));
        this.measureResult = androidx.compose.runtime.d.i(null);
        this.scrollPhase = androidx.compose.runtime.d.i(ScrollPhase.None);
        this.isScrolling = androidx.compose.runtime.d.i(initialFlag);
        this.isAnimating = androidx.compose.runtime.d.i(initialFlag);
        this.canScrollForward = androidx.compose.runtime.d.i(initialFlag);
        this.canScrollBackward = androidx.compose.runtime.d.i(initialFlag);
        // isInitialized is a plain field set to true here, unlike isReady, which keeps TRUE in a
        // slot.
        this.isInitialized = true;
        this.isReady = androidx.compose.runtime.d.i(Boolean.TRUE);
        this.snapPosition = new KeyboardActionRunner(scrollState);
        this.isFling = androidx.compose.runtime.d.i(initialFlag);
        this.hasScrolled = androidx.compose.runtime.d.i(initialFlag);
        this.onPageChanged = new ItemCallback(1);
        // The three handlers receive this before scrollChannel, lastVelocity and the two offset
        // slots are assigned.
        this.dragHandler = new StateCallback(this, 2);
        this.flingHandler = new StateCallback(this, 3);
        this.settleHandler = new StateCallback(this, 4);
        this.scrollChannel = Alignment.create();
        // lastVelocity starts as Color.unspecified rather than zero.
        this.lastVelocity = Color.unspecified;
        // Both offset slots start with a TextRange wrapping TextRange.zero, matching the empty
        // selection above.
        this.targetOffset = androidx.compose.runtime.d.i(new TextRange(emptySelection));
        this.velocityOffset = androidx.compose.runtime.d.i(new TextRange(emptySelection));
    }

    public final ScrollPhase getScrollPhase() {
        return (ScrollPhase) ((MutableState) this.scrollPhase).getValue();
    }

    /**
     * Unboxes the slot, so it must hold a non-null Boolean.
     */
    public final boolean isDragActive() {
        return ((Boolean) ((MutableState) this.isDragging).getValue()).booleanValue();
    }

    /**
     * A target that is set but not attached is reported as null, just like no target at all.
     */
    public final OffsetValue getActiveTarget() {
        OffsetValue target = this.activeTarget;
        if (target != null && target.isAttached()) {
            return target;
        }
        return null;
    }

    public final TextInputSession getMeasureResult() {
        return (TextInputSession) ((MutableState) this.measureResult).getValue();
    }

    /**
     * Each call stores a new TextRange wrapping offset.
     */
    public final void setVelocityOffset(long offset) {
        TextRange range = new TextRange(offset);
        ((MutableState) this.velocityOffset).setValue(range);
    }

    /**
     * Works like setVelocityOffset, but writes the targetOffset slot.
     */
    public final void setTargetOffset(long offset) {
        TextRange range = new TextRange(offset);
        ((MutableState) this.targetOffset).setValue(range);
    }
}
