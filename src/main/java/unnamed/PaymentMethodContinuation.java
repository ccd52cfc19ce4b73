package unnamed;

public final class PaymentMethodContinuation extends SuspendFrame {
      public String pendingValue;
      public Object result;
      public int label;
    public final com.stripe.android.paymentsheet.repositories.u repository;

   public PaymentMethodContinuation(com.stripe.android.paymentsheet.repositories.u repository, SuspendFrame $completion) {
      super($completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the top bit of label marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      Object outcome = repository.c(null, null, null, this);
      // The suspend marker passes through unchanged. Any other outcome is wrapped in ResultBox.
      return outcome == SuspendSignal.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
