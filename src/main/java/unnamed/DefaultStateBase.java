/*
 * Base state that passes null or zero for every superclass constructor argument.
 */
package unnamed;

public abstract class DefaultStateBase extends AbstractStateBase {

    protected DefaultStateBase() {
        super(null, null, 0, null, null, null, 0);
    }
}
