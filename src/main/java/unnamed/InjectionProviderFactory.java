/*
 * A single Provider class that builds one of five objects, chosen by kind, from the values of six
 * stored providers. The constructor used fixes kind and which provider lands in which field. The
 * first constructor always sets kind 4; the other two take kind as an argument and differ only in
 * parameter order. get() casts each provider, and each value it returns, to the type its target
 * constructor needs. The fields must therefore hold providers of matching types for the chosen
 * kind, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.link.LinkConfiguration;
import kotlin.coroutines.CoroutineContext;
import dagger.internal.Provider;

public final class InjectionProviderFactory implements Provider {
   public final int kind;
   public final javax.inject.Provider firstProvider;
   /**
    * fourthProvider is the only field typed as ExtendedHandler; the rest are
    * javax.inject.Provider.
    */
   public final ExtendedHandler fourthProvider;
   public final javax.inject.Provider fifthProvider;
   public final javax.inject.Provider secondProvider;
   public final javax.inject.Provider thirdProvider;
   public final javax.inject.Provider sixthProvider;

   /**
    * Sets kind 4 and fills the fields for the ResourceService branch, whose fifth and sixth
    * providers get() reads through ProviderFactory5 and ClientSupplier casts.
    */
   public InjectionProviderFactory(Provider firstProvider, Provider secondProvider, ProviderFactory5 fifthProvider, ClientSupplier fourthProvider, ExecutionContextProvider thirdProvider, ClientSupplier sixthProvider, DefaultProvider defaultProvider) {
      this.kind = 4;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.fifthProvider = fifthProvider;
      this.fourthProvider = fourthProvider;
      this.thirdProvider = thirdProvider;
      this.sixthProvider = sixthProvider;
   }

   /**
    * Takes kind last and fills the fields in argument order, first to sixth.
    */
   public InjectionProviderFactory(ExtendedHandler firstProvider, ExtendedHandler secondProvider, Provider thirdProvider, ExtendedHandler fourthProvider, ExtendedHandler fifthProvider, Provider sixthProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
   }

   /**
    * Fills the same fields as the constructor above, but takes the fifth provider as the first
    * argument.
    */
   public InjectionProviderFactory(Provider fifthProvider, Provider firstProvider, ExtendedHandler secondProvider, ExtendedHandler thirdProvider, ExtendedHandler fourthProvider, ExtendedHandler sixthProvider, int kind) {
      this.kind = kind;
      this.fifthProvider = fifthProvider;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.sixthProvider = sixthProvider;
   }

   /**
    * Each call constructs a new object from whatever the providers return at that moment; no
    * result is kept between calls.
    */
   public Object get() {
      ResourceService resourceService;
      switch (this.kind) {
         case 0:
            // Kinds 0 and 3 pass the fifth provider's value as the first constructor argument;
            // kinds 0 and 2 read the sixth provider through a ValueProvider cast.
            return new LoaderService((LoaderConfig)((LoaderConfigProvider)this.fifthProvider).get(), (LoaderRepository)this.firstProvider.get(), (SessionStore)this.secondProvider.get(), (CoroutineContext)this.thirdProvider.get(), (EventReporter)this.fourthProvider.get(), (LoaderOptions)((ValueProvider)this.sixthProvider).get());
         case 1:
            return new ManagedSession((SessionRepository)this.firstProvider.get(), (SessionMapper)this.secondProvider.get(), (SessionStorage)this.thirdProvider.get(), (SessionLogger)this.fourthProvider.get(), (SessionScheduler)this.fifthProvider.get(), (SessionDispatcher)((Provider)this.sixthProvider).get());
         case 2:
            return new LinkService((LinkRepository)this.firstProvider.get(), (LinkApi)this.secondProvider.get(), (LinkEventSink)this.thirdProvider.get(), (SessionStore)this.fourthProvider.get(), (LinkConfiguration)this.fifthProvider.get(), (String)((ValueProvider)this.sixthProvider).get());
         case 3:
            return new HandlerCoordinator((HandlerConfig)((HandlerConfigProvider)this.fifthProvider).get(), (HandlerRepository)this.firstProvider.get(), (HandlerMapper)this.secondProvider.get(), (HandlerStorage)this.thirdProvider.get(), (HandlerLogger)this.fourthProvider.get(), (HandlerScheduler)this.sixthProvider.get());
         default:
            // ResourceService gets the secondProvider object itself rather than a value read from
            // it, along with the shared SharedDefaults instance.
            resourceService = new ResourceService((Context)this.firstProvider.get(), this.secondProvider, (ResourceLoader)((ProviderFactory5)this.fifthProvider).get(), (EventReporter)((ClientSupplier)this.fourthProvider).get(), (CoroutineContext)this.thirdProvider.get(), (ResourceCache)((ClientSupplier)this.sixthProvider).get(), SharedDefaults.INSTANCE);
      }

      return resourceService;
   }
}
