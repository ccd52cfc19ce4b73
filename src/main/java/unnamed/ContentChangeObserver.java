package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
   public final ChangeCallback callback;

   public ContentChangeObserver(ChangeCallback callback, Handler handler) {
      super(handler);
      this.callback = callback;
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      // selfChange and uri are ignored, so every change, wherever it comes from, triggers the same
      // callback.
      this.callback.invoke(EmptyValue.INSTANCE);
   }
}
