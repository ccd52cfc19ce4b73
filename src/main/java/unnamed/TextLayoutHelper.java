/*
 * Contract for setting a selection between two points, reading boundary characters, counting lines
 * and comparing ranges.
 */
package unnamed;

public interface TextLayoutHelper {
    void setSelection(SelectionPoint a, SelectionPoint b, int mode);

    char getStartChar();

    int getLineCount();

    int compareRanges(RangeItem a, RangeItem b);

    char getEndChar();
}
