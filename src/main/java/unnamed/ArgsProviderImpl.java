// The arguments provider MultiTaskHandler kind 23 reads: args.apiConfiguration (newer Stripe, absent in 20.47.3).
package unnamed;

public class ArgsProviderImpl implements ArgsProvider {
    public Args args;

    public interface Args {
        Object getApiConfiguration();
    }
}
