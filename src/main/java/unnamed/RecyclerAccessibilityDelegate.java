/*
 * Routes accessibility callbacks for RecyclerView item views. Each callback looks up a delegate
 * registered for that view in a weak map and forwards to it. When no delegate is registered, it
 * falls back to the base class or to the base field c. Node-info setup and action handling also
 * check the host's RecyclerView, so its layout manager adds item information first. An action
 * returns false when neither the delegate nor the base performs it. All routing depends on which
 * views are in delegates, and nothing in this class adds entries to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {

  public final RecyclerHost host;
  /**
   * Weak keys let an entry disappear once its view is no longer strongly reachable, so the map
   * itself does not keep item views alive.
   */
  public final WeakHashMap delegates = new WeakHashMap();

  @Override
  public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent e) {
    AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
    if (delegate != null) {
      return delegate.dispatchPopulateAccessibilityEvent(view, e);
    }  else {
      // With no registered delegate, the event goes straight to the base field c.
      return c.dispatchPopulateAccessibilityEvent(view, e);
    }
  }

  @Override
  public final LinkFetcher getAccessibilityNodeProvider(View view) {
    AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
    return delegate != null ? delegate.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
  }

  @Override
  public final void c(View view, AccessibilityEvent e) {
    AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
    if (delegate != null) {
      delegate.c(view, e);
    } else {
      super.c(view, e);
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
    // The unwrapped framework node is kept for the fallback calls on c, which take
    // AccessibilityNodeInfo rather than the compat wrapper.
    AccessibilityNodeInfo nodeInfo = info.node;
    RecyclerView recyclerView = this.host.recyclerView;
    RecyclerView owner = this.host.recyclerView;

    // The layout manager fills in item info first, but only when M() returns false and a layout
    // manager exists. The delegate or fallback then runs on the same info, so anything it sets
    // overrides the layout manager's values.
    if (!recyclerView.M() && owner.getLayoutManager() != null) {
      owner.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(view, info);
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
      if (delegate != null) {
        delegate.onInitializeAccessibilityNodeInfo(view, info);
      } else {
        View.AccessibilityDelegate c = this.c;
        c.onInitializeAccessibilityNodeInfo(view, nodeInfo);
      }
    } else {
      View.AccessibilityDelegate original = this.c;
      original.onInitializeAccessibilityNodeInfo(view, nodeInfo);
    }
  }

  @Override
  public final void e(View view, AccessibilityEvent e) {
    AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
    if (delegate != null) {
      delegate.e(view, e);
    } else {
      super.e(view, e);
    }
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent e) {
    // Looked up by the parent group, not the child, so the delegate registered for the group
    // decides whether a child's event goes on.
    AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(group);
    if (delegate != null) {
      return delegate.onRequestSendAccessibilityEvent(group, child, e);
    } else {
      return c.onRequestSendAccessibilityEvent(group, child, e);
    }
  }

  @Override
  public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
    RecyclerView recyclerView = this.host.recyclerView;
    RecyclerView owner = this.host.recyclerView;
    boolean handled;
    // Uses the same gate as node-info setup; if it fails, the base class handles the action alone.
    if (!recyclerView.M() && owner.getLayoutManager() != null) {
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
      boolean performed;
      if (delegate != null) {
        performed = delegate.performAccessibilityAction(view, action, arguments);
      } else {
        performed = super.performAccessibilityAction(view, action, arguments);
      }
      if (performed) {
        return true;
      }

      // the layout manager takes no item action of its own here
      androidx.recyclerview.widget.g recycler = owner.getLayoutManager().b.h;
      handled = false;
    } else {
      handled = super.performAccessibilityAction(view, action, arguments);
    }
    return handled;
  }

  @Override
  public final void sendAccessibilityEvent(View view, int id) {
    AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
    if (delegate != null) {
      delegate.sendAccessibilityEvent(view, id);
    } else {
      super.sendAccessibilityEvent(view, id);
    }
  }

  @Override
  public final void i(View view, AccessibilityEvent event) {
    AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat)this.delegates.get(view);
    if (delegate != null) {
      delegate.i(view, event);
    } else {
      super.i(view, event);
    }
  }

  public RecyclerAccessibilityDelegate(RecyclerHost host) {
    this.host = host;
  }
}
