package unnamed

import kotlin.Lazy

/** Stores fraud-detection data in [prefs], a lazily opened SharedPreferences. */
class FraudDetectionDataStore(@JvmField val prefs: Lazy<android.content.SharedPreferences>)
