package unnamed;

import kotlin.jvm.functions.Function1;

/** View-model initializers by kind. Kind 26: a new EntryIdViewModel (the extras are not needed). */
public final class ViewModelInitializerLambda implements Function1 {
    private final int kind;

    public ViewModelInitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new EntryIdViewModel();
    }
}
