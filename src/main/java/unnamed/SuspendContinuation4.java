package unnamed;

public final class SuspendContinuation4 extends SuspendFrame {
   public Object result;
   public int resultFlags;
   public final SuspendBody owner;

   public SuspendContinuation4(SuspendBody owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of resultFlags marks that this frame is resuming.
      this.resultFlags |= Integer.MIN_VALUE;
      Object value = this.owner.execute(null, false, null, this);
      // The suspend marker passes through unchanged. Any other value is wrapped in a ResultBox.
      return value == SuspendMarker.COROUTINE_SUSPENDED?value:new ResultBox(value);
   }
}
