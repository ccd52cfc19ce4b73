/*
 * Abstract random source. Subclasses supply nextBits and nextInt, and nextIntInRange turns them
 * into a uniform value in [from, until). A static initializer picks secureRandom by platform API
 * level.
 */
package unnamed;

public abstract class RandomHelper {

    public static final DefaultRandom defaultRandom = new DefaultRandom();
    public static final RandomSource secureRandom;

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public RandomHelper() {

    }

    public RandomHelper(int ignored) {

    }

    /**
     * A power-of-two range takes exactly bitCount bits; for example, [10, 18) has range 8, so
     * nextBits(3) yields 0..7 and the result is 10..17. Other ranges reject any draw whose
     * remainder falls in the incomplete last block.
     */
    public int nextIntInRange(int from, int until) {
        if (until <= from) {
            Integer boxedFrom = from;
            Integer boxedUntil = until;
            String message = "Random range is empty: [" + boxedFrom + ", " + boxedUntil + ").";
            throw new IllegalArgumentException(message.toString());
        } else {
            int range = until - from;
            // A non-positive range means the difference overflowed; fall back to rejection sampling
            if (range <= 0 && range != -2147483648) {
                int candidate;
                do {
                    candidate = this.nextInt();
                } while (from > candidate || candidate >= until);

                return candidate;
            } else {
                int offset;
                if ((-range & range) == range) {
                    int bitCount = 31 - Integer.numberOfLeadingZeros(range);
                    offset = this.nextBits(bitCount);
                } else {
                    int bits;
                    do {
                        bits = this.nextInt() >>> 1;
                        offset = bits % range;
                    } while (range - 1 + (bits - offset) < 0);
                }

                return from + offset;
            }
        }
    }

    static {
        Integer apiLevel = RuntimeVersion.apiLevel;
        // A null apiLevel, or a level of 34 and above, selects PlatformRandom.
        if (apiLevel != null && apiLevel.intValue() < 34) {
            secureRandom = new FallbackRandom();
        } else {
            secureRandom = new PlatformRandom();
        }
    }
}
