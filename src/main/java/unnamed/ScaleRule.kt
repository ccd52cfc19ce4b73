package unnamed

/** Scale factor (packed pair of floats) for fitting a packed source size into a packed destination size. */
interface ScaleRule {
    fun scaleFor(srcSize: Long, dstSize: Long): Long
}
