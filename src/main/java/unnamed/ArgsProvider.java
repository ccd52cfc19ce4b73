// Provider of a newer-Stripe screen's arguments (absent in 20.47.3); MultiTaskHandler kind 23 only casts to it.
package unnamed;

public interface ArgsProvider {
}
