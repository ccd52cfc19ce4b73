/*
 * A single Provider class whose get returns a different dependency for each id from 0 to 28.
 * Depending on the id, it returns a one-element string set, a default, IO or main coroutine
 * context, a fixed boolean, the first default locale, or a newly built helper object. Ids 0, 7 and
 * 17, and any id outside the switch, yield null. Cases that construct objects build new ones on
 * every call, so repeated gets for those ids return distinct instances.
 */
package unnamed;

import javax.inject.Provider;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory4 implements Provider {
   public final int id;

   public ProviderFactory4(int id) {
      this.id = id;
   }

   /**
    * thisRef is ignored; only the id is kept.
    */
   public ProviderFactory4(Object thisRef, int id) {
      this.id = id;
   }

   @Override
   public final Object get() {
      int id = this.id;
      Locale locale = null;
      switch(id) {
         case 0:
            return null;
         case 1: {
            // Ids 1, 5 and 12 each return a new one-element set holding the given name.
            Set set = SetUtils.setOf("PaymentSheet.AddressController");
            Checks.requireNonNull(set);
            return (Set) set;
         }
         case 2: {
            // Ids 2, 3, 10 and 25 all return the same WorkContexts.DEFAULT context.
            CoroutineContext context = WorkContexts.DEFAULT;
            Checks.requireNonNull(context);
            return context;
         }
         case 3: {
            CoroutineContext context = WorkContexts.DEFAULT;
            Checks.requireNonNull(context);
            return context;
         }
         case 4:
            return Boolean.FALSE;
         case 5: {
            Set set = SetUtils.setOf("PaymentElement.Autocomplete");
            Checks.requireNonNull(set);
            return (Set) set;
         }
         case 6:
            return new SingleValueProvider(null);
         case 7:
            return null;
         case 8: {
            // Returns the first locale of the default list, or null when the list is empty.
            androidx.core.os.LocaleListCompat localeList = androidx.core.os.LocaleListCompat.getDefault();
            if (localeList.isEmpty()) {
               localeList = null;
            }

            return localeList != null ? localeList.get(0) : locale;
         }
         case 9: {
            TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // Ids 9 and 23 both return the IO dispatcher.
            kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getIO();
            Checks.requireNonNull(scheduler);
            return scheduler;
         }
         case 10: {
            CoroutineContext context = WorkContexts.DEFAULT;
            Checks.requireNonNull(context);
            return context;
         }
         case 11: {
            // The provider's result is discarded, and because the condition is the constant false
            // this case always returns SwitchedCallback.SECONDARY.
            SettingsProviders.instanceProvider.get();
            return Boolean.FALSE.booleanValue() ? SwitchedCallback.PRIMARY : SwitchedCallback.SECONDARY;
         }
         case 12: {
            Set set = SetUtils.setOf("CustomerSheet");
            Checks.requireNonNull(set);
            return (Set) set;
         }
         case 13:
            return Boolean.FALSE;
         case 14: {
            // Each call builds a new handler around its own fresh state.
            CvcRecollectionState state = new CvcRecollectionState();
            return new CvcRecollectionHandler(state, null);
         }
         case 15:
            return new ThreadPoolHolder(14);
         case 16:
            return new SwitchedCallback(14);
         case 17:
            return null;
         case 18: {
            // Builds the component from a new action plus objects from two other providers; the
            // casts require those providers to return exactly these types.
            IndexedAction action = new IndexedAction(null, 14);
            ThreadPoolHolder threadPool = (ThreadPoolHolder) Analytics_appearanceMapperFactory.instanceProvider.get();
            SwitchedCallback callback = (SwitchedCallback) ErrorReporter6.instanceProvider.get();
            return new ReporterComponent(action, threadPool, callback);
         }
         case 19:
            return new PaymentMethodFilter();
         case 20:
            return new ElementFactory(ElementDefaults.INSTANCE);
         case 21:
            return new DefaultInterceptor();
         case 22:
            return DefaultHandlerHolder.INSTANCE;
         case 23: {
            TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getIO();
            Checks.requireNonNull(scheduler);
            return scheduler;
         }
         case 24:
            return Boolean.TRUE;
         case 25: {
            CoroutineContext context = WorkContexts.DEFAULT;
            Checks.requireNonNull(context);
            return context;
         }
         case 26:
            return Boolean.FALSE;
         case 27:
            return EventReporter.Mode.Custom;
         case 28: {
            TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            Checks.requireNonNull(mainDispatcher);
            return mainDispatcher;
         }
         default:
            return null;
      }
   }
}
