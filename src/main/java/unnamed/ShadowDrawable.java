/*
 * Abstract drawable base that holds shared constants, including cos 45°, which is computed once as
 * about 0.7071.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
	public static final int DEFAULT_MODE = 0;

	public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));
}
