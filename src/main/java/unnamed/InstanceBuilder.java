package unnamed;

/** Builds one value from stored inputs. */
public interface InstanceBuilder {
    Object build();
}
