/*
 * Declares three no-argument callbacks for show, hide and dismiss.
 */
package unnamed;

public interface LifecycleCallbacks2 {
    void onDismiss();

    void onHide();

    void onShow();
}
