// Holder whose item is chosen by index (ResumableTask kind 0 selects the captured index on it).
package unnamed;

public interface ItemHolder {
    void selectIndex(int index);
}
