/*
 * Callbacks for scroll progress and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {
  void onScrollProgress(int scrollX, int prevScrollX, int scrollY, int prevScrollY);
  void onScrollLimit(int scrollX, int prevScrollX, int scrollY, boolean isAtTop);
}
