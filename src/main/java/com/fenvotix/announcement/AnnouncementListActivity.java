/*
 * Shows the stored announcements in a RecyclerView and reloads them after each change. Loading and
 * the task started by markAllRead run on the io scheduler and report on the main thread. Every
 * subscription goes into one CompositeDisposable that onDestroy disposes. Success or failure of
 * that task both end in fetchAnnouncements, which reloads the table and submits a sorted list to
 * the ListAdapter. Tapping a row hands the activity and that row's item to a DispatchAction.
 */
package com.fenvotix.announcement;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.bean.BeanAnnouncement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tw.org.ralvomex.app.R;
import unnamed.BackgroundTask;
import unnamed.AppUtils;
import unnamed.DispatchAction;

/** Lists the announcements stored on this device, newest first; tapping one marks it read. */
public class AnnouncementListActivity extends AppCompatActivity {
    /** Read by background tasks before they touch the announcement table. */
    public static int listState;

    /**
     * Holds every load and task subscription so onDestroy can cancel them together; once disposed,
     * any subscription added later is disposed at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreate; fetchAnnouncements and its callbacks expect them non-null.
     */
    public AnnouncementAdapter adapter;
    public View loadingView;
    public View emptyView;

    /** A copy of the announcement marked read at readAt and not yet synced. */
    public static BeanAnnouncement copyAsRead(BeanAnnouncement source, long readAt) {
        // A new object is built, so source is left unchanged; every field is copied except the
        // three read and sync fields set below.
        BeanAnnouncement copy = new BeanAnnouncement();
        copy.id = source.id;
        copy.delivery_id = source.delivery_id;
        copy.announcement_id = source.announcement_id;
        copy.title = source.title;
        copy.content = source.content;
        copy.priority = source.priority;
        copy.sent_at = source.sent_at;
        copy.received_at = source.received_at;
        copy.is_read = true;
        copy.read_at = readAt;
        copy.is_synced = false;
        return copy;
    }

    /** Marking everything read failed: show the list as it is stored. */
    public static void onMarkAllReadFailed(AnnouncementListActivity activity) {
        // Reloads from storage so the screen again matches the table.
        activity.fetchAnnouncements();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_list);
        ((TextView) findViewById(R.id.zen_activity_title)).setText(R.string.announcement_list_title);
        findViewById(R.id.zen_activity_left).setOnClickListener(v -> finish());
        TextView markAll = findViewById(R.id.zen_activity_right);
        markAll.setText(R.string.announcement_mark_all_read);
        markAll.setOnClickListener(v -> markAllRead());
        loadingView = findViewById(R.id.loading_view);
        emptyView = findViewById(R.id.empty_view);
        RecyclerView list = findViewById(R.id.announcement_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnnouncementAdapter(this);
        list.setAdapter(adapter);
        // The first load starts only after the adapter and both views are assigned, since its
        // callbacks use them.
        fetchAnnouncements();
    }

    /** Loads the stored announcements off the main thread and shows them. */
    public void fetchAnnouncements() {
        // Hidden again by showAnnouncements or by the error callback.
        loadingView.setVisibility(View.VISIBLE);
        disposables.add(Single.fromCallable(AnnouncementListActivity::loadStored)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAnnouncements, e -> {
                    // On failure the current rows stay; the empty view shows only when the adapter
                    // has none, as after a failed first load.
                    loadingView.setVisibility(View.GONE);
                    emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }));
    }

    public void markAllRead() {
        // The task gets 0 and the time read when markAllRead is called, not when it runs. The
        // returned count is ignored; success reloads, and failure reloads through
        // onMarkAllReadFailed.
        disposables.add(Single.fromCallable(new BackgroundTask(0, System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> fetchAnnouncements(), e -> onMarkAllReadFailed(this)));
    }

    public void showAnnouncements(List<BeanAnnouncement> announcements) {
        loadingView.setVisibility(View.GONE);
        // Judged from the new list, not the adapter, since submitList may apply its diff later.
        emptyView.setVisibility(announcements.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.submitList(announcements);
    }

    static List<BeanAnnouncement> loadStored() {
        // A null result becomes an empty list; otherwise it is copied into a new ArrayList, so
        // sorting never reorders the query's list.
        List<BeanAnnouncement> stored = AppUtils.getOrm().query(BeanAnnouncement.class);
        ArrayList<BeanAnnouncement> result = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        // Newest first: Long.compare(b, a) puts sent_at 200 before 100 without subtraction
        // overflow; equal times keep query order because Collections.sort is stable.
        Collections.sort(result, (a, b) -> Long.compare(b.sent_at, a.sent_at));
        return result;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending callbacks from touching the views of a destroyed
        // activity.
        disposables.dispose();
        super.onDestroy();
    }

    public static final class AnnouncementAdapter extends ListAdapter<BeanAnnouncement, AnnouncementAdapter.Holder> {
        final AnnouncementListActivity activity;

        AnnouncementAdapter(AnnouncementListActivity activity) {
            super(new DiffUtil.ItemCallback<BeanAnnouncement>() {
                @Override
                public boolean areItemsTheSame(@NonNull BeanAnnouncement a, @NonNull BeanAnnouncement b) {
                    // Row identity is delivery_id alone, so two rows sharing it count as one item.
                    return a.delivery_id == b.delivery_id;
                }

                @Override
                public boolean areContentsTheSame(@NonNull BeanAnnouncement a, @NonNull BeanAnnouncement b) {
                    // priority and received_at are not compared, so a change in only those does
                    // not rebind the row; String.valueOf lets two null titles or contents compare
                    // equal without a NullPointerException.
                    return a.is_read == b.is_read && a.read_at == b.read_at && a.sent_at == b.sent_at
                            && String.valueOf(a.title).equals(String.valueOf(b.title))
                            && String.valueOf(a.content).equals(String.valueOf(b.content));
                }
            });
            this.activity = activity;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BeanAnnouncement item = getItem(position);
            holder.title.setText(item.title);
            holder.content.setText(item.content);
            // sent_at is treated as seconds and scaled to milliseconds, e.g. 60 becomes 60000.
            holder.time.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.sent_at * 1000L));
            holder.unreadBadge.setVisibility(item.is_read ? View.GONE : View.VISIBLE);
            // Only a positive priority shows the dot; 0 and negatives hide it.
            holder.priorityDot.setVisibility(item.priority > 0 ? View.VISIBLE : View.GONE);
            // Each bind sets a new listener capturing that row's item, so a recycled holder never
            // acts on its old item.
            holder.itemView.setOnClickListener(v -> new DispatchAction(6, activity, item).invoke());
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView content;
            final TextView time;
            final View unreadBadge;
            final View priorityDot;

            /**
             * Looks the row's views up once, so binding only sets their values.
             */
            Holder(View view) {
                super(view);
                title = view.findViewById(R.id.item_title);
                content = view.findViewById(R.id.item_content);
                time = view.findViewById(R.id.item_time);
                unreadBadge = view.findViewById(R.id.unread_badge);
                priorityDot = view.findViewById(R.id.priority_dot);
            }
        }
    }
}
