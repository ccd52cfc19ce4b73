/*
 * Rx Consumer for an AnnouncementManager, with kind deciding the input: kind 0 takes a
 * BeanResponse carrying a list of announcements, and any other kind takes a Throwable. On a
 * successful response it gathers the announcement ids into a set, runs Callable2 on that set on
 * the io scheduler, and hands the result to AnnouncementIdsConsumer on the main thread. The error
 * path asks the presenter to refresh its announcements.
 */
package unnamed;

import com.fenvotix.data.bean.BeanAnnouncement;
import com.fenvotix.data.bean.BeanResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.collections.CollectionsKt;

/**
 * 同步已读状态的 Consumer
 */
public final class PublicListSyncConsumer implements Consumer {
    public final int kind;
    public final AnnouncementManager presenter;

    public PublicListSyncConsumer(AnnouncementManager presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        AnnouncementManager presenter = this.presenter;
        switch(kind) {
            case 0: {
                BeanResponse response = (BeanResponse) object;
                response.getClass();
                if (response.succ) {
                    Iterable list = (List) response.data;
                    // Null data is replaced with EmptyList.INSTANCE before iterating.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    ArrayList announcementList = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));

                    for (BeanAnnouncement item : (Iterable<BeanAnnouncement>) list) {
                        announcementList.add(Integer.valueOf(item.announcement_id));
                    }

                    // Turning the list into a set drops repeated ids, so ids 3, 3 and 5 give the
                    // set {3, 5}.
                    Set announcementSet = CollectionsKt.toSet(announcementList);
                    int size = announcementSet.size();
                    Callable2 oldChipsCallable = new Callable2(announcementSet, 0);
                    // EventLoggingHelper.modeOne is this subscription's error handler, so a
                    // failure in Callable2 goes there instead of reaching this consumer.
                    Disposable oldChipsObservable = Observable.fromCallable(oldChipsCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnnouncementIdsConsumer(presenter, announcementSet), EventLoggingHelper.modeOne);
                    // Adding the subscription to presenter.disposables ties its lifetime to them,
                    // so disposing them stops a pending result from reaching
                    // AnnouncementIdsConsumer.
                    presenter.disposables.add(oldChipsObservable);
                } else {
                    StringUtils.concat("\u53d6\u5f97 publicList \u5931\u6557: ", response.msg);
                }

            } break;
            default: {
                Throwable throwable = (Throwable) object;
                throwable.getClass();
                StringUtils.concat("Failed to sync read status: ", throwable.getMessage());
                presenter.refreshAnnouncements();
            } break;
        }
    }
}
