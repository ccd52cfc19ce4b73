/*
 * A Callable that loads a font synchronously through FontRequestWorkerAccess.getFontSync, passing
 * the path, context and size it was built with. The mode chosen at construction decides how the
 * argument is read: mode 0 treats it as one FontRequest, and any other mode treats it as a list of
 * them.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontRequestWorkerAccess;

import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.Collections;

public final class ImageLoadCallable implements Callable {

    public final Context context;

    public final Object argument;
    public final int maxSize;
    public final String path;
    public final int mode;

    public ImageLoadCallable(String path, Context context, Object argument, int maxSize, int mode) {
        this.mode = mode;
        this.path = path;
        this.context = context;
        this.argument = argument;
        this.maxSize = maxSize;
    }

    @Override
    public final Object call() {
        return switch (mode) {
            case 0 -> {
                // A null request is rejected by requireNonNull before the fetch, and the request
                // is passed on as a one-element unmodifiable list.
                Object[] sources = {(FontRequest) argument};
                ArrayList list = new ArrayList<>(1);
                Object one = sources[0];
                Objects.requireNonNull(one);
                list.add(one);
                yield FontRequestWorkerAccess.getFontSync(path, context, Collections.unmodifiableList(list), maxSize);
            }
            default -> {
                // Only this branch catches errors: any Throwable from the cast or the fetch yields
                // failed(-3) instead of propagating.
                try {
                    ArrayList<FontRequest> value = (ArrayList<FontRequest>) argument;
                    yield FontRequestWorkerAccess.getFontSync(path, context, value, maxSize);
                } catch (Throwable ignored) {
                    yield FontRequestWorkerAccess.failed(-3);
                }
            }
        };
    }
}
