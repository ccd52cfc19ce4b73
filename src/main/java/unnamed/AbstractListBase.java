package unnamed;

/**
 * Base of the read-only list views (Kotlin's AbstractList: List operations over getSize and
 * get). The int argument of the constructor is not used.
 */
public abstract class AbstractListBase extends kotlin.collections.AbstractList {
    protected AbstractListBase(int unused) {
        super();
    }
}
