/*
 * One mutable list iterator over three kinds of list, chosen by the constructor and recorded in
 * index: a PersistentListBuilder, an ArrayBuffer or a SnapshotStateList. Most operations branch on
 * index, first check that the list's modification count still equals expectedModCount, and refresh
 * that count after their own structural changes so that later calls pass the check. For the
 * builder and the buffer, cursor is the position of the next element; for the snapshot list it is
 * one less, the position that previous() would return. lastReturned is the position that set and
 * remove act on, and it is -1 when there is none.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import retrofit2.Call
import unnamed.Failures as StateChecks

@Suppress("UNCHECKED_CAST")
class StateListIterator<T> : MutableListIterator<T> {
    /**
     * 0 for PersistentListBuilder,
     * 1 for ArrayBuffer,
     * else for SnapshotStateList
     */
    @JvmField
    val index: Int
    /**
     * Stored as Any and cast in each branch according to index, so index and the real list type
     * must agree.
     */
    @JvmField
    val list: Any
    @JvmField
    var expectedModCount: Int

    @JvmField
    var cursor: Int
    /**
     * Is -1 after construction, add and remove, and at or above 0 right after next or previous.
     */
    @JvmField
    var lastReturned: Int

    // For PersistentListBuilder
    constructor(list: PersistentListBuilder<T>, startIndex: Int) {
        index = 0
        this.list = list
        cursor = startIndex
        expectedModCount = PersistentListBuilder.modCountOf(list)
        lastReturned = -1
    }

    // For ArrayBuffer
    constructor(list: ArrayBuffer<T>, startIndex: Int) {
        index = 1
        this.list = list
        cursor = startIndex
        expectedModCount = ArrayBuffer.modCountOf(list)
        lastReturned = -1
    }

    // For SnapshotStateList; the cursor sits on the last returned position
    constructor(list: SnapshotStateList<T>, startIndex: Int) {
        index = 2
        this.list = list
        // Example: startIndex 0 gives cursor -1, so next() reads position 0 and hasPrevious() is
        // false.
        cursor = startIndex - 1
        expectedModCount =
            SnapshotListUtils.modificationCount(
                list,
            )
        lastReturned = -1
    }

    // A sub-list is checked against the modification count of its root buffer
    fun checkPersistentListModification() {
        val builder = list as PersistentListBuilder<T>
        if (ArrayBuffer.modCountOf(builder.root) != expectedModCount)
            ModificationChecks.throwConcurrentModification()
    }

    fun checkArrayBufferModification() {
        val buffer = list as ArrayBuffer<T>
        if (ArrayBuffer.modCountOf(buffer) != expectedModCount)
            ModificationChecks.throwConcurrentModification()
    }

    fun checkSnapshotListModification() {
        val stateList = list as SnapshotStateList<T>
        if (SnapshotListUtils.modificationCount(
                stateList,
            ) != expectedModCount
        ) {
            ModificationChecks.throwConcurrentModification()
        }
    }

    override fun add(element: T) {
        when (index) {
            0 -> {
                checkPersistentListModification()
                val builder = list as PersistentListBuilder<T>
                // Inserts at the cursor and then moves past the new element; from cursor 2 the
                // element goes in at 2 and cursor becomes 3, so next() returns the element that
                // followed it.
                builder.add(cursor++, element)
                lastReturned = -1
                expectedModCount = PersistentListBuilder.modCountOf(builder)
            }

            1 -> {
                checkArrayBufferModification()
                val buffer = list as ArrayBuffer<T>
                buffer.add(cursor++, element)
                lastReturned = -1
                expectedModCount = ArrayBuffer.modCountOf(buffer)
            }

            else -> {
                checkSnapshotListModification()
                val stateList = list as SnapshotStateList<T>
                // Inserts at cursor + 1, the next position, and then advances. From cursor -1 the
                // element goes in at 0 and cursor becomes 0, so previous() would return the added
                // element.
                stateList.add(cursor + 1, element)
                lastReturned = -1
                cursor++
                expectedModCount = SnapshotListUtils.modificationCount(stateList)
            }
        }
    }

    override fun hasNext(): Boolean =
        when (index) {
            // The builder's own length bounds iteration, not the length of its backing array.
            0 -> cursor < (list as PersistentListBuilder<T>).length

            1 -> cursor < (list as ArrayBuffer<T>).length

            else -> cursor < (list as SnapshotStateList<T>).size - 1
        }

    /**
     * The snapshot cursor already points at the previous element, so position 0 still counts as
     * having a previous one.
     */
    override fun hasPrevious(): Boolean =
        when (index) {
            0 -> cursor > 0

            1 -> cursor > 0

            else -> cursor >= 0
        }

    override fun next(): T {
        when (index) {
            0 -> {
                checkPersistentListModification()
                val current = cursor
                val builder = list as PersistentListBuilder<T>
                // The element is read straight from backing, shifted by offset, instead of going
                // through the builder's get.
                if (current < builder.length) {
                    cursor = current + 1
                    lastReturned = current
                    return builder.backing[builder.offset + current] as T
                } else {
                    IterationErrors.throwNoSuchElement()
                    return null as T
                }
            }

            1 -> {
                checkArrayBufferModification()
                val current = cursor
                val buffer = list as ArrayBuffer<T>
                if (current < buffer.length) {
                    cursor = current + 1
                    lastReturned = current
                    return buffer.backing[current] as T
                } else {
                    IterationErrors.throwNoSuchElement()
                    return null as T
                }
            }

            else -> {
                checkSnapshotListModification()
                val nextPosition = cursor + 1
                // lastReturned moves before the bounds check, but cursor only moves after a
                // successful read.
                lastReturned = nextPosition
                val stateList = list as SnapshotStateList<T>
                SnapshotListUtils.checkPositionIndex(nextPosition, stateList.size)
                val element = stateList.get(nextPosition)
                cursor = nextPosition
                return element
            }
        }
    }

    /**
     * Shifted by one for the snapshot list because its cursor trails the next position.
     */
    override fun nextIndex(): Int =
        when (index) {
            0 -> cursor

            1 -> cursor

            else -> cursor + 1
        }

    override fun previous(): T {
        when (index) {
            0 -> {
                checkPersistentListModification()
                val previousPosition = cursor - 1
                if (previousPosition >= 0) {
                    cursor = previousPosition
                    lastReturned = previousPosition
                    return (list as PersistentListBuilder<T>).backing[(list.offset + previousPosition)] as T
                } else {
                    IterationErrors.throwNoSuchElement()
                    return null as T
                }
            }

            1 -> {
                checkArrayBufferModification()
                val previousPosition = cursor - 1
                if (previousPosition >= 0) {
                    cursor = previousPosition
                    lastReturned = previousPosition
                    return (list as ArrayBuffer<T>).backing[previousPosition] as T
                } else {
                    IterationErrors.throwNoSuchElement()
                    return null as T
                }
            }

            else -> {
                checkSnapshotListModification()
                val current = cursor
                val stateList = list as SnapshotStateList<T>
                SnapshotListUtils.checkPositionIndex(current, stateList.size)
                // Example: cursor 2 returns the element at 2 and leaves cursor at 1.
                lastReturned = cursor
                val element = stateList.get(lastReturned)
                cursor -= 1
                return element
            }
        }
    }

    override fun previousIndex(): Int =
        when (index) {
            0 -> cursor - 1

            1 -> cursor - 1

            else -> cursor
        }

    override fun remove() {
        when (index) {
            0 -> {
                val builder = list as PersistentListBuilder<T>
                checkPersistentListModification()
                // Example: next() from cursor 3 sets lastReturned 3 and cursor 4, and removal puts
                // cursor back at 3. After previous(), cursor already equals lastReturned, so it
                // stays where it is.
                if (lastReturned != -1) {
                    builder.removeElementAt(lastReturned)
                    cursor = lastReturned
                    lastReturned = -1
                    expectedModCount = PersistentListBuilder.modCountOf(builder)
                } else {
                    StateChecks.illegalState("Call next() or previous() before removing element from the iterator.")
                }
            }

            1 -> {
                val buffer = list as ArrayBuffer<T>
                checkArrayBufferModification()
                if (lastReturned != -1) {
                    buffer.removeElementAt(lastReturned)
                    cursor = lastReturned
                    lastReturned = -1
                    expectedModCount = ArrayBuffer.modCountOf(buffer)
                } else {
                    StateChecks.illegalState("Call next() or previous() before removing element from the iterator.")
                }
            }

            else -> {
                checkSnapshotListModification()
                val stateList = list as SnapshotStateList<T>
                // Example: lastReturned 2 removes position 2 and sets cursor to 1, so next() reads
                // the element that moved into position 2.
                stateList.removeAt(lastReturned)
                cursor = lastReturned - 1
                lastReturned = -1
                expectedModCount = SnapshotListUtils.modificationCount(stateList)
            }
        }
    }

    /**
     * None of the three branches changes cursor. Only the snapshot branch refreshes
     * expectedModCount after writing; the other two keep the count they had.
     */
    override fun set(element: T) {
        when (index) {
            0 -> {
                checkPersistentListModification()
                if (lastReturned != -1) {
                    (list as PersistentListBuilder<T>).set(lastReturned, element)
                } else {
                    StateChecks.illegalState("Call next() or previous() before replacing element from the iterator.")
                }
            }

            1 -> {
                checkArrayBufferModification()
                if (lastReturned != -1) {
                    (list as ArrayBuffer<T>).set(lastReturned, element)
                } else {
                    StateChecks.illegalState("Call next() or previous() before replacing element from the iterator.")
                }
            }

            else -> {
                val stateList = list as SnapshotStateList<T>
                checkSnapshotListModification()
                // Fails right after add or remove, because both of those reset lastReturned to -1.
                if (lastReturned >= 0) {
                    stateList[lastReturned] = element
                    expectedModCount = SnapshotListUtils.modificationCount(stateList)
                } else {
                    StateChecks.illegalState("Cannot call set before the first call to next() or previous() or " + "immediately after a call to add() or remove()")
                }
            }
        }
    }
}
