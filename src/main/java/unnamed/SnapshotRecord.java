/*
 * A snapshot state record holding a PersistentList value and an int version, copied between
 * records when the snapshot system assigns or creates them.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

public final class SnapshotRecord extends StateRecord {
   public PersistentList value;
   public int version;

   @Override
   public final void assign(StateRecord other) {
      // Locking on the class object serialises every assign across all instances, so value and
      // version are copied as a pair.
      Object lock = SnapshotRecord.class;
      synchronized(lock){
         this.value = ((SnapshotRecord)other).value;
         this.version = ((SnapshotRecord)other).version;
      }
   }

   @Override
   public final StateRecord create() {
      return create(SnapshotKt.currentSnapshot().getSnapshotId());
   }

   @Override
   public final StateRecord create(long snapshotId) {
      // Only value is carried over; the new record's version starts at the Java default of 0.
      return new SnapshotRecord(snapshotId, this.value);
   }

   public SnapshotRecord(long snapshotId, PersistentList value) {
      super(snapshotId);
      this.value = value;
   }
}
