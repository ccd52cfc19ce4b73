/*
 * Read-only visibility flag together with horizontal and vertical scale factors.
 */
package unnamed;

public interface VisibilityState {
	boolean isVisible();

	float getScaleX();

	float getScaleY();
}
