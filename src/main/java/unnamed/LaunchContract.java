package unnamed;

import android.content.Context;

/** Something that can be launched once from a context and exposes its state. */
public interface LaunchContract {
    void start(Context context);

    EntryChildren getState();
}
