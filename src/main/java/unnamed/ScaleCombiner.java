package unnamed;

/** Combines two packed sizes into a packed scale factor. */
public interface ScaleCombiner {
    long combineFloats(long srcSize, long dstSize);
}
