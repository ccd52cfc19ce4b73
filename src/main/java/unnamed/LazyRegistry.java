package unnamed;

public abstract class LazyRegistry {

    /**
     * One shared value for the whole process, built from InitializerLambda kind 27.
     */
    public static final LazyValue registry = AppFinisher.lazyOf(new InitializerLambda(27));
}
