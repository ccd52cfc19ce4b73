package unnamed

import com.facebook.internal.FeatureManager

/** Facebook SDK features by name; the ones the served SDK lacks (feature null) are off. */
enum class FeatureFlag {
    AAM,
    BannedParamFiltering,
    BlocklistEvents,
    CloudBridge,
    EventDeactivation,
    FilterRedactedEvents,
    FilterSensitiveParams,
    GPSARATriggers,
    GPSPACAProcessing,
    GPSTopicsObservation,
    IapLogging,
    MACARuleMatching,
    OnDevicePostInstallEventProcessing,
    PrivacyProtection,
    ProtectedMode,
    RestrictiveDataFiltering,
    StdParamEnforcement,
    AndroidManualImplicitPurchaseDedupe,
    AndroidManualImplicitSubsDedupe,
    IapLoggingLib5To7;

    /** The served SDK's feature of the same name, or null. */
    val feature: FeatureManager.Feature?
        get() = FeatureManager.Feature.values().firstOrNull { it.name == name }
}
