/*
 * Hosts a dialog window's Compose content, rendering whatever composable contentState holds. It
 * centers its single child within the padding and sizes itself around that child. In edge-to-edge
 * mode, measuring caps the child's height at the window's usable height. If the content is too
 * tall for a wrap-content window, the window is switched to match parent. Outside edge-to-edge
 * mode it also shrinks incoming window insets by the gaps between the child and this view's edges.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.ViewCompat;

public final class DialogLayout extends AbstractComposeView implements ComposeContentHost {
	/**
	 * When true, the height cap is left alone and an overflowing window keeps its size.
	 */
	public boolean isFullWidthWindow;
	/**
	 * When true, insets pass through unchanged, the window is never resized here, and below API 32
	 * the height cap is read from the window.
	 */
	public boolean isEdgeToEdge;
	public boolean hasPendingLayout;
	public boolean shouldCreateComposition;
	public final Window window;
	public final ValueSetter contentState;

	@Override
	public final void Content(Composer composer, int i) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1735448596);
		// Compose change bits: 4 if this instance differs from the last composition, 2 if not;
		// they are ORed with the caller's flags.
		int diff = composerImpl.changedInstance(this) ? 4 : 2;
		int flags = diff | i;
		// Skips only when nothing changed and skipping is allowed; otherwise it invokes the
		// current content lambda.
		if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
			((Function2) ((MutableState) contentState).getValue()).invoke(composerImpl, 0);
		} else {
			composerImpl.skipCurrentGroup();
		}
		ScopeP restartGroup = composerImpl.endRestartGroup();
		if (restartGroup != null) {
			// Registers a restart so Compose can recompose just this Content call with the same
			// flags.
			restartGroup.operation = new ContentUpdate(this, i, 6);
		}
	}

	@Override
	public final void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
		View child = getChildAt(0);
		if (child == null) {
			return;
		}
		int totalHorizontalPadding = getPaddingLeft() + getPaddingRight();
		int totalVerticalPadding = getPaddingTop() + getPaddingBottom();
		int childWidth = child.getMeasuredWidth();
		int childHeight = child.getMeasuredHeight();
		// Centering example: width 1000, padding 20+20 and a child 600 wide give left = 20 +
		// (1000-600-40)/2 = 200.
		int offsetLeft = getPaddingLeft() + (((right - left) - childWidth) - totalHorizontalPadding) / 2;
		int offsetTop = getPaddingTop() + (((bottom - top) - childHeight) - totalVerticalPadding) / 2;
		child.layout(offsetLeft, offsetTop, childWidth + offsetLeft, childHeight + offsetTop);
	}

	@Override
	public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View child = getChildAt(0);
		if (child == null) {
			super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		// Height the child may use; the reported height still comes from the spec
		int maxHeight = availableHeight;
		// Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT, so the cap changes only
		// for an at-most height in a wrap-content, non-full-width window.
		if (heightMode == Integer.MIN_VALUE && !isFullWidthWindow && window.getAttributes().height == -2) {
			if (isEdgeToEdge) {
				int sdk = Build.VERSION.SDK_INT;
				if (sdk < 30) {
					// Below API 30, and on 30 to 31, version-specific helpers read the usable
					// height from the window; on 32 and above the spec height is kept.
					maxHeight = WindowHeightLegacy.INSTANCE.getHeight(window);
				} else if (sdk < 32) {
					maxHeight = WindowHeightApi30.INSTANCE.getHeight(window);
				}
			} else {
				// One pixel over the available height, so a child that uses all the space exceeds
				// it and triggers the match-parent switch below.
				maxHeight = availableHeight + 1;
			}
		}
		int totalHorizontalPadding = getPaddingLeft() + getPaddingRight();
		int totalVerticalPadding = getPaddingTop() + getPaddingBottom();
		int contentWidth = availableWidth - totalHorizontalPadding;
		if (contentWidth < 0) {
			contentWidth = 0;
		}
		// Padding larger than the space clamps the content size to zero instead of going negative.
		int contentHeight = maxHeight - totalVerticalPadding;
		if (contentHeight < 0) {
			contentHeight = 0;
		}
		int childWidthSpec = widthMeasureSpec;
		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		// 0 is UNSPECIFIED and is passed to the child as is; any other mode gives the child
		// AT_MOST the content size.
		if (widthMode != 0) {
			childWidthSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, Integer.MIN_VALUE);
		}
		int childHeightSpec = heightMeasureSpec;
		if (heightMode != 0) {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(contentHeight, Integer.MIN_VALUE);
		}
		child.measure(childWidthSpec, childHeightSpec);
		int measuredWidth;
		// 1073741824 is EXACTLY: an exact spec reports the spec size, an unspecified one reports
		// child plus padding, and at-most reports the smaller of the two.
		if (widthMode != Integer.MIN_VALUE) {
			measuredWidth = (widthMode == 1073741824) ? availableWidth : (child.getMeasuredWidth() + totalHorizontalPadding);
		} else {
			measuredWidth = Math.min(availableWidth, child.getMeasuredWidth() + totalHorizontalPadding);
		}
		int measuredHeight;
		// Example: AT_MOST 800 with 40 padding in a non-edge-to-edge window measures the child
		// against 761, so a child of 761 gives min(800, 801) = 800.
		if (heightMode != Integer.MIN_VALUE) {
			measuredHeight = (heightMode == 1073741824) ? availableHeight : (child.getMeasuredHeight() + totalVerticalPadding);
		} else {
			measuredHeight = Math.min(availableHeight, child.getMeasuredHeight() + totalVerticalPadding);
		}
		setMeasuredDimension(measuredWidth, measuredHeight);
		// Child plus padding taller than the offered height in a wrap-content window adds the
		// top-bit window flag and, unless full width, sizes the window to match parent.
		if (!isEdgeToEdge && child.getMeasuredHeight() + totalVerticalPadding > availableHeight && window.getAttributes().height == -2) {
			window.addFlags(Integer.MIN_VALUE);
			if (!isFullWidthWindow) {
				// -1 is MATCH_PARENT for both width and height.
				window.setLayout(-1, -1);
			}
		}
	}

	@Override
	public final boolean getShouldCreateCompositionOnAttachedToWindow() {
		return shouldCreateComposition;
	}

	@Override
	public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
		// In edge-to-edge mode the insets are returned untouched.
		if (isEdgeToEdge) {
			return insets;
		}
		View child = getChildAt(0);
		// Each gap between the child and this view's edge, floored at zero, is removed from the
		// insets; a child 100 from the top and bottom trims 100 from each.
		int left = Math.max(0, child.getLeft());
		int top = Math.max(0, child.getTop());
		int right = Math.max(0, getWidth() - child.getRight());
		int bottom = Math.max(0, getHeight() - child.getBottom());
		// When every gap is zero, the same insets object is returned.
		if (left == 0 && top == 0 && right == 0 && bottom == 0) {
			return insets;
		}
		return insets.impl.inset(left, top, right, bottom);
	}

	public DialogLayout(Context context, Window window) {
		super(context);
		this.window = window;
		// Starts with EmptyContent until other content is stored.
		this.contentState = androidx.compose.runtime.d.i(EmptyContent.INSTANCE);
		WindowInsetsListeners.setOnApplyListener(this, this);
		ViewCompat.setDisposer(this, new ViewDisposer(this, 1));
	}
}
