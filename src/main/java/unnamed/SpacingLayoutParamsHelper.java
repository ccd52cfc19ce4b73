/*
 * An operation built with counts 0, 1 and 1. Its layout step takes the first frame argument as a
 * Location, resolves it through the builder and appends the result; a null argument throws.
 */
package unnamed;

public final class SpacingLayoutParamsHelper extends BaseOperation {
   public static final SpacingLayoutParamsHelper INSTANCE = new SpacingLayoutParamsHelper(0, 1, 1);

   public SpacingLayoutParamsHelper(int intCount, int objectCount, int slotCount) {
      super(intCount, objectCount, slotCount);
   }

   @Override
   public final void layout(StackFrame frame, Emitter emitter, Builder builder, FlowHolder holder, Label label) {
      Location anchor = (Location)frame.getArgument(0);
      anchor.getClass();
      builder.append(builder.resolve(anchor));
   }
}
