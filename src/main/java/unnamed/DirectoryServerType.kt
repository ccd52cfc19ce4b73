package unnamed

/** 3DS2 directory servers by their server name (the card networks Stripe's 3DS2 SDK serves); Unknown for any other. */
enum class DirectoryServerType(val serverName: String) {
    Visa("visa"),
    Mastercard("mastercard"),
    Amex("american_express"),
    Discover("discover"),
    CartesBancaires("cartes_bancaires"),
    Unknown("unknown"),
}
