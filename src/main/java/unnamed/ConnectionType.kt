// Network type labels (same values as stripe-core NetworkTypeDetector's private enum).
package unnamed

enum class ConnectionType(@JvmField val label: String) {
    WiFi("Wi-Fi"), Mobile2G("2G"), Mobile3G("3G"), Mobile4G("4G"), Mobile5G("5G"), Unknown("unknown")
}
