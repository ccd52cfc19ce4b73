/*
 * Keeps an owner and a derivedStateOf State over it, created once per holder.
 */
package unnamed;

public final class StateHolder4 {
   public final StateOwner owner;
   public final androidx.compose.runtime.State state;

   public StateHolder4(StateOwner owner) {
      this.owner = owner;
      this.state = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new StateLambda(owner, 15));
   }
}
