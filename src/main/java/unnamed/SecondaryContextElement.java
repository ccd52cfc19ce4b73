// Secondary marker element added to the options scope's context for the form interactor (ProvidingFactory kind 2); it carries no behaviour.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SecondaryContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<SecondaryContextElement> KEY = new CoroutineContext.Key<SecondaryContextElement>() {
    };
    public static final SecondaryContextElement INSTANCE = new SecondaryContextElement();

    private SecondaryContextElement() {
        super(KEY);
    }
}
