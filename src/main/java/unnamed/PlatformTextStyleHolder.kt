/*
 * Holds optional span and paragraph styles with value equality. equals compares both styles, and
 * hashCode combines them as 31 times the span hash plus the paragraph hash, counting null as 0.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle as ParagraphStyleHolder
import androidx.compose.ui.text.PlatformSpanStyle as SpanStyleHolder

class PlatformTextStyleHolder(val spanStyle: SpanStyleHolder?,val paragraphStyle:ParagraphStyleHolder?)
{
    /**
     * Builds a holder with only a paragraph style made from the flag and no span style.
     */
    constructor(paragraphFlag:Boolean):this(null,ParagraphStyleHolder(paragraphFlag))

    override fun equals(other:Any?):Boolean
    {
        if(this===other)return true
        if(other !is PlatformTextStyleHolder)return false
        if(paragraphStyle!=other.paragraphStyle)return false
        if(spanStyle!=other.spanStyle)return false
        return true
    }

    override fun hashCode():Int
    {
        val result=(spanStyle?.hashCode()?:0)*31
        return result+(paragraphStyle?.hashCode()?:0)
    }

    override fun toString():String
    {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")"
    }
}
