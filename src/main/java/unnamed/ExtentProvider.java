/*
 * A LayoutElement that also reports an integer width and height.
 */
package unnamed;

public interface ExtentProvider extends LayoutElement {
    int getHeight();

    int getWidth();
}
