/*
 * Drives the reader's anchor panel, which has three tabs (outline, bookmarks, annotations), each
 * backed by a RecyclerView whose Adapter reads from a GotoSet. create must run first: it finds the
 * views, builds the three sets, hands them to MuInstance and registers with EventBus. After that,
 * delayInit and the outgoing callback can call dataInit, which reloads bookmarks and annotations
 * from the ORM and may schedule a cached sync step that later runs the two update callbacks. Local
 * edits go through the BookMarkupSync methods addLocal, removeLocal and markPending. The volatile
 * alive flag, set true in create and false in exit, gates the reload runnables that ThreadUtils
 * posts.
 */
package com.fenvotix.ui.pdf.reader.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdfdemo.OutlineItem;
import com.fenvotix.data.markup.BeanBookSyncRecord;
import com.fenvotix.reader.Func1;
import com.fenvotix.reader.RareGlyphText;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.bean.Bookmark;
import com.fenvotix.reader.bean.Outline;
import com.fenvotix.reader.event.AnnUpdate;
import com.fenvotix.reader.markup.AnnotationSet;
import com.fenvotix.reader.markup.BeanMarkupLocal;
import com.fenvotix.reader.markup.BookmarkSet;
import com.fenvotix.reader.markup.GotoSet;
import com.fenvotix.reader.markup.OutlineSet;
import com.fenvotix.ui.pdf.reader.IReaderView;
import com.fenvotix.ui.pdf.reader.MuInstance;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppSession;
import unnamed.AppUtils;
import unnamed.ActionRouter;
import io.reactivex.rxjava3.internal.functions.Functions;
import unnamed.SyncTarget;
import unnamed.BookMarkupSync;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import unnamed.ContentCodec;
import com.fenvotix.reader.markup.GotoSet;
import unnamed.OutgoingCallback;
import unnamed.RxCacheUtils;
import unnamed.ThreadUtils;
import unnamed.UpdateCallback;
import unnamed.ComposeDialogs;

/**
 * Its own root is a sub-view of the host reader's root, and the host reader is kept for menu
 * closing and page jumps.
 */
public class ToolsAnchorBand extends IReaderView {
    View root;
    IReaderView reader;
    TextView outlineTab, bookmarkTab, annotationTab;
    private OutlineSet outlines;
    private BookmarkSet bookmarks;
    private AnnotationSet annotations;
    /**
     * Kept so that edits and reloads can call notifyDataSetChanged. The outline adapter is only
     * held by its RecyclerView.
     */
    private Adapter mBookmarAdapter, mAnnotationAdapter;
    private int mBookId;
    /**
     * Taken from MuInstance in create. Every edit casts it to BookMarkupSync, so any other type
     * causes a ClassCastException at the first edit.
     */
    private SyncTarget mBookmarkManager;
    /**
     * Volatile because it is read inside runnables posted by the update callbacks. It is written
     * in create and exit.
     */
    private volatile boolean mIsActivityAlive;

    /**
     * Turns a zero-based page index into the page number shown in a bookmark or outline row. When
     * the document type is 1, counting runs from the end: with 10 pages, index 0 shows 10 and
     * index 9 shows 1. Otherwise index 0 shows 1.
     */
    Func1<Integer, Integer> displayPage = new Func1<Integer, Integer>() {
        @Override
        public Integer apply(Integer integer) {
            if (MuInstance.Instance().getType() == 1)
                return MuInstance.Instance().getPageCount() - integer;
            return integer + 1;
        }
    };

    /**
     * Used for annotation rows. It always adds one, whatever the document type.
     */
    Func1<Integer, Integer> notePage = new Func1<Integer, Integer>() {
        @Override
        public Integer apply(Integer integer) {
            return integer + 1;

        }
    };

    /**
     * One listener serves all three tabs. Each branch shows exactly one list, gives the clicked
     * tab white text on the button background, and resets the other two tabs to black text with no
     * background.
     */
    private void selectInit() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list views are looked up again on every click rather than cached.
                View bookmark = root.findViewById(R.id.reader_bookmark);
                View anntations = root.findViewById(R.id.reader_anntations);
                View outline = root.findViewById(R.id.reader_outline);

