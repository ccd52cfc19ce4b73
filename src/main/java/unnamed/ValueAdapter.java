package unnamed;

import retrofit2.Call;

/** Adapts a retrofit call into another result type. */
public interface ValueAdapter {
    Object adapt(Call call);
}
