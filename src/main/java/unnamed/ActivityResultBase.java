package unnamed;

import android.content.Intent;

/** Receives the activity results its owner forwards (a sign-in launcher waiting for its result). */
public abstract class ActivityResultBase {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Starts the sign-in whose result comes back through onActivityResult. */
    public abstract void startLogin();
}
