package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** RandomSource on ThreadLocalRandom (API 34 and up, or off Android). */
public final class PlatformRandom extends RandomSource {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
