package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies the current time as a Number. */
public interface TimeSupplier extends Function0 {
}
