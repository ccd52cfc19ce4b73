package unnamed;

import java.util.ArrayList;

/** Failure listeners told of a token timeout by DispatchTask id 14. */
public final class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
