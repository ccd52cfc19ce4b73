package unnamed;

import android.view.ViewGroup;

/**
 * Passes the view group to vs6.f, with true on f and false on the other callbacks.
 */
public final class ViewGroupVisibilityListener extends VisitorNode {
    public final ViewGroup viewGroup;
    public boolean transitionStarted = false;

    public ViewGroupVisibilityListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void f() {
        vs6.f(this.viewGroup, true);
    }

    @Override
    public final void g(xu7 transition) {
        vs6.f(this.viewGroup, false);
        // Records that g ran, so a later a() does not call vs6.f a second time.
        this.transitionStarted = true;
    }

    @Override
    public final void a(xu7 transition) {
        if (!this.transitionStarted) {
            vs6.f(this.viewGroup, false);
        }

        // Always ends by passing itself to transition.C.
        transition.C(this);
    }

    @Override
    public final void b() {
        vs6.f(this.viewGroup, false);
    }
}
