/*
 * Pooled lookup key made of an element count and an array class. Equal keys hash alike, and offer
 * hands the key back to the pool it was built with so it can be reused.
 */
package unnamed;

public final class ArrayKey implements PoolItem {
    public final KeyPool pool;
    public int size;
    public Class arrayClass;

    public ArrayKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        this.pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;

        if (o instanceof ArrayKey) {
            ArrayKey rhs = (ArrayKey) o;
            isEqual = (this.size == rhs.size && this.arrayClass == rhs.arrayClass);
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result;
        // Example: size 4 with a null class gives 4 * 31 + 0 = 124.
        result = this.size * 31;
        int hash;
        hash = this.arrayClass != null ? this.arrayClass.hashCode() : 0;
        return result + hash;
    }

    @Override
    public String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }

}
