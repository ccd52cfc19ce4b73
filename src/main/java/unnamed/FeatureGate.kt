package unnamed

/** Same as FeatureChecker. */
typealias FeatureGate = FeatureChecker
