package unnamed

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Extra values keyed by [Key], compared and hashed by their contents.
 */
abstract class CreationExtras {
    /**
     * Both equals and hashCode read this map, so changing its contents after an instance is stored
     * in a hashed collection changes its hash.
     */
    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * Returns the element associated with the given [key].
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * Two instances are equal when they hold the same key-value pairs.
     */
    final override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    /**
     * Returns the hash code of the underlying map.
     */
    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    /**
     * Returns a string representation of the object.
     */
    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
