package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one element of a collection for its toString (kind 23: the ordered scatter set za5):
 * the collection itself prints as "(this)", any other element as String.valueOf. No other kind
 * appears in the tree; they format the same way.
 */
public final class ElementFormatter implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public ElementFormatter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element == owner ? "(this)" : String.valueOf(element);
    }
}
