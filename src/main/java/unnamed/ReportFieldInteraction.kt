/*
 * Analytics event carrying one code string, which alone defines its equality and hashing.
 */
package unnamed

data class ReportFieldInteraction(val code: String) : AnalyticsEvent3()
