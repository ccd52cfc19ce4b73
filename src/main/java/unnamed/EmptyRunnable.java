/*
 * Single shared CodecUtils instance whose perform returns at once.
 */
package unnamed;

/**
 * 不執行任何動作的實作。
 */
public final class EmptyRunnable extends CodecUtils {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void perform() {
        // 刻意被清空
    }
}
