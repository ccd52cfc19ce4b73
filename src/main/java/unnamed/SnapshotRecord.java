package unnamed;

public final class SnapshotRecord extends v67 {
   public StateValue value;
   public int version;

   /**
    * Copies value and version together under SnapshotLocks.lock, so code holding the lock never
    * sees one changed without the other.
    */
   @Override
   public final void a(v67 other) {
      Object lock = SnapshotLocks.lock;
      synchronized(lock){
         this.value = ((SnapshotRecord)other).value;
         this.version = ((SnapshotRecord)other).version;
      }
   }

   @Override
   public final v67 b(long snapshotId) {
      // The new record keeps value but starts version at 0.
      return new SnapshotRecord(snapshotId, this.value);
   }

   public SnapshotRecord(long snapshotId, StateValue value) {
      super(snapshotId);
      this.value = value;
   }
}
