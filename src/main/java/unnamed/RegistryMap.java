/*
 * Holds a new HashMap per instance; one static ValueCache, built with 1, is created when the class
 * is initialized.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryMap {
  public static final ValueCache defaultRegistry;
  public final HashMap map;

  static {
    defaultRegistry = new ValueCache(1);
  }

  public RegistryMap(int mode) {
    switch (mode) {
      case 1:
        this.map = new HashMap<>();
        new HashMap<>();
        return;
      default:
        this.map = new HashMap<>();
        return;
    }
  }
}
