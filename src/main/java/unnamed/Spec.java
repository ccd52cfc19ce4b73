// What a SpecProvider hands out: a pooled object's state check (Glide's StateVerifier role). check() throws once the
// object has gone back to its pool; the pool flips that state on acquire/release.
package unnamed;

public abstract class Spec {
    public abstract void check();

    public abstract void setRecycled(boolean recycled);
}
