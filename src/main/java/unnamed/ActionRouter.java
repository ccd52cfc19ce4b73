/*
 * Routes several callback interfaces through one object: the mode given at construction picks the
 * branch each callback method runs, and owner and payload are cast to whatever types that branch
 * expects. A mode must therefore match both the interface the object is handed out as and the
 * objects passed in. Any mode a method does not list falls into that method's default branch, and
 * those casts throw if the types are wrong. The branches start book downloads inside an Rx
 * emitter, drive countdown dialogs, chain an order request, load queued events with their metadata
 * from SQLite, delete or count events, and size bars from window insets. Beyond the three final
 * fields, which each call reads fresh, no state is kept.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.request.BookOrderRequest;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import tw.org.ralvomex.app.R;
import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import androidx.core.graphics.Insets;
import io.reactivex.rxjava3.core.Single;

/**
 * Shared callback holder; {@code mode} selects which action the instance performs
 * with its {@code owner} and {@code payload}.
 */
public final class ActionRouter implements EmitterSource, ValueConsumer, io.reactivex.rxjava3.functions.Function, FileCallback, CheckedTask,
        SectionTask, io.reactivex.rxjava3.functions.Action, androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Branch selector, fixed for the object's lifetime. Each interface method switches on it, so
     * one value can mean different work in different methods.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;

    public ActionRouter(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Mode 6 starts a queued task through the sync manager's bookkeeping. Every other mode starts
     * a single book download directly. In both branches, a normal outcome is reported by the
     * listener passed to the downloader, not here.
     */
    @Override
    public void subscribe(ConsumerObserver emitter) {
        int mode = this.mode;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 6:
                {
                    BookShelfSyncManager queue = (BookShelfSyncManager) owner;
                    DownloadTask task = (DownloadTask) payload;
                    String.format("[\u8655\u7406] Observable.create \u958b\u59cb - \u66f8\u7c4d ID: %d, \u57f7\u884c\u7dd2: %s",
                            Integer.valueOf(task.bookId), Thread.currentThread().getName());
                    // The task leaves the pending collection and is counted as active before the
                    // download is started. This way the listener and the failure path below both
                    // see it as active.
                    queue.pendingTasks.remove(task);
                    AtomicInteger activeCount = queue.activeCount;
                    int incrementAndGet = activeCount.incrementAndGet();
                    int bookId = task.bookId;
                    String.format("[\u958b\u59cb] \u66f8\u7c4d %d - \u7576\u524d\u6d3b\u8e8d\u4e0b\u8f09: %d/%d",
                            Integer.valueOf(bookId), Integer.valueOf(incrementAndGet), Integer.valueOf(2));
                    try {
                        // The listener gets the queue, the task and the emitter, so emitting the
                        // result and releasing the slot on completion happen there. This method
                        // returns as soon as the download has been started.
                        BookDownloader.download(task.source, new DownloadListener(queue, task, emitter));
                    } catch (Exception e) {
                        String.format("[\u7570\u5e38] \u66f8\u7c4d %d \u555f\u52d5\u4e0b\u8f09\u6642\u767c\u751f\u7570\u5e38: %s",
                                Integer.valueOf(bookId), e.getMessage());
                        queue.activeTasks.remove(bookId);
                        activeCount.decrementAndGet();
                        queue.startPending();
                        if (!emitter.isDisposed()) {
                            e.getMessage();
                            emitter.onNext(new DownloadResult(bookId, false));
                            emitter.onComplete();
                        }
                    }
                    return;
                }
            default:
                {
                    DownloadComposite requester = (DownloadComposite) owner;
                    BeanBook book = (BeanBook) payload;
                    // Calling getClass throws NullPointerException when the owner is null, so a
                    // missing owner fails here before any download starts.
                    requester.getClass();
                    int bookId = book.id;
                    try {
                        // The listener is given the id, the emitter and the book, so it can emit a
                        // result carrying the book itself.
                        BookDownloader.downloadBook(book, new BookDownloadListener(bookId, emitter, book));
                    } catch (Exception e) {
                        LogStrings.join(bookId, "[RX][\u4e0b\u8f09] \u26a0\ufe0f \u66f8\u7c4d ",
                                " \u555f\u52d5\u4e0b\u8f09\u6642\u7570\u5e38: ").append(e.getMessage());
                        if (!emitter.isDisposed()) {
                            String message = e.getMessage();
                            emitter.onNext(new DownloadResult(book, false, message));
                            emitter.onComplete();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void accept(Object o) {
        int mode = this.mode;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 1:
                {
                    // Receives a countdown value and shows a confirm-only dialog that cannot be
                    // cancelled. Its text holds that countdown and the fixed 120.
                    AutoLogoutController controller = (AutoLogoutController) owner;
                    Context context = (Activity) payload;
                    Integer countdown = (Integer) o;
                    MessageDialog dialog = new MessageDialog(context);
                    // The dialog is stored on the controller before it is configured, because
                    // later lines reach it through controller.dialog.
                    controller.dialog = dialog;
                    String message = context.getString(R.string.auto_logout_dialog_message, countdown, Long.valueOf(120L));
                    dialog.messageView.setText(message);
                    DialogHost host = dialog.host;
                    host.setCancelable(false);
                    host.canceledOnTouchOutside = false;
                    // Pressing confirm runs OwnerAction mode 12 on the same controller.
                    dialog.onConfirm = new OwnerAction(controller, 12);
                    controller.dialog.setConfirmText(context.getString(R.string.auto_logout_confirm_button));
                    View cancelButton = controller.dialog.cancelButton;
                    if (cancelButton != null) {
                        cancelButton.setVisibility(View.GONE);
                    }
                    controller.dialog.show();
                    // The controller is marked as showing and only then is the logout scheduled,
                    // using the countdown and the controller's current deadline.
                    controller.setShowing(true);
                    controller.scheduleLogout(countdown, controller.currentDeadline());
                    return;
                }
            case 2:
                {
                    BookDetailActivity activity = (BookDetailActivity) owner;
                    MessageDialog dialog = (MessageDialog) payload;
                    // Receives an elapsed tick count and counts down from 10. Example: elapsed 3
                    // gives remaining 7, which shows the pending text with 7. Elapsed 10 or more
                    // gives 0 or less, which shows the ready text.
                    Long elapsed = (Long) o;
                    int screenId = BookDetailActivity.defaultValue;
                    // Ticks that arrive after the activity is finishing or destroyed are ignored,
                    // so the dialog is not touched once the screen has closed.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        int remaining = (int) (10L - elapsed);
                        if (remaining > 0) {
                            dialog.setConfirmText(activity.getString(R.string.stripe_pay_pending_confirm, Integer.valueOf(remaining)));
                        } else {
                            dialog.setConfirmText(activity.getString(R.string.stripe_pay_pending_confirm_ready));
                            // The confirm handler is replaced only once the countdown reaches
                            // zero. Every later tick installs it again.
                            dialog.onConfirm = new DetailAction(11);
                        }
                    }
                    return;
                }
            case 12:
                {
                    ShoppingCartActivity activity = (ShoppingCartActivity) owner;
                    MessageDialog dialog = (MessageDialog) payload;
                    // Same countdown as mode 2, but it runs against the cart screen and installs
                    // CartAction mode 23 when ready. For example, elapsed 4 shows 6 remaining.
                    Long elapsed = (Long) o;
                    int screenId = ShoppingCartActivity.DEFAULT_FLAG;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        int remaining = (int) (10L - elapsed);
                        if (remaining > 0) {
                            dialog.setConfirmText(activity.getString(R.string.stripe_pay_pending_confirm, Integer.valueOf(remaining)));
                        } else {
                            dialog.setConfirmText(activity.getString(R.string.stripe_pay_pending_confirm_ready));
                            dialog.onConfirm = new CartAction(23);
                        }
                    }
                    return;
                }
            default:
                {
                    LoginFlow flow = (LoginFlow) owner;
                    LoginRequest request = (LoginRequest) payload;
                    // Receives the error from an earlier login step. Whatever the error, the same
                    // request is retried through startPagedLogin.
                    Throwable e = (Throwable) o;
                    new StringBuilder("\u4e7e\u6de8\u767b\u5165\u5224\u5b9a\u5931\u6557\uff0c\u6539\u8d70\u9010\u9801\u6d41\u7a0b: ")
                            .append(e.getMessage());
                    flow.startPagedLogin(request);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        int mode = this.mode;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 9:
                {
                    // Decides what follows a response. When the response is null, or its data list
                    // is null or empty, the original order request is submitted. Otherwise the ids
                    // in the list are handled first, and no order is submitted from this branch.
                    PayMethodDialog presenter = (PayMethodDialog) owner;
                    BookOrderRequest request = (BookOrderRequest) payload;
                    BeanResponse response = (BeanResponse) o;
                    if (response != null) {
                        Object data = response.data;
                        if (data != null && !((List) data).isEmpty()) {
                            List boughtIds = (List) response.data;
                            StringBuilder builder = new StringBuilder();
                            // Joins the ids with commas and no trailing separator. Example: [12,
                            // 34, 56] becomes "12,34,56".
                            for (int i = 0; i < boughtIds.size(); i++) {
                                builder.append(boughtIds.get(i));
                                if (i < boughtIds.size() - 1) {
                                    builder.append(",");
                                }
                            }
                            String joinedIds = builder.toString();
                            // In the checkout flow, the joined ids are removed from the cart on
                            // the server. The result is observed on the main thread and then
                            // passed on through BookOrderCallback mode 2.
                            if (presenter.fromCheckout) {
                                Single call = ApiProvider.instance.service.removeFromCartAsync(joinedIds)
                                        .observeOn(AndroidSchedulers.mainThread());
                                BookOrderCallback handler = new BookOrderCallback(presenter, 2);
                                return call.flatMap(handler);
                            }
                            // Outside checkout, the user gets a long toast, the dialog closes, and
                            // NeverPolicy.INSTANCE is returned in place of a request.
                            AppContext.instance().toastLong(R.string.notify_remove_bought_books);
                            presenter.dismiss();
                            return NeverPolicy.INSTANCE;
                        }
                    }
                    return ApiProvider.instance.service.submitOrderAsync(request);
                }
            default:
                {
                    EventDatabase store = (EventDatabase) owner;
                    TransportContext eventContext = (TransportContext) payload;
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    StoreLimits limits = store.limits;
                    // Loads up to one batch of events for the context's own priority. Events of
                    // other priorities are added only to fill whatever room is left.
                    ArrayList list = store.loadEvents(database, eventContext, limits.batchSize);
                    // Fill the remaining batch with events of the other priorities.
                    for (PriorityLevel priority : PriorityLevel.values()) {
                        if (priority != eventContext.priority) {
                            // Room is recomputed before each priority. Example: batch size 200 and
                            // 150 events already loaded leaves 50 for the next priority. Once the
                            // list is full, the loop stops.
                            int remaining = limits.batchSize - list.size();
                            if (remaining <= 0) {
                                break;
                            }
                            BindingRegistry contextBuilder = TransportContext.builder();
                            // The extra context keeps the backend name and extras of the original
                            // and changes only the priority.
                            contextBuilder.setBackendName(eventContext.backendName);
                            if (priority == null) {
                                Errors.nullValue("Null priority");
                                return null;
                            }
                            contextBuilder.setTertiary(priority);
                            contextBuilder.setSecondary(eventContext.extras);
                            list.addAll(store.loadEvents(database, contextBuilder.build(), remaining));
                        }
                    }
                    HashMap map = new HashMap<>();
                    // Builds a selection such as "event_id IN (3,7,9)" from the ids in the order
                    // they were loaded, with commas only between ids.
                    StringBuilder builder = new StringBuilder("event_id IN (");
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(((StoredEvent) list.get(i)).id);
                        if (i < list.size() - 1) {
                            builder.append(',');
                        }
                    }
                    StringBuilder selection = builder.append(')');
                    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            selection.toString(), null, null, null, null);
                    try {
                        // Groups the name and value pairs of each row into a set keyed by event
                        // id, creating the set when an id is first seen.
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            Set set = (Set) map.get(eventId);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(eventId, set);
                            }
                            set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even if reading a row
                        // throws.
                        cursor.close();
                    }
                    // Attach the loaded metadata to each event.
                    ListIterator iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        StoredEvent event = (StoredEvent) iterator.next();
                        long id = event.id;
                        // Events without metadata rows stay in the list unchanged.
                        if (!map.containsKey(id)) {
                            continue;
                        }
                        EventRecordBuilder recordBuilder = event.record.toBuilder();
                        for (MetadataEntry entry : (Set<MetadataEntry>) map.get(id)) {
                            recordBuilder.addMetadata(entry.key, entry.value);
                        }
                        TransportContext context = event.context;
                        EventRecord record = recordBuilder.build();
                        // ListIterator.set puts the rebuilt event in the same position, keeping
                        // the order and the id and context. The record gains every metadata pair
                        // loaded for that id.
                        iterator.set(new StoredEvent(id, context, record));
                    }
                    return list;
                }
        }
    }

    @Override
    public void accept3(File file) {
        DownloadTarget target = (DownloadTarget) this.owner;
        FileSource source = (FileSource) this.payload;
        // Calling getClass throws NullPointerException for a null file before the target is
        // changed.
        file.getClass();
        target.source = source;
        target.file = file;
        // Source and file are both stored before onReady runs, so the callback sees them set. A
        // null onReady only stores them.
        Runnable onReady = target.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    /**
     * Starts the event sender only when the session exists and is enabled, and the loaded settings
     * also enable the feature. Throwables go to CrashShieldHandler under the class or object that threw,
     * and anything already in the crashing set is skipped.
     */
    public void sendIfEnabled() {
        SessionInfo session = (SessionInfo) this.owner;
        String value = (String) this.payload;
        // Reads the crash handler's set of crashing objects. If EventSender is already in it, this
        // method does nothing.
        Set crashing = (Set) PrivateAccess.getStatic(CrashShieldHandler.class, "crashingObjects");
        if (!crashing.contains(EventSender.class)) {
            try {
                int sessionEnabled = session != null && session.enabled ? 1 : 0;
                FacebookSdk environment = FacebookSdk.INSTANCE;
                ConfigLoader loader = ConfigLoader.INSTANCE;
                boolean featureEnabled;
                if (!crashing.contains(ConfigLoader.class)) {
                    try {
                        // Settings are loaded before the enabled flag is read. If loading throws,
                        // the error is reported under ConfigLoader and the feature is treated as
                        // disabled.
                        ConfigLoader.INSTANCE.ensureLoaded();
                        featureEnabled = ConfigLoader.settings.isEnabled();
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ConfigLoader.class);
                        featureEnabled = false;
                    }
                } else {
                    featureEnabled = false;
                }
                // The sender starts only if the session and the settings both allow it.
                if (sessionEnabled != 0 && featureEnabled) {
                    EventSender sender = EventSender.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(sender)) {
                        try {
                            // Start the sender only once.
                            if (!EventSender.started) {
                                EventSender.started = true;
                                // The task runs on the SDK executor with the given string value
                                // and 0, not on the calling thread.
                                FacebookSdk.getExecutor().execute(new SendTask(value, 0));
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, sender);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, EventSender.class);
            }
        }
    }

    @Override
    public Object execute() {
        switch (this.mode) {
            case 16:
                {
                    UploadComponents components = (UploadComponents) this.owner;
                    // Deletes the stored events with the given ids. When the iterable is empty, no
                    // statement is compiled or run.
                    Iterable ids = (Iterable) this.payload;
                    EventDatabase store = (EventDatabase) components.eventStore;
                    store.getClass();
                    if (ids.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in ".concat(EventDatabase.toIdList(ids));
                        store.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    UploadComponents components = (UploadComponents) this.owner;
                    // Records a dropped count for each log source in the map, converting the
                    // Integer value to long.
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                        EventDatabase store = (EventDatabase) components.metricsStore;
                        long count = ((Integer) entry.getValue()).intValue();
                        String logSource = (String) entry.getKey();
                        store.recordDropped(count, DropReason.INVALID_PAYLOD, logSource);
                    }
                    return null;
                }
        }
    }

    @Override
    public void run() {
        // Applies first and then second, each with a null argument. A null operation is skipped,
        // so either or both may be missing.
        ApplyOperation first = (ApplyOperation) this.owner;
        ApplyOperation second = (ApplyOperation) this.payload;
        if (first != null) {
            first.opApply(null);
        }
        if (second != null) {
            second.opApply(null);
        }
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets) {
        int mode = this.mode;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                {
                    // Makes the title bar taller by the top inset. Example: a 48 px title
                    // dimension and a 24 px top inset give a height of 72.
                    Context context = (AccountLoginActivity) owner;
                    View titleBar = (View) payload;
                    int screenId = AccountLoginActivity.NONE;
                    Insets insets = windowInsets.getInsets(519);
                    int dimensionPixelSize = context.getResources()
                            .getDimensionPixelSize(R.dimen.common_title_bar_height);
                    ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
                    layoutParams.height = dimensionPixelSize + insets.top;
                    titleBar.setLayoutParams(layoutParams);
                    // The insets are returned unchanged, so this listener does not consume them.
                    return windowInsets;
                }
            case 3:
                {
                    Context context = (BookDetailActivity) owner;
                    View titleBar = (View) payload;
                    int screenId = BookDetailActivity.defaultValue;
                    Insets insets = windowInsets.getInsets(519);
                    ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
                    // The base height here is 50 dp converted with the screen density, truncated
                    // to an int. Example: density 2.75 gives 137, and with a 24 px top inset the
                    // height is 161.
                    layoutParams.height = (int) (context.getResources().getDisplayMetrics().density * 50.0F) + insets.top;
                    titleBar.setLayoutParams(layoutParams);
                    return windowInsets;
                }
            default:
                {
                    ShoppingCartActivity activity = (ShoppingCartActivity) owner;
                    View bottomBar = (View) payload;
                    int screenId = ShoppingCartActivity.DEFAULT_FLAG;
                    Insets insets = windowInsets.getInsets(519);
                    int dimensionPixelSize = activity.getResources()
                            .getDimensionPixelSize(R.dimen.common_title_bar_height);
                    int bottomHeight = activity.getResources().getDimensionPixelSize(R.dimen.cart_bottom_height);
                    View parent;
                    // Finds the parent of the cart list. Margins are changed only if that parent
                    // is a View with FrameLayout params.
                    if (activity.findViewById(R.id.cart_list).getParent() instanceof View) {
                        parent = (View) activity.findViewById(R.id.cart_list).getParent();
                    } else {
                        parent = null;
                    }
                    if (parent != null && parent.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parent.getLayoutParams();
                        // The list area is inset by the title height plus the top inset above, and
                        // by the bottom inset plus the bottom bar height below. This keeps it
                        // between the two bars.
                        layoutParams.topMargin = dimensionPixelSize + insets.top;
                        layoutParams.bottomMargin = insets.bottom + bottomHeight;
                        parent.setLayoutParams(layoutParams);
                    }
                    ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
                    // The bottom bar grows by the bottom inset. Example: a 56 px bar and a 30 px
                    // bottom inset give 86.
                    layoutParams.height = bottomHeight + insets.bottom;
                    bottomBar.setLayoutParams(layoutParams);
                    return windowInsets;
                }
        }
    }
}
