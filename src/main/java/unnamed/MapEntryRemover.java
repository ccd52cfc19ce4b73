/*
 * Takes one key out of the logger's primary HashMap when the observed item is hidden. Show and
 * dismiss leave the map untouched.
 */
package unnamed;

import java.util.HashMap;

public final class MapEntryRemover
implements LifecycleCallbacks2 {
    public final AppEventsLogger holder;
    public final EventHandler2 key;

    public MapEntryRemover(AppEventsLogger appEventsLogger, EventHandler2 eventHandler2) {
        this.holder = appEventsLogger;
        this.key = eventHandler2;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
        AppEventsLogger appEventsLogger = this.holder;
        ((HashMap) appEventsLogger.primary).remove(this.key);
    }

    @Override
    public final void onDismiss() {
    }
}
