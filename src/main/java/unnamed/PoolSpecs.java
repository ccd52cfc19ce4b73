/*
 * Three composition locals, each defaulting to a value built by StateInitializer with its own
 * argument. Reading one outside a provider yields that default.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class PoolSpecs {
   public static final StaticProvidableCompositionLocal HIGH_PRIORITY = new StaticProvidableCompositionLocal(new StateInitializer(15));
   public static final StaticProvidableCompositionLocal LOW_PRIORITY = new StaticProvidableCompositionLocal(new StateInitializer(13));
   public static final StaticProvidableCompositionLocal NORMAL_PRIORITY = new StaticProvidableCompositionLocal(new StateInitializer(14));
}
