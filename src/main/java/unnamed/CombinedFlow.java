/*
 * Flow whose method a, on each call, builds an m9 over the stored flows and an n9, both tagged
 * from caseIndex, and hands the whole collection to rf8.n, passing the same flows array again as
 * the last argument. Nothing is mutated after construction and each call creates fresh helpers, so
 * one instance can serve several collectors. A COROUTINE_SUSPENDED return follows the Kotlin
 * coroutine convention: the call has suspended and completes later through continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    /**
     * Stored by reference from the constructor; this same array goes to both m9 and rf8.n on every
     * call.
     */
    public final Flow[] flows;

    /**
     * Branch selector; 0 to 11 have their own cases, and any other value, negatives included,
     * takes the default branch.
     */
    public final int caseIndex;

    public CombinedFlow(Flow[] flows, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flows = flows;
    }

    @Override
    public final Object a(FlowCollector collector, Continuation continuation) {
        // Exactly one branch of the switch sets this before it is returned.
        Object obj;
        // Every case builds an m9 and an n9 over the same flows array and calls rf8.n. A suspend
        // marker is returned as is; any other result becomes Unit.INSTANCE.
        switch(this.caseIndex) {
            case 0: {
                Flow[] listTransforms = this.flows;
                // In cases 0 to 4 the m9 tag equals caseIndex, e.g. caseIndex 3 builds m9 tag 3
                // and n9 tag 3.
                m9 scollectors = new m9(listTransforms, 0);
                // The n9 always gets 3 and null as its first two arguments, and only its last
                // argument follows caseIndex.
                n9 bindingDown = new n9(3, null, 0);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                obj= Unit.INSTANCE;
                break;
            }
            case 1: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 1);
                n9 bindingDown = new n9(3, null, 1);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 2: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 2);
                n9 bindingDown = new n9(3, null, 2);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 3: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 3);
                n9 bindingDown = new n9(3, null, 3);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 4: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 4);
                n9 bindingDown = new n9(3, null, 4);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 5: {
                Flow[] listTransforms = this.flows;
                // From here the m9 tag runs one ahead of caseIndex while n9 keeps it: caseIndex 5
                // builds m9 tag 6 and n9 tag 5, so this class never passes 5 to m9.
                m9 scollectors = new m9(listTransforms, 6);
                n9 bindingDown = new n9(3, null, 5);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 6: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 7);
                n9 bindingDown = new n9(3, null, 6);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 7: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 8);
                n9 bindingDown = new n9(3, null, 7);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 8: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 9);
                n9 bindingDown = new n9(3, null, 8);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 9: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 10);
                n9 bindingDown = new n9(3, null, 9);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 10: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 11);
                n9 bindingDown = new n9(3, null, 10);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            case 11: {
                Flow[] listTransforms = this.flows;
                // The gap grows to two here: caseIndex 11 builds m9 tag 13 with n9 tag 11.
                m9 scollectors = new m9(listTransforms, 13);
                n9 bindingDown = new n9(3, null, 11);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
                break;
            }
            // Taken by every caseIndex outside 0 to 11; it builds m9 tag 14 and n9 tag 12.
            default: {
                Flow[] listTransforms = this.flows;
                m9 scollectors = new m9(listTransforms, 14);
                n9 bindingDown = new n9(3, null, 12);

                obj = rf8.n(collector, scollectors, bindingDown, continuation, listTransforms);
                if(obj!= CoroutineSingletons.COROUTINE_SUSPENDED)
                    obj= Unit.INSTANCE;
            }
        }
        return obj;


    }
}
