// The embedded payment element's content list with the scope and navigator it runs in (result of ProvidingFactory kind 2).
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public class EmbeddedContentHelper {
    public final CoroutineScope scope;
    public final List content;
    public final ScreenNavigator navigator;

    public EmbeddedContentHelper(CoroutineScope scope, List content, ScreenNavigator navigator) {
        this.scope = scope;
        this.content = content;
        this.navigator = navigator;
    }
}
