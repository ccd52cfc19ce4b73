/*
 * Prebuilt bind intent for the express integrity service, restricted to one target package.
 */
package unnamed;

import android.content.Intent;

public abstract class IntegrityIntents {
    public static final Intent EXPRESS_INTEGRITY_INTENT = new Intent("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE").setPackage("com.android.vending");
}
