/*
 * Holds styled text settings and compares them by value: equals checks every constructor value,
 * and hashCode folds them into one Int in a fixed order through the MessageFormats and
 * AnalyticsTracker helpers.
 */
package unnamed

class StyledTextSpec(
    val text: String,
    val items: List<*>,
    val maxLines: Int,
    val startColor: FlingListener?,
    val startOffset: Float,
    val endColor: FlingListener?,
    val endOffset: Float,
    val radius: Float,
    val lineCount: Int,
    val alignment: Int,
    val paddingStart: Float,
    val paddingTop: Float,
    val paddingEnd: Float,
    val paddingBottom: Float
) : TextSpecBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because javaClass must match exactly, an instance of a subclass never equals a
        // StyledTextSpec, even with the same values.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val other = other as StyledTextSpec
        // Float properties compare with ==, so 0f matches -0f, while a NaN offset, radius or
        // padding makes two specs unequal unless they are the same instance.
        return text == other.text &&
            startColor == other.startColor &&
            startOffset == other.startOffset &&
            endColor == other.endColor &&
            endOffset == other.endOffset &&
            radius == other.radius &&
            lineCount == other.lineCount &&
            alignment == other.alignment &&
            paddingStart == other.paddingStart &&
            paddingTop == other.paddingTop &&
            paddingEnd == other.paddingEnd &&
            paddingBottom == other.paddingBottom &&
            maxLines == other.maxLines &&
            items == other.items
    }

    override fun hashCode(): Int {
        val hashCode =
            MessageFormats.hashWithList(
                text.hashCode() * 31,
                31,
                items
            )
        // A null start or end color adds 0 before the running value is multiplied by 31.
        val hashCode2 =
            if (startColor != null) startColor.hashCode() else 0
        val hashCode3: Int =
            AnalyticsTracker.hashWithFloat(
                startOffset,
                (hashCode + hashCode2) * 31,
                31
            )
        val hashCode4 =
            if (endColor != null) endColor.hashCode() else 0
        val hashCode5: Int =
            AnalyticsTracker.hashWithFloat(
                endOffset,
                (hashCode3 + hashCode4) * 31,
                31
            )
        val hashCode6: Int =
            AnalyticsTracker.hashWithFloat(
                radius,
                hashCode5,
                31
            )
        // The fold adds lineCount to the radius result, multiplies by 31, adds alignment and
        // multiplies by 31 again. It then applies paddingStart, paddingTop, paddingEnd and
        // paddingBottom in turn and adds maxLines last without a further multiply.
        return AnalyticsTracker.hashWithFloat(
            paddingBottom,
            AnalyticsTracker.hashWithFloat(
                paddingEnd,
                AnalyticsTracker.hashWithFloat(
                    paddingTop,
                    AnalyticsTracker.hashWithFloat(
                        paddingStart,
                        ((lineCount +
                            hashCode6) *
                            31 +
                            alignment) *
                            31,
                        31
                    ),
                    31
                ),
                31
            ),
            31
        ) + maxLines
    }
}
