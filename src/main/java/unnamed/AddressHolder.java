// Owner of the suspending address step SuspendingCallback re-enters through resolve(owner, ..., continuation).
// Nothing in the tree makes an AddressHolder or shows what the step resolves, so it finishes at once (Unit).
package unnamed;

import kotlin.coroutines.Continuation;

public class AddressHolder {
    public static Object resolve(AddressHolder owner, Object first, Object second, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
