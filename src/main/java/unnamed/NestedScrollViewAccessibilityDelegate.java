/*
 * Accessibility delegate whose variant number, chosen at construction, decides how events, node
 * info and actions are handled. Variant 2 serves a NestedScrollView: it reports ScrollView's class
 * name and scroll state, offers scroll actions only toward remaining content, and performs
 * page-sized scrolls for them. Other variants only adjust node info, and c and g fall back to the
 * base class outside variant 2.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.ViewCompat;

public final class NestedScrollViewAccessibilityDelegate extends androidx.core.view.a {
  public final int variant;

  public NestedScrollViewAccessibilityDelegate(int variant) {
    super();
    this.variant = variant;
  }

  @Override // androidx.core.view.a
  public void c(View host, AccessibilityEvent event) {
    switch (variant) {
      case 2:
        super.c(host, event);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        // Events carry ScrollView's class name and are scrollable only when getScrollRange is
        // above 0.
        event.setClassName(ScrollView.class.getName());
        event.setScrollable(nestedScrollView.getScrollRange() > 0);
        event.setScrollX(nestedScrollView.getScrollX());
        event.setScrollY(nestedScrollView.getScrollY());
        event.setMaxScrollX(nestedScrollView.getScrollX());
        event.setMaxScrollY(nestedScrollView.getScrollRange());
        return;
      default:
        super.c(host, event);
        return;
    }
  }

  @Override // androidx.core.view.a
  public final void d(View host, AccessibilityNodeInfoCompat info) {
    View.AccessibilityDelegate accessibilityDelegate = this.c;
    AccessibilityNodeInfo accessibilityNodeInfo;
    switch (variant) {
      case 0:
        host.getClass();
        // Fills the node from the platform delegate, then calls info.n with null.
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.a);
        info.n(null);
        return;
      case 1:
        accessibilityNodeInfo = info.a;
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        int[] iArr = DrawerLayout.G;
        WeakHashMap weakHashMap = ViewCompat.a;
        // 2 and 4 are the platform's IMPORTANT_FOR_ACCESSIBILITY_NO and NO_HIDE_DESCENDANTS. For
        // such a host the node's parent is cleared and info.b is set to -1.
        if (host.getImportantForAccessibility() == 4 || host.getImportantForAccessibility() == 2) {
          info.b = -1;
          accessibilityNodeInfo.setParent(null);
          return;
        }
        return;
      case 2:
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.a);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        info.j(ScrollView.class.getName());
        // A disabled view, or one with nothing to scroll, gets no scroll actions.
        if (nestedScrollView.isEnabled()) {
          int scrollRange = nestedScrollView.getScrollRange();
          if (scrollRange > 0) {
            info.r(true);
            // At scrollY 0 with range 500 only the forward pair is added, at 500 only the backward
            // pair, and in between both.
            if (nestedScrollView.getScrollY() > 0) {
              info.b(AccessibilityActions.j);
              info.b(AccessibilityActions.o);
            }
            if (nestedScrollView.getScrollY() < scrollRange) {
              info.b(AccessibilityActions.i);
              info.b(AccessibilityActions.q);
              return;
            }
            return;
          }
          return;
        }
        return;
      default:
        accessibilityNodeInfo = info.a;
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        // Every unlisted variant hides the node from users after normal initialization.
        accessibilityNodeInfo.setVisibleToUser(false);
        return;
    }
  }

  @Override // androidx.core.view.a
  public boolean g(View view, int action, Bundle bundle) {
    switch (this.variant) {
      case 2:
        // The base handler gets the first chance, and the scroll logic runs only when it declined.
        boolean handled = super.g(view, action, bundle);
        // Only reports the action as handled when the view actually scrolled
        boolean scrolled = false;
        if (!handled) {
          NestedScrollView nestedScrollView = (NestedScrollView) view;
          if (nestedScrollView.isEnabled()) {
            int height = nestedScrollView.getHeight();
            Rect rect = new Rect();
            // One page is the visible height, taken from the global visible rect when the view is
            // untransformed, minus top and bottom padding: 600 with padding 20 and 20 gives 560.
            height = (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) ? rect.height() : height;
            // 4096 and 8192 are the platform scroll-forward and scroll-backward actions; forward
            // shares the downward branch with scroll-down, backward the upward one with scroll-up.
            if (action != 4096) {
              if (action != 8192 && action != android.R.id.accessibilityActionScrollUp) {
                if (action == android.R.id.accessibilityActionScrollDown) {
                  // Clamped to the range: scrollY 300, page 560 and range 700 give min(860, 700) =
                  // 700, so u gets a y delta of 400 and an x delta back to 0.
                  int min = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
                  if (min != nestedScrollView.getScrollY()) {
                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                    scrolled = true;
                  }
                }
              } else {
                // Clamped at 0: from scrollY 300, max(-260, 0) = 0 gives a delta of -300; at the
                // top the target equals scrollY, so nothing scrolls and false is returned.
                int max = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                if (max != nestedScrollView.getScrollY()) {
                  nestedScrollView.u(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                  scrolled = true;
                }
              }
            } else {
              int min2 = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
              if (min2 != nestedScrollView.getScrollY()) {
                nestedScrollView.u(0 - nestedScrollView.getScrollX(), min2 - nestedScrollView.getScrollY(), true);
                scrolled = true;
              }
            }
          }
          handled = scrolled;
        }
        return handled;
      default:
        return super.g(view, action, bundle);
    }
  }
}
