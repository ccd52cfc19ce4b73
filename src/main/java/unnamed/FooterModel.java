// Footer of a payment screen.
package unnamed;

public interface FooterModel {
}
