package unnamed

object TextStyles {
    val defaultIntValue: Int = 0

    /**
     * A fontSize whose 0xff00000000 bits are zero is treated as unset.
     */
    val defaultTextUnit: Long = hr7.c

    /**
     * Zero or null arguments mean "keep base". Only given values override base fields.
     */
    fun merge(
        base: xc5,
        textAlign: Int,
        textDirection: Int,
        fontSize: Long,
        fontWeight: yp7?,
        fontStyle: wt5?,
        fontSynthesis: c54?,
        lineBreak: Int,
        hyphens: Int,
        textDecoration: uq7?,
    ): xc5 {
        // if the given values are all the same as the base then no need to create a new one
        if (
            (textAlign == 0 || textAlign == base.a) &&
            ((fontSize and 0xff00000000L) == 0L || hr7.a(fontSize, base.c)) &&
            (fontWeight == null || fontWeight == base.d) &&
            (textDirection == 0 || textDirection == base.b) &&
            (fontStyle == null || fontStyle == base.e) &&
            (fontSynthesis == null || fontSynthesis == base.f) &&
            (lineBreak == 0 || lineBreak == base.g) &&
            (hyphens == 0 || hyphens == base.h) &&
            (textDecoration == null || textDecoration == base.i)
        ) {
            // When nothing would change, base itself is returned, so no new instance is created.
            return base
        }

        return xc5(
            if (textAlign != 0) textAlign else base.a,
            if (textDirection != 0) textDirection else base.b,
            if ((fontSize and 0xff00000000L) == 0L) base.c else fontSize,
            fontWeight ?: base.d,
            fontStyle ?: base.e,
            fontSynthesis ?: base.f,
            if (lineBreak != 0) lineBreak else base.g,
            if (hyphens != 0) hyphens else base.h,
            textDecoration ?: base.i
        )
    }
}
