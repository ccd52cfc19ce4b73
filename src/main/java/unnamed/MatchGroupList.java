/*
 * List view with two modes fixed by the constructor: one exposes the groups read from a
 * MatchResultHolder, the other forwards to a plain list. Group mode counts group 0 as well as each
 * capturing group. It returns an empty string for a group that matched nothing, so its elements
 * are never null, and lookups for non-String values report not-found without scanning. List mode
 * forwards reads to the wrapped list and iterates through ListIteratorAdapter.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends AbstractListBase {
  // 0 wraps the groups of a match result, 1 wraps a plain list
  public final int mode;
  public final Object source;

  public MatchGroupList(MatchResultHolder matchResultHolder) {
    super(0);
    this.mode = 0;

    this.source = matchResultHolder;
  }

  @Override
  public final int getSize() {
    switch (mode) {
      case 0:
        // The +1 counts group 0 with the capturing groups: a pattern with two groups gives size 3.
        return ((MatchResultHolder) source).a.groupCount() + 1;
      default:
        return ((List) source).size();
    }
  }

  @Override
  public final Object get(int index) {
    switch (mode) {
      case 0:
        String group = ((MatchResultHolder) source).a.group(index);
        // A group that took no part reads as null and is returned as an empty string instead.
        return group == null ? "" : group;
      default:
        List list = (List) source;
        return list.get(IndexUtils.N0(index, this));
    }
  }

  public MatchGroupList(List list) {
    super(0);
    // Calling getClass forces a NullPointerException here for a null list.
    list.getClass();
    this.mode = 1;

    this.source = list;
  }

  @Override
  public boolean contains(Object element) {
    switch (mode) {
      case 0:
        // Only a String can equal a group, so other types fail at once.
        if (element instanceof String) return super.contains((String) element);
        return false;
      default:
        return super.contains(element);
    }
  }

  @Override
  public int indexOf(Object element) {
    switch (mode) {
      case 0:
        if (element instanceof String) return super.indexOf((String) element);
        return -1;
      default:
        return super.indexOf(element);
    }
  }

  @Override
  public int lastIndexOf(Object element) {
    switch (mode) {
      case 0:
        if (element instanceof String) return super.lastIndexOf((String) element);
        return -1;
      default:
        return super.lastIndexOf(element);
    }
  }

  @Override
  public Iterator iterator() {
    switch (mode) {
      case 0:
        return super.iterator();
      default:
        return new ListIteratorAdapter(this, 0);
    }
  }

  @Override
  public ListIterator listIterator() {
    switch (mode) {
      case 0:
        return super.listIterator();
      default:
        return new ListIteratorAdapter(this, 0);
    }
  }

  @Override
  public ListIterator listIterator(int index) {
    switch (mode) {
      case 0:
        return super.listIterator(index);
      default:
        return new ListIteratorAdapter(this, index);
    }
  }
}
