package unnamed;

import java.util.AbstractList;

/**
 * Immutable list view kept by a HashedImmutableSet.
 */
public abstract class HashedImmutableList extends AbstractList {
}
