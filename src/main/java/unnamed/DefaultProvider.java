/*
 * Supplies a fixed value to a dependency graph, chosen by the integer kind given at construction.
 * Each call to get builds or looks up the value for that kind. Kinds 0, 4, 7, 14, 17 and 20 return
 * the IO dispatcher. Other kinds return fixed booleans, event reporter modes, a one-name set, the
 * first adjusted default locale, or newly built helpers. Any kind outside 0 to 28 gets a fallback
 * value. The kind is the only state, so repeated calls with one provider follow the same branch.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import androidx.core.os.LocaleListCompat;

import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.Locale;
import java.util.Set;

public final class DefaultProvider implements Provider {
    /**
     * Selects the branch in get. Values 0 to 28 have their own cases, and any other value reaches
     * the default case.
     */
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Boolean false1;
        Boolean false2;
        // Kinds that construct objects, such as 1, 12, 13 and 23, build a new instance on every
        // call. Two get calls on one provider therefore return distinct objects.
        switch (this.kind) {
            case 0: {
                CoroutineContext context0 = Dispatchers.getIO();
                Checks.checkProvided(context0);
                return context0;
            }
            case 1:
                return new TypedOption(1);
            case 2:
                return null;
            case 3:
                return com.stripe.android.core.networking.AnalyticsRequestFactory.Companion.getSessionId().toString();
            case 4: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineContext ioContext = Dispatchers.getIO();
                Checks.checkProvided(ioContext);
                return ioContext;
            }
            case 5:
                return Boolean.TRUE;
            case 6:
                return new com.stripe.android.paymentsheet.addresselement.d0(AutocompleteAppearanceContext.Link.INSTANCE);
            case 7: {
                CoroutineContext context7 = Dispatchers.getIO();
                Checks.checkProvided(context7);
                return context7;
            }
            case 8:
                return EventReporter.Mode.Custom;
            case 9:
                // Reads the adjusted default locale list and takes its first entry. When the list
                // is empty, null is returned instead of reading index 0.
                LocaleListCompat locales = LocaleListCompat.getAdjustedDefault();
                Locale locale;
                if (locales.isEmpty()) {
                    locale = null;
                } else {
                    locale = locales.get(0);
                }
                return locale;

            case 10: {
                // Kinds 10 and 25 both return a set holding the single name PaymentSheet.
                Set set10 = SetUtils.setOf("PaymentSheet");
                Checks.checkProvided(set10);
                return (Set) set10;
            }

            case 11:
                return Boolean.FALSE;
            case 12:
                return new AddressElementNavigator();
            case 13:
                return new SharedFlowHolder();
            case 14: {
                CoroutineContext context14 = Dispatchers.getIO();
                Checks.checkProvided(context14);
                return context14;
            }
            case 15:
                return new SharedHolder(21, false);
            case 16:
                return Singleton.INSTANCE;
            case 17: {
                CoroutineContext context17 = Dispatchers.getIO();
                Checks.checkProvided(context17);
                return context17;
            }
            case 18:
                return EventReporter.Mode.Custom;
            case 19:
                return new CardBrandParser(21);
            case 20: {
                CoroutineContext context20 = Dispatchers.getIO();
                Checks.checkProvided(context20);
                return context20;
            }
            case 21:
                false2 = Boolean.FALSE;
                return false2;
            case 22:
                false1 = Boolean.FALSE;
                return false1;
            case 23:
                return new DefaultFactory();

            case 24:
                return EventReporter.Mode.Complete;

            case 25: {
                Set set25 = SetUtils.setOf("PaymentSheet");
                Checks.checkProvided(set25);
                return (Set) set25;
            }
            case 26: {
                // A new Job is made on each call and combined with the main dispatcher, so no two
                // returned results share a parent job.
                Job job = JobKt.Job(null);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return StringResources.from(job.plus(Dispatchers.getMain()));
            }
            case 27: {
                // Kind 27 sets the new holder's value to true before returning it, so callers
                // never see its initial value.
                FlagHolder holder = new FlagHolder();
                holder.value = true;
                return holder;
            }
            case 28: {
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                Checks.checkProvided(defaults);
                return defaults;
            }
            default:
                // Any unlisted kind, whether negative or above 28, lands here and gets a new
                // FallbackValue on each call.
                return new FallbackValue();
        }
    }

    /**
     * The owner argument is not stored, so this constructor behaves exactly like the one-argument
     * form for the same kind.
     */
    public DefaultProvider(Object owner, int kind) {
        this.kind = kind;
    }

}
