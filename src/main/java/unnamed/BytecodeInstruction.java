/*
 * Four instruction kinds that read a StackFrame and act on an Emitter walking a node tree, a
 * Builder holding groups and slots, and a FlowHolder tracking references. Kind 0 builds a node
 * from a stored factory, records it at a location, inserts it top-down and descends into it. Kind
 * 1 moves back up and inserts bottom-up the node recorded at its location. Kinds 2 and 3 write a
 * slot value and dispose of whatever value it replaces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.collection.MutableVector;

public final class BytecodeInstruction extends BaseOperation {
   public static final BytecodeInstruction INVOKE_STORE;
   public static final BytecodeInstruction LOAD_RECEIVER;
   public static final BytecodeInstruction SPILL_RESULT;
   public static final BytecodeInstruction LOAD_VALUE;
   public final int kind;

   /**
    * Across the four constants, the first argument equals the number of int slots execute reads,
    * and the second equals the number of object slots it reads: two for kinds 0 and 2, one for
    * kinds 1 and 3.
    */
   public BytecodeInstruction(int stackEffect, int flags, int kind) {
      super(stackEffect, flags);
      this.kind = kind;
   }

   @Override
   public final void execute(StackFrame frame, Emitter emitter, Builder context, FlowHolder flow, Label label) {
      switch (this.kind) {
         case 0: {
            Object node = ((Function0) frame.getObject(0)).invoke();
            Location location = (Location) frame.getObject(1);
            int index = frame.getInt(0);
            location.getClass();
            // The node is recorded in the builder before insertion, so a kind 1 step for the same
            // location can fetch it with nodeAt.
            context.updateNode(context.indexOf(location), node);
            emitter.insertTopDown(index, node);
            emitter.down(node);
            break;
         }
         case 1: {
            Location location = (Location) frame.getObject(0);
            int index = frame.getInt(0);
            emitter.up();
            location.getClass();
            emitter.insertBottomUp(index, context.nodeAt(context.indexOf(location)));
            break;
         }
         case 2: {
            Object value = frame.getObject(0);
            Location location = (Location) frame.getObject(1);
            int slot = frame.getInt(0);
            if (value instanceof Reference2) {
               Reference2 ref = (Reference2) value;
               ((MutableVector) flow.cache).remove(ref);
               ((java.util.Set) flow.registry).remove(ref);
            }

            // setSlot returns the value it replaced. A replaced Reference2 goes to flow.forget and
            // a replaced ViewHolderBinding is released; other values are simply dropped.
            Object previousValue = context.setSlot(context.indexOf(location), slot, value);
            if (previousValue instanceof Reference2) {
               flow.forget((Reference2) previousValue);
            } else if (previousValue instanceof ViewHolderBinding) {
               ((ViewHolderBinding) previousValue).release();
            }
            break;
         }
         default: {
            Object value = frame.getObject(0);
            int slot = frame.getInt(0);
            if (value instanceof Reference2) {
               Reference2 ref = (Reference2) value;
               ((MutableVector) flow.cache).remove(ref);
               ((java.util.Set) flow.registry).remove(ref);
            }

            // Same as kind 2, except that the target group is the builder's currentGroup instead
            // of a stored location.
            Object previousValue = context.setSlot(context.currentGroup, slot, value);
            if (previousValue instanceof Reference2) {
               flow.forget((Reference2) previousValue);
            } else if (previousValue instanceof ViewHolderBinding) {
               ((ViewHolderBinding) previousValue).release();
            }
         }
      }
   }

   @Override
   public Location targetLocation(StackFrame frame) {
      Location location;
      switch (this.kind) {
         case 0:
            location = (Location) frame.getObject(1);
            break;
         case 1:
            location = (Location) frame.getObject(0);
            break;
         default:
            location = super.targetLocation(frame);
      }

      return location;
   }

   static {
      INVOKE_STORE = new BytecodeInstruction(1, 2, 0);
      LOAD_RECEIVER = new BytecodeInstruction(1, 1, 1);
      SPILL_RESULT = new BytecodeInstruction(1, 2, 2);
      LOAD_VALUE = new BytecodeInstruction(1, 1, 3);
   }
}
