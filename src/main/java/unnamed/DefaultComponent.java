// Component built from its store, source and context (ProvidingFactory's default kind).
package unnamed;

import android.content.Context;

public class DefaultComponent {
    public final ComponentStore store;
    public final ComponentSource source;
    public final Context context;

    public DefaultComponent(ComponentStore store, ComponentSource source, Context context) {
        this.store = store;
        this.source = source;
        this.context = context;
    }
}
