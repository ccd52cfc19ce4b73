/*
 * Suspend lambda whose behaviour depends on mode. In mode 0 it takes a FormViewState and puts it
 * in place of each form entry in the view model's list flow q. In any other mode it takes a
 * CustomerSheetState and, when that state is inactive and the boolean flow v holds true, updates v
 * with false. create makes a fresh copy that stores the incoming value in receiver. invoke runs
 * that copy straight through and always returns Unit, and neither branch suspends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import com.stripe.android.customersheet.CustomerSheetState;

public final class CustomerSheetCoroutine extends SuspendLambda implements Function2 {
    /**
     * Written by create before invokeSuspend reads it; it is cast to FormViewState in mode 0 and
     * to CustomerSheetState otherwise.
     */
    public Object receiver;
    public final int mode;
    public final com.stripe.android.customersheet.e viewModel;

    public CustomerSheetCoroutine(com.stripe.android.customersheet.e viewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object receiver, Continuation data) {
        // Mode 0 stays 0, and every other mode becomes 1; the default branches treat both the
        // same, so the copy behaves like the original.
        switch (mode) {
            case 0: {
                CustomerSheetCoroutine coroutine = new CustomerSheetCoroutine(viewModel, data, 0);
                coroutine.receiver = receiver;
                return coroutine;
            }
            default: {
                CustomerSheetCoroutine coroutine = new CustomerSheetCoroutine(viewModel, data, 1);
                coroutine.receiver = receiver;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (mode) {
            case 0: {
                CustomerSheetCoroutine coroutine = (CustomerSheetCoroutine) create((FormViewState) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is discarded, and Unit is returned regardless.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                CustomerSheetCoroutine coroutine = (CustomerSheetCoroutine) create((CustomerSheetState) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                FormViewState receiver = (FormViewState) this.receiver;
                ResultUtils.throwOnFailure(obj);
                MutableStateFlow stateFlow = viewModel.q;
                Object value;
                ArrayList arrayList;
                // Swap every FormViewState entry in the list for the incoming one.
                do {
                    value = stateFlow.getValue();
                    Iterable list = (List) value;
                    arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
                    for (SheetViewState viewState : (Iterable<SheetViewState>) list) {
                        // Other entries keep their position; for example, [A, Form, B] becomes [A,
                        // receiver, B], and a list with two form entries gets receiver twice.
                        if (viewState instanceof FormViewState) {
                            viewState = receiver;
                        }
                        arrayList.add(viewState);
                    }
                } while (!stateFlow.compareAndSet(value, arrayList));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow mutableStateFlow = viewModel.v;
                CustomerSheetState receiver = (CustomerSheetState) this.receiver;
                ResultUtils.throwOnFailure(obj);
                // Only changes a true flag; an active state, or a flag that is already false,
                // leaves the flow untouched.
                if (!receiver.isActive && (Boolean) mutableStateFlow.getValue()) {
                    Boolean falseVal = Boolean.FALSE;
                    // Calling getClass on the flow makes a null flow fail here with
                    // NullPointerException.
                    mutableStateFlow.getClass();
                    mutableStateFlow.updateState(null, falseVal);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
