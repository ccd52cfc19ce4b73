package unnamed

/** Same as FeatureFlag. */
typealias GatedFeature = FeatureFlag
