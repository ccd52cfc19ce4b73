package unnamed;

import java.util.List;

/** EventBus event posted after a cart checkout: the bought book ids and the result code for home. */
public final class CartPaySuccessEvent {
    public List<Integer> bookIds;
    public int resultCode;
    public int count;
}
