/*
 * Returns a builder's positions to the empty state, and refuses while an insertion is open.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class ResetAction extends BaseOperation {
  public static final ResetAction INSTANCE = new ResetAction(0, 0, 3);

  @Override
  public final void reset(StackFrame stackFrame, Emitter emitter, Builder builder, FlowHolder flowHolder, Label label) {
    if (builder.inserting != 0) {
      ComposerKt.composeImmediateRuntimeError("Cannot reset when inserting");
    }
    builder.resetState();
    builder.writeIndex = 0;
    // The gap takes every free slot after the data; for example, capacity 32 with dataSize 10 puts
    // gapEnd at 22.
    builder.gapEnd = builder.capacity() - builder.dataSize;
    builder.groupStart = 0;
    builder.groupLevel = 0;
    builder.modifications = 0;
  }

  public ResetAction(int i, int j, int k) {
    super(i, j, k);
  }
}
