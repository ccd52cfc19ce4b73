package unnamed;

/** Maps one value to another; for sources it maps each value to the source to run next. */
public interface MapperFunction {
    Object apply(Object value) throws Throwable;
}
