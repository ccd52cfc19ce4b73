// Content shown at the bottom of a payment sheet.
package unnamed;

public interface BottomContent {
}
