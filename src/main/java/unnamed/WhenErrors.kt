package unnamed

/** Raised where a `when` over a closed set of types met none of them. */
object WhenErrors {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
