/*
 * Value key holding a non-empty name, a fixed Google Play services package name and an enabled
 * flag. equals and hashCode use all three, and toString returns the name.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Arrays;
import java.util.Objects;

public final class GmsPackageKey {
   public final boolean enabled;
   public final String gmsPackage;
   public final String name;

   public GmsPackageKey(String name, boolean enabled) {
      super();
      // Preconditions.checkNotEmpty throws for a null or empty name, so the stored name is never
      // null once construction finishes.
      Preconditions.checkNotEmpty(name);
      this.name = name;
      Preconditions.checkNotEmpty("com.google.android.gms");
      this.gmsPackage = "com.google.android.gms";
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GmsPackageKey)) {
         return false;
      } else {
         GmsPackageKey key = (GmsPackageKey)other;
         return Objects.equals(this.name, key.name)
            && Objects.equals(this.gmsPackage, key.gmsPackage)
            && Objects.equals(null, null)
            && this.enabled == key.enabled;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes name, package and flag along with a constant null and 4225, which are the same for
      // every key, so keys that are equal hash equally.
      return Arrays.hashCode(new Object[]{this.name, this.gmsPackage, null, 4225, this.enabled});
   }

   @Override
   public final String toString() {
      String name = this.name;
      // The constructor's check already rejects a null name, so this branch cannot be taken for
      // any constructed key.
      if (name == null) {
         Objects.requireNonNull(null);
         throw null;
      }
      return name;
   }
}
