// A section of a payment screen.
package unnamed;

public interface ScreenSection {
}
