package unnamed;

/** Session whose callback e the SessionRunnable actions null-check. */
public class bg1 {
    public Object e;
}
