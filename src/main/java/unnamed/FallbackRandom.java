/*
 * Gives each thread its own java.util.Random, created on that thread's first getImpl call, so
 * threads never share one generator.
 */
package unnamed;

import java.util.Random;

/** RandomSource with one java.util.Random per thread (API below 34). */
public final class FallbackRandom extends RandomSource {
    private final ThreadLocal<Random> implStorage = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random getImpl() {
        return implStorage.get();
    }
}
