/*
 * Abstract base for a multimap backed by a map of keys to collections, with a running size count.
 * Subclasses supply collection creation and wrapping. Both fields are transient.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;

public abstract class MapBasedMultimapBase extends AbstractMapView implements Serializable {
   private static final long serialVersionUID = 2447537837011683357L;
   public transient java.util.Map map;
   public transient int size;

   public abstract Collection createCollection(Object key);

   public abstract Collection createEntries();

   public abstract Collection wrapCollection(Collection collection, Object key);

   public MapBasedMultimapBase() {
      super(0);
   }
}
