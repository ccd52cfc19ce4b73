// Holds one value (MultiTaskHandler kind 25 keeps the ConnectivityManager in it).
package unnamed;

public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
