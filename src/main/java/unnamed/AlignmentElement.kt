/*
 * Carries a fill direction and fraction into an AlignmentNode. create builds a node holding both
 * values, and update copies them onto an existing node, which must be an AlignmentNode for the
 * cast to succeed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import androidx.compose.ui.Modifier.Node as ModifierNode

internal class AlignmentElement(val direction:FillDirection,val fraction:Float):NodeElement<ModifierNode>()
{
    override fun create():ModifierNode= AlignmentNode().also {node->
        node.direction=direction
        node.fraction=fraction
    }

    override fun update(node:ModifierNode)
    {
        val alignmentNode=node as AlignmentNode
        alignmentNode.direction=direction
        alignmentNode.fraction=fraction
    }

    /**
     * Equality and hash both cover direction and fraction. An unchanged element therefore compares
     * equal, which lets Compose skip update.
     */
    override fun equals(other:Any?):Boolean
    {
        if(this===other)return true
        if(other !is AlignmentElement)return false
        val otherDirection=other.direction
        if(direction!=otherDirection)return false
        if(fraction!=other.fraction)return false
        return true
    }

    override fun hashCode():Int
    {
        var result=direction.hashCode()
        result=31*result+fraction.hashCode()
        return result
    }
}
