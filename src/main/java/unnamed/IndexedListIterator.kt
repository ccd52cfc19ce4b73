/*
 * Implements a mutable list iterator that reads and writes straight through to the backing list,
 * with two cursor conventions. In mode 0 the cursor sits on the element last returned by next,
 * while mode 1 keeps it on the index that next will return. Every method branches on the mode so
 * that both conventions report the same positions.
 */
package unnamed

class IndexedListIterator(index: Int, val mode: Int, val list: MutableList<Any?>) : MutableListIterator<Any?> {
    /**
     * With index 2, mode 1 starts the cursor at 2 and mode 0 starts it at 1, so the first next()
     * in either mode returns list[2].
     */
    var cursor = if (mode == 1) index else index - 1

    override fun hasNext() = if (mode == 0) cursor < list.size - 1 else cursor < list.size

    override fun hasPrevious() = if (mode == 0) cursor >= 0 else cursor > 0

    /**
     * Mode 0 pre-increments and mode 1 post-increments, which lands both modes on the same
     * element.
     */
    override fun next(): Any? = if (mode == 0) list[++cursor] else list[cursor++]

    override fun nextIndex() = if (mode == 0) cursor + 1 else cursor

    override fun previous(): Any? = if (mode == 0) list[cursor--] else list[--cursor]

    override fun previousIndex() = if (mode == 0) cursor else cursor - 1

    override fun add(element: Any?) {
        if (mode == 0) {
            // Inserts after the current element and moves onto it: with cursor 1, x goes to index
            // 2 and the following next() returns the element that was at 2.
            list.add(++cursor, element)
        } else {
            list.add(cursor, element)
            cursor++
        }
    }

    override fun remove() {
        if (mode == 0) {
            // Steps back after removal so that next() returns the element that shifted into the
            // removed slot.
            list.removeAt(cursor)
            cursor--
        } else {
            list.removeAt(--cursor)
        }
    }

    override fun set(element: Any?) {
        // Replaces the element most recently passed by next in either mode.
        list[if (mode == 0) cursor else cursor - 1] = element
    }
}
