/*
 * Turns a BookListMapper source and an ItemMapper into a completion source. subscribe wraps the
 * observer in a MappingCompletionObserver and subscribes that wrapper to the source. toObservable
 * returns the same pairing as a MappedObservable, with the constant 3 passed along.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class SourceMapper extends CompletionSource implements ObservableFusion {
   public final BookListMapper source;
   public final ItemMapper mapper;

   public SourceMapper(BookListMapper source, ItemMapper mapper) {
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final BookListMapper toObservable() {
      ItemMapper mapper = this.mapper;
      BookListMapper source = this.source;
      return new MappedObservable(source, mapper, 3);
   }

   @Override
   public final void subscribe(CompletableObserver observer) {
      MappingCompletionObserver inner = new MappingCompletionObserver(observer, this.mapper);
      this.source.subscribe(inner);
   }
}
