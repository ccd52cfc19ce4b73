package unnamed

/** Payment method row layout constants (PaymentMethodViewModel reads them as LayoutDefaults). */
object PaymentRowDefaults {
    /** Space between two items of the row, in the unit of the measured widths (8, as the view model's worked example uses). */
    @JvmField
    val itemSpacing: Float = 8f
}
