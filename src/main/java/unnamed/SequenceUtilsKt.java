/*
 * Helpers for Kotlin sequences: wrapping iterators and generators, taking, transforming,
 * filtering, joining and collecting. Several results are ConstrainedOnceSequence wrappers, which
 * in Kotlin allow only one iteration. Terminal helpers such as last, joinToString and toList
 * consume the whole sequence, so they never return on an infinite one.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.sequences.TakeSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.ConstrainedOnceSequence;

public abstract class SequenceUtilsKt extends SequenceUtilsBase {
    /**
     * The iterator is consumed as it is read, hence the single-iteration wrapper.
     */
    public static final ConstrainedOnceSequence asSequence(Iterator it) {
        IteratorLambda source = new IteratorLambda(it, 2);
        return new ConstrainedOnceSequence(source);
    }

    /**
     * A negative count reports an illegal argument, zero returns the shared empty sequence, and an
     * IterableRange applies its own take.
     */
    public static final Sequence take(Sequence intRange, int i) {
        if (i < 0) {
            LogConsumerFunction.throwIllegalArgument(StringConcat.surround(i, "Requested element count ", " is less than zero."));
            return null;
        }
        if (i == 0) {
            return EmptyRange.EMPTY;
        }
        if (intRange instanceof IterableRange) {
            return ((IterableRange) intRange).take(i);
        }
        return new TakeSequence(intRange, i);
    }

    public static final FlatteningSequence map(Sequence intRange, Function1 function1) {
        // Each element goes through function1, and each result is expanded into elements via
        // SequenceFunctions.iteratorOf.
        return new FlatteningSequence(intRange, function1, SequenceFunctions.iteratorOf);
    }

    public static final FlatteningSequence mapEach(Sequence intRange, Function1 function1) {
        // When the source is already a TransformingSequence, its source and transformer are used
        // directly, so no extra mapping layer is stacked.
        if (intRange instanceof TransformingSequence) {
            TransformingSequence transforming = (TransformingSequence) intRange;
            return new FlatteningSequence(transforming.source, transforming.transformer, function1);
        }
        return new FlatteningSequence(intRange, new SequenceLambda(3), function1);
    }

    public static final ConstrainedOnceSequence generateFrom(Producer producer) {
        // The producer serves as the seed source, and ActionInvoker wraps it to produce the
        // following values.
        GeneratorSequence generator = new GeneratorSequence(producer, new ActionInvoker(producer, 9));
        return new ConstrainedOnceSequence(generator);
    }

    public static final Sequence sequenceOfNullable(Object obj, Function1 function1) {
        // A null seed gives the empty sequence; otherwise function1 computes each next value from
        // the previous one.
        if (obj == null) {
            return EmptyRange.EMPTY;
        }
        return new GeneratorSequence(new ProviderFactory2(obj, 18), function1);
    }

    /**
     * Elements are joined with str between them and an empty prefix and suffix; for example, a, b,
     * c with ", " gives "a, b, c", and an empty sequence gives "".
     */
    public static final String joinToString(Sequence intRange, String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int count = 0;
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            count++;
            // The separator goes before every element except the first.
            if (count > 1) {
                sb.append((CharSequence) str);
            }
            TypefaceCreator.appendTo(sb, element, null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static final Object last(Sequence intRange) {
        Iterator it = intRange.iterator();
        // An empty sequence fails with "Sequence is empty." and never returns a value.
        if (!it.hasNext()) {
            NodeLifecycle.fail("Sequence is empty.");
            return null;
        }
        Object last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }

    public static final FilteringSequence filter(Sequence intRange, Function1 predicate) {
        // Elements are first transformed by predicate; with sendWhen false, FilteringSequence then
        // keeps those for which the selector returns false.
        TransformingSequence transforming = new TransformingSequence(intRange, predicate);
        SelectorLambda selector = new SelectorLambda(18);
        return new FilteringSequence(transforming, false, selector);
    }

    public static final List toList(Sequence intRange) {
        Iterator it = intRange.iterator();
        // An empty sequence returns the shared EmptyList, and a single element gets a one-element
        // list; only longer sequences allocate an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return ListFactory.listOf(first);
        }
        ArrayList arr = new ArrayList();
        arr.add(first);
        while (it.hasNext()) {
            arr.add(it.next());
        }
        return arr;
    }
}
