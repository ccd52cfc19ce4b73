// Stands for Glide's package-private Poolable: an object a key pool can take back.
package unnamed;

public interface PoolItem {
    void offer();
}
