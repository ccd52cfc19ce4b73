package unnamed;

/** Something a confirmed dialog acts on. */
public interface ConfirmTarget {
    void confirm();
}
