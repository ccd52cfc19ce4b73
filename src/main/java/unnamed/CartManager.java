package unnamed;

/** Holds the number of books in the server cart; guarded by this instance's monitor. */
public final class CartManager {
    public static final CartManager instance = new CartManager();

    public int count;

    /** Reloads the cart from the server; BookListCallback stores the new count. */
    public static void refresh() {
        ApiProvider.instance.service.getCartList(null).enqueue(new BookListCallback(0, null));
    }

    public synchronized void decrement(int amount) {
        count = Math.max(0, count - amount);
    }
}
