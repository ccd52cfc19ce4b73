/*
 * Window transition state holding a window holder and a dismissed flag, both mutable.
 */
package unnamed;

public final class ModalWindowHelper extends AbstractWindowTransition {
    public WindowHolder windowHolder;
    public boolean dismissed;
}
