/*
 * Function from an Integer key to the result of a ReflowHtmlProcessor factory, with id picking
 * which one: ids 0 and 2 call newEmptyListForKey, while 1 and every other id call
 * newEmptyBucketList. andThen and compose just defer to the interface defaults.
 */
package unnamed;

import com.fenvotix.ui.pdf.reader.reflow.ReflowHtmlProcessor;

import java.util.function.Function;

public final class ReflowFunction implements Function {
    public final int id;

    public ReflowFunction(int id) {
        this.id = id;
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object integer) {
        int mode = this.id;
        Integer value = (Integer) integer;
        switch(mode) {
            case 0:
                return ReflowHtmlProcessor.newEmptyListForKey(value);
            case 1:
                return ReflowHtmlProcessor.newEmptyBucketList(value);
            case 2:
                return ReflowHtmlProcessor.newEmptyListForKey(value);
            default:
                return ReflowHtmlProcessor.newEmptyBucketList(value);
        }
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
