/*
 * One Function1 whose mode either stores its argument, or a value derived from it, in a single
 * MutableState, or calls the Function1 that the state holds.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.text.selection.Selection;

/**
 * Mode chooses the behaviour. Most modes write the argument, or a value derived from it, into
 * state and return Unit.INSTANCE. Mode 11 returns a Float, and the default mode only reads state.
 */
public final class StateUpdateLambda implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateUpdateLambda(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            // Modes 0, 1, 7 and 8 store arg unchanged, with no type check or null check.
            case 0:
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 2:
                {
                    Selection toggle = (Selection) arg;
                    // When the handles are crossed, the end anchor is stored, otherwise the start.
                    // For example, a selection whose getHandlesCrossed() is true stores getEnd().
                    Selection.AnchorInfo chosen = toggle.getHandlesCrossed() ? toggle.getEnd() : toggle.getStart();
                    this.state.setValue(chosen);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List list = (List) arg;
                    MutableState target = this.state;
                    // This is the only mode that accepts a null state and simply skips the write.
                    // A null list is still stored when the state exists.
                    if (target != null) {
                        target.setValue(list);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Lower 32 bits of the packed size, converted from pixels
                    float sizeDp = ComposeBridge.intSizeHeight(arg) / Resources.getSystem().getDisplayMetrics().density;
                    // Density comes from the system-wide display metrics in Resources.getSystem(),
                    // not from any Context. For example, 300 px at density 2.0 gives 150.0 before
                    // boxDp wraps it.
                    Object dp = ComposeBridge.boxDp(sizeDp);
                    this.state.setValue(dp);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function3 callback = (Function3) arg;
                    // getClass() throws NullPointerException for a null callback, so the state
                    // keeps its previous value.
                    callback.getClass();
                    this.state.setValue(callback);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Object item = arg;
                    // Same null rejection as mode 5, applied to an argument of any type.
                    item.getClass();
                    this.state.setValue(item);
                    return Unit.INSTANCE;
                }
            case 7:
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 9:
                // Only a value equal to 0.0F stores TRUE, and -0.0F compares equal too. Other
                // values leave the state as it was and never reset it to FALSE, while a null arg
                // throws on unboxing.
                if (((Float) arg).floatValue() == 0.0F) {
                    Boolean flag = Boolean.TRUE;
                    this.state.setValue(flag);
                }
                return Unit.INSTANCE;
            case 10:
                {
                    // Same height-to-dp conversion as mode 4.
                    float sizeDp = ComposeBridge.intSizeHeight(arg) / Resources.getSystem().getDisplayMetrics().density;
                    Object dp = ComposeBridge.boxDp(sizeDp);
                    this.state.setValue(dp);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Float value = (Float) arg;
                    value.getClass();
                    // The state must hold a Function1 whose result is a Number, otherwise a
                    // ClassCastException follows. For example, a stored function that doubles its
                    // input returns 4.0 for 2.0, boxed as the Float result.
                    return ((Number) ((Function1) this.state.getValue()).invoke(value)).floatValue();
                }
            case 12:
                {
                    FocusState event = (FocusState) arg;
                    event.getClass();
                    // isFocused() is autoboxed to Boolean before it is stored. Modes 13 and 14 do
                    // exactly the same.
                    Boolean flag = event.isFocused();
                    this.state.setValue(flag);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    FocusState event = (FocusState) arg;
                    event.getClass();
                    Boolean flag = event.isFocused();
                    this.state.setValue(flag);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    FocusState event = (FocusState) arg;
                    event.getClass();
                    Boolean flag = event.isFocused();
                    this.state.setValue(flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other mode, negative values included, passes arg to the Function1 in
                    // state and discards its result.
                    Object input = arg;
                    ((Function1) this.state.getValue()).invoke(input);
                    return Unit.INSTANCE;
                }
        }
    }
}
