/*
 * Abstract ConstraintLayout base whose no-argument constructor passes a null Context to the
 * superclass, with a default style of 0.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    protected BaseConstraintLayout() {
        super(null);
    }
}
