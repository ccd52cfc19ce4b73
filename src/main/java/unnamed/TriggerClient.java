package unnamed;

import android.content.Context;

/** Stands for the privacy-sandbox measurement client of the trigger registration (absent from the served SDK); holds its context only. */
public final class TriggerClient {
    public final Context context;

    public TriggerClient(Context context) {
        this.context = context;
    }
}
