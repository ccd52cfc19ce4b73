/*
 * Sends a Unit value to the coroutine SendChannel through ComposeBridge.trySendValue on every
 * content change notification, ignoring selfChange and the Uri.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class ContentChangeObserver extends ContentObserver {
   public final SendChannel callback;

   public ContentChangeObserver(SendChannel callback, Handler handler) {
      super(handler);
      this.callback = callback;
   }

   /**
    * Runs on the Handler given to the constructor.
    */
   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      ComposeBridge.trySendValue(this.callback, Unit.INSTANCE);
   }
}
