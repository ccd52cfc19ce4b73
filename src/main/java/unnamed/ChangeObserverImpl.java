// ChangeObserver that hands each changed set to a sink.
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public class ChangeObserverImpl implements ChangeObserver {
    public final Function1<Object, Object> sink;

    public ChangeObserverImpl(Function1<Object, Object> sink) {
        this.sink = sink;
    }

    @Override
    public void onChanged(Set<?> changed) {
        sink.invoke(changed);
    }
}
