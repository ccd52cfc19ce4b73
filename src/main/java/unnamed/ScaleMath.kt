package unnamed

object ScaleMath {
    /** Smaller of the width and height ratios (fit). */
    @JvmStatic
    fun minScale(srcSize: Long, dstSize: Long): Float = MathUtils.computeScale(srcSize, dstSize)
}
