package unnamed;

import java.io.File;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface FileCallback {
    /**
     * 接收结果
     *
     * @param t 接收到的结果
     */
    public abstract void accept3(File t);
}
