package unnamed;

/** The default RandomHelper: every call goes to RandomHelper.secureRandom. */
public final class DefaultRandom extends RandomHelper {
    @Override
    public int nextBits(int bitCount) {
        return RandomHelper.secureRandom.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return RandomHelper.secureRandom.nextInt();
    }
}
