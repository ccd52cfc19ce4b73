package unnamed

/** UI state of the polling sheet: remaining time, QR code url and whether it is shown. */
class SheetUiState(@JvmField val durationRemaining: Long, @JvmField val qrCodeUrl: String?, @JvmField val showQrCode: Boolean) {
    companion object {
        /** Copy with the given values (the mask is the compiler's default mask: bits 0..2 keep the current value). */
        @JvmStatic
        fun copy(current: SheetUiState, durationRemaining: Long, qrCodeUrl: String?, showQrCode: Boolean, mask: Int) = SheetUiState(
            if (mask and 1 != 0) current.durationRemaining else durationRemaining,
            if (mask and 2 != 0) current.qrCodeUrl else qrCodeUrl,
            if (mask and 4 != 0) current.showQrCode else showQrCode,
        )
    }
}
