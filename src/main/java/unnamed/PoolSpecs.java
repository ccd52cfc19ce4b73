package unnamed;

public abstract class PoolSpecs {
   /**
    * Each local gets its own StateInitializer, so the three defaults stay separate.
    */
   public static final CompositionLocal2 HIGH_PRIORITY = new CompositionLocal2(new StateInitializer(15));
   public static final CompositionLocal2 LOW_PRIORITY = new CompositionLocal2(new StateInitializer(13));
   public static final CompositionLocal2 NORMAL_PRIORITY = new CompositionLocal2(new StateInitializer(14));
}
