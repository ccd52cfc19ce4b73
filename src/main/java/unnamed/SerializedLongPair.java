/*
 * Externalizable carrier for two longs. writeExternal writes first and then second, and
 * readExternal reads them back in the same order. readResolve then replaces the object with a
 * LongPair. Both methods must keep this order, or the values come back swapped.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * long pair 的可序列化版本。
 *
 */
public final class SerializedLongPair implements Externalizable {
    private static final long serialVersionUID = 0L;

    /**
     * Externalizable needs a public no-argument constructor, here the implicit one, to create the
     * instance before readExternal fills these fields.
     */
    public long first;
    public long second;

    /**
     * 反序列化後換成 {@link LongPair}；兩個值皆為 0 時回傳共用的空值。
     */
    private final Object readResolve() {
        // Only the pair (0, 0) maps to the shared EMPTY_PAIR; (0, 5), for example, still builds a
        // new LongPair.
        return (first == 0L && second == 0L) ? LongPair.EMPTY_PAIR : new LongPair(first, second);
    }

    /**
     * 反序列化時讀入資料。
     */
    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        // A null stream fails before any field is touched.
        if (null == input) {
            throw new NullPointerException();
        }
        this.first = input.readLong();
        this.second = input.readLong();
    }

    /**
     * 用來序列化。
     */
    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {

        if (null == output) {
            throw new NullPointerException();
        }
        output.writeLong(this.first);
        output.writeLong(this.second);
    }
}
