/*
 * Declares one callback-based entry point that loads fonts for a FontQuery.
 */
package unnamed;

import android.content.Context;

public interface FontProviderLoader {
   void load(Context context, FontQuery request, String callbackHandlerToken, FontLoadCallback callback);
}
