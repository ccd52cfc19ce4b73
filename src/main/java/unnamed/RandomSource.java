package unnamed;

import java.util.Random;

/** A RandomHelper backed by a java.util.Random from getImpl(). */
public abstract class RandomSource extends RandomHelper {
    public abstract Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of one int; 0 bits gives 0.
        return (getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }
}
