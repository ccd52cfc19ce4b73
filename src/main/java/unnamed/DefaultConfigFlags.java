/*
 * A shared ConfigFlags instance built with the value 3, exposed as DEFAULT.
 */
package unnamed;

public final class DefaultConfigFlags extends ConfigFlags {
    public static final DefaultConfigFlags DEFAULT = new DefaultConfigFlags(3);

    public DefaultConfigFlags(int i) {
        super(i);
    }
}