                int id = v.getId();
                if (id == R.id.select_anchor_outline) {
                    bookmark.setVisibility(View.GONE);
                    anntations.setVisibility(View.GONE);
                    outline.setVisibility(View.VISIBLE);

                    outlineTab.setTextColor(v.getResources().getColor(R.color.color_white));
                    ComposeDialogs.setSolidBackground(root.getContext(), outlineTab, R.color.color_button_background);

                    bookmarkTab.setTextColor(v.getResources().getColor(R.color.color_black));
                    bookmarkTab.setBackgroundResource(0);

                    annotationTab.setTextColor(v.getResources().getColor(R.color.color_black));
                    annotationTab.setBackgroundResource(0);

                } else if (id == R.id.select_anchor_bookmark) {
                    bookmark.setVisibility(View.VISIBLE);
                    anntations.setVisibility(View.GONE);
                    outline.setVisibility(View.GONE);

                    bookmarkTab.setTextColor(v.getResources().getColor(R.color.color_white));
                    ComposeDialogs.setSolidBackground(root.getContext(), bookmarkTab, R.color.color_button_background);
                    outlineTab.setTextColor(v.getResources().getColor(R.color.color_black));
                    outlineTab.setBackgroundResource(0);

                    annotationTab.setTextColor(v.getResources().getColor(R.color.color_black));
                    annotationTab.setBackgroundResource(0);

                } else if (id == R.id.select_anchor_annotation) {
                    bookmark.setVisibility(View.GONE);
                    anntations.setVisibility(View.VISIBLE);
                    outline.setVisibility(View.GONE);

                    annotationTab.setTextColor(v.getResources().getColor(R.color.color_white));
                    ComposeDialogs.setSolidBackground(root.getContext(), annotationTab, R.color.color_button_background);

                    bookmarkTab.setTextColor(v.getResources().getColor(R.color.color_black));
                    bookmarkTab.setBackgroundResource(0);

                    outlineTab.setTextColor(v.getResources().getColor(R.color.color_black));
                    outlineTab.setBackgroundResource(0);

                }
            }
        };

        outlineTab = root.findViewById(R.id.select_anchor_outline);
        bookmarkTab = root.findViewById(R.id.select_anchor_bookmark);
        annotationTab = root.findViewById(R.id.select_anchor_annotation);

        outlineTab.setOnClickListener(onClickListener);
        bookmarkTab.setOnClickListener(onClickListener);
        annotationTab.setOnClickListener(onClickListener);

        // Only the outline tab's style is set at start. Which list is visible is left as the
        // layout inflates it.
        outlineTab.setTextColor(Color.WHITE);
        ComposeDialogs.setSolidBackground(root.getContext(), outlineTab, R.color.color_button_background);

    }

    /**
     * The cursor argument is not used. The annotation goes into the in-memory set and is recorded
     * locally for sync.
     */
    @Override
    public void addAnnotation(int page, int cursor, PointF[] hits, String name) {
        Annotation a = new Annotation(page, hits, name);
        annotations.add(a);
        ((BookMarkupSync) mBookmarkManager).addLocal(a);
    }

    @Override
    public void addBookmark(int page, int pos) {
        // The pos argument is not used, and the new bookmark gets a null name.
        Bookmark b = new Bookmark(page, null);
        bookmarks.add(b);
        ((BookMarkupSync) mBookmarkManager).addLocal(b);
        mBookmarAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void annChanged(AnnUpdate update) {
        // EventBus delivers this on the main thread. A change of -1 deletes the annotation from
        // the set and from local storage, and 0 marks it pending for sync. Any other value only
        // refreshes the list.
        int change = update.change;
        if (change == -1) {
            annotations.remove(update.ann);
            ((BookMarkupSync) mBookmarkManager).removeLocal(update.ann);
        } else if (change == 0) {
            ((BookMarkupSync) mBookmarkManager).markPending(update.ann);
        }
        if (mAnnotationAdapter != null) {
            mAnnotationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The annotation adapter is never reversed. Instead, the document-type flag goes into the
     * AnnotationSet constructor.
     */
    public AnnotationSet annotationInit(int bookId) {
        RecyclerView v = root.findViewById(R.id.reader_anntations);
        Context context = v.getContext();
        v.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        mAnnotationAdapter = new Adapter(R.layout.item_anchor);
        AnnotationSet beans = new AnnotationSet(mAnnotationAdapter, false, MuInstance.Instance().getType() == 1);
        beans.setBookId(bookId);
        mAnnotationAdapter.setRevert(false);
        mAnnotationAdapter.setBeans(beans);
        v.setAdapter(mAnnotationAdapter);
        return beans;
    }

    /**
     * When the document type is 1, the bookmark adapter shows the set back to front.
     */
    public BookmarkSet bookmarkInit(int bookId) {
        RecyclerView v = root.findViewById(R.id.reader_bookmark);
        Context context = v.getContext();
        v.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        mBookmarAdapter = new Adapter(R.layout.item_anchor_bookmark);
        BookmarkSet beans = new BookmarkSet(mBookmarAdapter, false);
        beans.setBookId(bookId);

        mBookmarAdapter.setRevert(MuInstance.Instance().getType() == 1);
        mBookmarAdapter.setBeans(beans);
        v.setAdapter(mBookmarAdapter);
        return beans;
    }

    // Static accessors used by the update callbacks
    public static AnnotationSet getAnnotations(ToolsAnchorBand x) {
        return x.annotations;
    }

    public static BookmarkSet getBookmarks(ToolsAnchorBand x) {
        return x.bookmarks;
    }

    public static Adapter getAnnotationAdapter(ToolsAnchorBand x) {
        return x.mAnnotationAdapter;
    }

    public static Adapter getBookmarkAdapter(ToolsAnchorBand x) {
        return x.mBookmarAdapter;
    }

    public static SyncTarget getBookmarkManager(ToolsAnchorBand x) {
        return x.mBookmarkManager;
    }

    /**
     * The callback runnables read the volatile flag through this accessor so they can skip work
     * after exit.
     */
    public static boolean isActivityAlive(ToolsAnchorBand x) {
        return x.mIsActivityAlive;
    }

    /**
     * The order of steps matters. root must be found before selectInit and the init methods, which
     * search under it. The sync manager is set before any edit can reach it, and mBookId is
     * assigned inline before the three sets are built. EventBus registration comes last.
     */
    @Override
    public void create(IReaderView r) {
        reader = r;
        root = r.getRoot().findViewById(R.id.reader_tools_anchorband);
        View anchorBandCtrl = root.findViewById(R.id.menu_root);
        // An empty listener makes the menu view clickable, so taps on it are consumed and do not
        // reach the views behind it.
        anchorBandCtrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        selectInit();
        mIsActivityAlive = true;
        mBookmarkManager = MuInstance.Instance().getMarkManager();
        outlines = outlineInit(mBookId = MuInstance.Instance().getBookId());
        bookmarks = bookmarkInit(mBookId);
        annotations = annotationInit(mBookId);
        // When MuInstance fires the outgoing callback, dataInit is posted through ThreadUtils
        // rather than run inline, using the book id current at that moment.
        MuInstance.Instance().setBookOutgoing(outlines, bookmarks, annotations, new OutgoingCallback() {
            public void opApply() {
                ThreadUtils.post(new Runnable() {
                    public void run() {
                        dataInit(MuInstance.Instance().getBookId());
                    }
                });
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Loads the stored markup after create has built the sets. It fails if create has not run,
     * because the sets would still be null.
     */
    @Override
    public void delayInit() {
        dataInit(MuInstance.Instance().getBookId());
    }

    /**
     * Clearing the flag makes any pending reload runnables return early. Unregistering stops
     * annChanged events.
     */
    @Override
    public void exit() {
        mIsActivityAlive = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Linear scan that returns the first annotation whose local_id matches, or null when none
     * does.
     */
    public Annotation findAnnotationByLocalId(int localId) {
        for (int i = 0; i < annotations.size(); i++) {
            Annotation a = (Annotation) annotations.get(i);
            if (a.local_id == localId) {
                return a;
            }
        }
        return null;
    }

    public List<Annotation> getAnnotationsForPage(int pageNum) {
        return annotations.getPageAnnotations(pageNum);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The outline comes from the MuPDF core. A null array leaves the list empty. dataInit never
     * reloads this list.
     */
    public OutlineSet outlineInit(int bookId) {
        RecyclerView v = root.findViewById(R.id.reader_outline);
        Context context = v.getContext();
        v.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        Adapter outlineAdapter = new Adapter(R.layout.item_anchor);
        OutlineSet beans = new OutlineSet(outlineAdapter);
        beans.setBookId(bookId);
        OutlineItem[] array = MuInstance.Instance().getCore().getOutline();

        if (array != null) {
            for (OutlineItem oi : array) {
                beans.add(new Outline(oi.level, oi.page, oi.title));
            }
        }
        outlineAdapter.setBeans(beans);
        v.setAdapter(outlineAdapter);
        return beans;
    }

    /**
     * Does nothing when no bookmark exists on that page. Otherwise it removes the bookmark from
     * the set and from local storage, then refreshes the list.
     */
    @Override
    public void removeBookmark(int page) {
        Bookmark bm = bookmarks.findByPage(page);
        if (bm == null) return;
        bookmarks.remove(bm);
        ((BookMarkupSync) mBookmarkManager).removeLocal(bm);
        mBookmarAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by all three lists, each with its own row layout. With revert set, position p reads
     * index size-1-p: for 5 items, position 0 shows index 4. Before setBeans is called, the count
     * is 0.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater;
        GotoSet<? extends BeanMarkupLocal> data;
        int layout;
        boolean revert;

        public Adapter(int layout) {
            this.layout = layout;
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BeanMarkupLocal bean = (BeanMarkupLocal) (revert ? data.get(data.size() - position - 1) : data.get(position));

            ((Holder) holder).setBean(bean);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is created from the first parent's context and reused afterwards.
            if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
            return new Holder(inflater.inflate(layout, parent, false));
        }

        public void setBeans(GotoSet<? extends BeanMarkupLocal> data) {
            this.data = data;
        }

        public void setRevert(boolean revert) {
            this.revert = revert;
        }
    }

    /**
     * Only the bookmark layout has a rename button, and the page view may also be missing, so both
     * are null-checked before use.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView item, page;
        private BeanMarkupLocal bean;
        TextView rename;

        public Holder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            page = itemView.findViewById(R.id.bookmark_page);
            rename = itemView.findViewById(R.id.bookmark_rename);
            itemView.setOnClickListener(this);
            if (rename != null) {
                rename.setOnClickListener(this);
            }
        }

        /**
         * The rename button opens the editor. Any other tap closes the menu and jumps to the page.
         * For type-1 documents, non-bookmark pages are mirrored: with 10 pages, page 2 becomes 7.
         * Bookmarks always use their stored page.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bookmark_rename) {
                showBookEditor(item, (Bookmark) bean);
                return;
            }
            reader.showMenu(false);
            if (MuInstance.Instance().getType() == 1 && !(bean instanceof Bookmark)) {
                reader.setToPage(reader.getPages() - bean.page - 1);
            } else reader.setToPage(bean.page);
        }

        /**
         * Annotation rows are labelled by AnnotationListLabel, using position.annot first and
         * content as the fallback. Other beans use toString. If the text is null or blank, the
         * formatted page text is shown instead. Otherwise the text goes through RareGlyphText.
         */
        public void setBean(BeanMarkupLocal bean) {
            this.bean = bean;
            String text;
            boolean isNote = bean instanceof Annotation;
            if (isNote) {
                Annotation note = (Annotation) bean;
                String annotationText = note.position != null ? note.position.annot : null;
                text = AnnotationListLabel.build(annotationText, note.content);
            } else {
                text = bean.toString();
            }

            Func1<Integer, Integer> f = isNote ? notePage : displayPage;
            String pageString = bean.getPageString(f);
            // Formats the reader_page string with the page number produced by the chosen
            // converter.
            String pageText = String.format(root.getResources().getString(R.string.reader_page), pageString);
            CharSequence label;
            if (text == null || text.trim().length() == 0) {
                label = pageText;
            } else {
                label = RareGlyphText.apply(root.getContext(), text);
            }
            item.setText(label);
            if (page != null) {
                page.setText(pageText);
            }
        }

        /**
         * Opens a dialog filled with the bookmark's current name, with the cursor at the end.
         * Confirm saves only when the text changed: it updates the bean, marks it pending and
         * rewrites the row. Cancel discards the input.
         */
        public void showBookEditor(final TextView item, final Bookmark bookmark) {
            AlertDialog.Builder builder = new AlertDialog.Builder(item.getContext());
            builder.setTitle(R.string.reader_bookmark_edit);
            // The same margin is applied to both sides of the input inside its RelativeLayout
            // container.
            int margin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.category_text_margin);
            final EditText input = new EditText(item.getContext());
            input.setHint(R.string.reader_bookmark_edit_hint);
            input.setText(bookmark.toString());
            input.setSelection(bookmark.toString().length());
            ViewGroup container = new RelativeLayout(item.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            input.setLayoutParams(params);

            container.addView(input);
            builder.setView(container);
            builder.setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!bookmark.toString().equals(input.getText().toString())) {
                        bookmark.update(input.getText().toString());
                        updateBookmark(bookmark);
                        item.setText(bookmark.toString());
                    }
                }
            });
            builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Only marks the bookmark for sync. The caller updates the row itself.
     */
    public void updateBookmark(Bookmark bookmark) {
        ((BookMarkupSync) mBookmarkManager).markPending(bookmark);
    }

    /**
     * Holds the band weakly, so whoever keeps the callback does not keep the panel alive.
     */
    UpdateCallback annUpdator = new AnnUpdatorCallback(new WeakReference<ToolsAnchorBand>(this));

    /**
     * Ignores its argument. It posts a full reload of the current book's annotations with state >=
     * 0, normalising each content value before refreshing the list. It returns null at once,
     * before the reload has run.
     */
    public static class AnnUpdatorCallback implements UpdateCallback<Annotation, Void> {
        private final WeakReference<ToolsAnchorBand> ref;

        public AnnUpdatorCallback(WeakReference<ToolsAnchorBand> ref) {
            this.ref = ref;
        }

        @Override
        public Void opApply(Annotation annotation) {
            final ToolsAnchorBand band = ref.get();
            if (null == band) return null;
            ThreadUtils.post(new Runnable() {
                public void run() {
                    // Skips the reload once exit has run.
                    if (!isActivityAlive(band)) return;
                    // The set is cleared before the query, so the list is empty until addAll runs.
                    getAnnotations(band).clear();
                    GotoSet v = getAnnotations(band);
                    int bookId = MuInstance.Instance().getBookId();
                    List<? extends BeanMarkupLocal> lst = AppUtils.getOrm()
                            .query(new QueryBuilder<>(Annotation.class)
                                    .where("book_id=? and state >= 0", bookId));
                    for (BeanMarkupLocal bean : lst) {
                        bean.content = ContentCodec.normalize(bean.content);
                    }
                    v.addAll(lst);
                    getAnnotationAdapter(band).notifyDataSetChanged();
                }
            });
            return null;
        }
    }

    /**
     * Weakly held in the same way as annUpdator.
     */
    UpdateCallback bookmarkUpdator = new BookmarkUpdatorCallback(new WeakReference<ToolsAnchorBand>(this));

    /**
     * Reloads bookmarks the same way AnnUpdatorCallback reloads annotations.
     */
    public static class BookmarkUpdatorCallback implements UpdateCallback<Bookmark, Void> {

        private final WeakReference<ToolsAnchorBand> ref;

        public BookmarkUpdatorCallback(WeakReference<ToolsAnchorBand> ref) {
            this.ref = ref;
        }

        @Override
        public Void opApply(Bookmark bookmark) {
            final ToolsAnchorBand band = ref.get();
            if (null == band) return null;
            ThreadUtils.post(new Runnable() {
                public void run() {
                    // Skips the reload once exit has run.
                    if (!isActivityAlive(band)) return;
                    getBookmarks(band).clear();
                    GotoSet c = getBookmarks(band);
                    int bookId = MuInstance.Instance().getBookId();
                    List<? extends BeanMarkupLocal> lst = AppUtils.getOrm()
                            .query(new QueryBuilder<>(Bookmark.class)
                                    .where("book_id=?  and state >= 0", bookId));
                    for (BeanMarkupLocal bean : lst) {
                        bean.content = ContentCodec.normalize(bean.content);
                    }
                    c.addAll(lst);
                    getBookmarkAdapter(band).notifyDataSetChanged();
                }
            });
            return null;
        }

    }

    /**
     * Clears both sets, then refills them from ORM rows for this book with state >= 0. Each
     * content value is normalised through ContentCodec before it is added. The outline set is left
     * as it is.
     */
    public void dataInit(int bookId) {
        bookmarks.clear();
        annotations.clear();
        BookMarkupSync mgr = (BookMarkupSync) mBookmarkManager;
        List<Bookmark> bookmarkList = AppUtils.getOrm()
                .query(new QueryBuilder<>(Bookmark.class).where("book_id=?  and state >= 0", bookId));
        for (BeanMarkupLocal bean : bookmarkList) {
            bean.content = ContentCodec.normalize(bean.content);
        }
        bookmarks.addAll(bookmarkList);
        List<Annotation> annotationList = AppUtils.getOrm()
                .query(new QueryBuilder<>(Annotation.class).where("book_id=? and state >= 0", bookId));
        for (BeanMarkupLocal bean : annotationList) {
            bean.content = ContentCodec.normalize(bean.content);
        }
        annotations.addAll(annotationList);

        DataBase orm = AppUtils.getOrm();
        // The sync record is looked up by the sync manager's book id, not by the bookId argument.
        int syncBookId = mgr.getBookId();
        BeanBookSyncRecord record = orm.queryById(syncBookId, BeanBookSyncRecord.class);
        // Runs only when the user is logged in and server sync is enabled. The cached step is
        // keyed by a fixed text plus the book id and given 30000L. When it completes, ActionRouter
        // receives both update callbacks, and errors go to RxJava's ON_ERROR_MISSING handler.
        if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled())
            RxCacheUtils.cachedValue("開書 - 書籍 ID: " + syncBookId, 30000L).subscribe(new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, new ActionRouter(7, annUpdator, bookmarkUpdator)));
    }

}
