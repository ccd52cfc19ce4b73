package unnamed;

import com.fenvotix.data.bean.BeanBook;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

/**
 * Maps a BeanBook to a Single. Variant 0 runs a BookShelfSubscriber source on io. Any other
 * variant runs an ActionRouter on io under a timeout.
 */
public final class BookLoader implements ItemMapper {
    public final int variant;
    public final CompositeAdapter dbRepo;

    public BookLoader(CompositeAdapter compositeAdapter, int i) {
        this.variant = i;
        this.dbRepo = compositeAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        BeanBook book = (BeanBook) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException when dbRepo is null, even though this branch does
                // not otherwise use it.
                this.dbRepo.getClass();
                return new SourceSubscription(new BookShelfSubscriber(book), 1).runOn(SharedBookShelfViewModel.io);
            default:
                this.dbRepo.getClass();
                ScheduledSingle scheduled = new SourceSubscription(new ActionRouter(10, this.dbRepo, book), 1).runOn(SharedBookShelfViewModel.io);
                io.reactivex.rxjava3.internal.schedulers.a scheduler = SharedBookShelfViewModel.computation;
                TimeUnit unit = TimeUnit.SECONDS;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The 60 second timeout is timed on the computation scheduler, not on io.
                TimeoutSingle timed = new TimeoutSingle(scheduled, 60L, unit, scheduler);
                BookShelfSubscriber listener = new BookShelfSubscriber(book);
                return new MappedSingle(timed, listener, 4);
        }
    }
}
