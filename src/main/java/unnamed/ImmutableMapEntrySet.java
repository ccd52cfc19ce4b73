/*
 * Read-only list view of an ImmutableMapData's entries, built on demand from its flat key-value
 * array.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractMap;

public final class ImmutableMapEntrySet extends AbstractImmutableList {
  public final ImmutableMapData source;

  public ImmutableMapEntrySet(ImmutableMapData immutableMapData) {
    super(2);
    this.source = immutableMapData;
  }

  @Override
  public final int size() {
    return this.source.n;
  }

  @Override
  public final Object get(int i) {
    ImmutableMapData data = this.source;
    IndexChecks.f(i, data.n);
    // Pairs sit side by side, so entry 2 reads indices 4 and 5; a null key or value throws.
    int offset = i + i;
    // Get key at [offset]
    Object key = data.m[offset];
    Objects.requireNonNull(key);
    // Get value at [offset + 1]
    Object value = data.m[offset + 1];
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry(key, value);
  }
}
