package unnamed

/** The payment method row was measured: codes shown, one item's width and the width available. */
data class LayoutMeasured(val layout: Layout) : AnalyticsEvent3() {
    data class Layout(val codes: List<Any?>, val itemWidth: Float, val availableWidth: Float)
}
