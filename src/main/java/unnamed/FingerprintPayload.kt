package unnamed

/** Fraud-detection fingerprint request body: the nested parameter map and the device guid. */
class FingerprintPayload(@JvmField val params: Map<String, Any?>, @JvmField val guid: String)
