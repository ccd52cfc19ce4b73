// Address-autocomplete input (a marker: DefaultImpl and NoOpProvider are its instances).
package unnamed;

public interface AddressInput {
}
