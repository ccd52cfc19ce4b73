// Primary marker element added to the options scope's context for the form interactor (ProvidingFactory kind 2); it carries no behaviour.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PrimaryContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<PrimaryContextElement> KEY = new CoroutineContext.Key<PrimaryContextElement>() {
    };
    public static final PrimaryContextElement INSTANCE = new PrimaryContextElement();

    private PrimaryContextElement() {
        super(KEY);
    }
}
