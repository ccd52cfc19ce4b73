/*
 * Tracks a single press through the pointer passes and turns it into drag start, drag end or
 * cancel calls on the BaseNode callbacks. downChange is the shared state. On the main pass, a down
 * is recorded and consumed, and starts a drag when the node is enabled. Later main passes either
 * cancel the press when a pointer is consumed or leaves the padded bounds, or finish it once every
 * pointer is up. The final pass cancels it when some other change was consumed, and onReset also
 * drops a pending press.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as NodeKey
import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewmodel.CreationExtras.Key

open class DragGestureNode
(
    key:NodeKey?,
    indication:IndicationFactory?,
    enabled:Boolean,
    secondaryEnabled:Boolean,
    label:String?,
    role:RoleInfo?,
    onLongClick:Function0<*>?
):BaseNode(key,indication,enabled,secondaryEnabled,label,role,onLongClick)
{
    // Change that began the current press, or null when no press is tracked. Every path that ends
    // a press sets it back to null.
    var downChange:DragState?=null

    override fun onReset()
    {
        super.onReset()
        // Cancels only when a press was active, so resetting an idle node does not call
        // cancelDrag.
        if(downChange!=null)
        {
            downChange=null
            cancelDrag(false)
        }
    }

    override fun onPointerEvent(pointer: PointerEventData, pass: PointerPass, bounds: Long)
    {
        super.onPointerEvent(pointer, pass, bounds)
        if(pass==PointerPass.Main)
        {
            val dragState=downChange
            if(dragState!=null)
            {
                val changes=pointer.changes as List<*>
                for(i in 0 until changes.size)
                {
                    // If any pointer is still down, the press continues. Only when every change is
                    // up does the loop fall through to the release handling below.
                    if(!PointerHelpers.changedToUp(changes[i] as DragState))
                    {
                        //Extend the bounds by half of the missing minimum touch target size on each side
                        val minimumSize=(SemanticsNodes.currentValueOf(this, Dimens.touchConfig) as TouchConfig).minimumTouchTargetSize()
                        // minimumPx packs width in the high 32 bits and height in the low 32 bits
                        // as float bits. bounds packs whole pixels the same way.
                        val minimumPx=NodeLookup.requireLayoutNode(this).density.toSize(minimumSize)
                        // Example: a 48x48 px minimum and 40x30 bounds give padX 4 and padY 9.
                        // Bounds larger than the minimum give 0 rather than a negative pad.
                        val padX=maxOf(0f,Float.fromBits((minimumPx shr 32).toInt())
                            -(bounds shr 32).toInt())/2f
                        val padY=maxOf(0f,Float.fromBits((minimumPx and 0xFFFFFFFFL).toInt())
                            -(bounds and 0xFFFFFFFFL).toInt())/2f
                        val padding=(padX.toRawBits().toLong() shl 32) or
                            (padY.toRawBits().toLong() and 0xFFFFFFFFL)
                        for(j in 0 until changes.size)
                        {
                            val change=changes[j] as DragState
                            // A consumed change, or one outside the bounds grown by the padding,
                            // cancels the press. Otherwise the pass returns with the press still
                            // tracked.
                            if(change.isConsumed||PointerHelpers.isOutOfBounds(change, bounds, padding))
                            {
                                downChange = null
                                cancelDrag(false)
                                return
                            }
                        }
                        return
                    }
                }
                (changes[0] as DragState).consume()
                // Once all pointers are up, the end is reported only when enabled, but downChange
                // is cleared either way.
                if(enabled)
                {
                    onDragEnd(dragState.position,false)
                    onCancel.invoke()
                }
                downChange = null
                return
            }
            //New press detected on pointer down
            if(PointerInputHelper.changedToDown(pointer,true))
            {
                // The first change is taken as the press. It is recorded even when disabled, so
                // later passes can still track and clear it.
                val down=(pointer.changes as List<*>)[0] as DragState
                down.consume()
                downChange=down
                if(enabled)
                {
                    startDrag(down.position,false)
                    return
                }
            }
        }
        else if(pass==PointerPass.Final&&downChange!=null)
        {
            val changes=pointer.changes as List<*>
            for(i in 0 until changes.size)
            {
                val change=changes[i] as DragState
                // The recorded press is skipped because this node consumed it itself. Any other
                // consumed change cancels the press.
                if(change.isConsumed && change!=downChange)
                {
                    downChange = null
                    cancelDrag(false)
                    return
                }
            }
        }
    }

    override fun getFocusOwner():FocusOwnerNode?
    {
        return null
    }

    // Every key up calls onCancel, whatever the key and whether or not a press is active.
    // onKeyDown never consumes the event.
    override fun onKeyUp(event:KeyEvent)
    {
        onCancel.invoke()
    }

    override fun onKeyDown(event:KeyEvent):Boolean
    {
        return false
    }
}
