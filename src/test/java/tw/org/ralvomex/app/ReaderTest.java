package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.bean.Bookmark;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.pdf.reader.reflow.ReflowView;
import com.fenvotix.ui.pdf.reader.reflow.ReflowViewBridge;
import com.fenvotix.ui.pdf.reader.ui.PadReader;
import com.fenvotix.ui.pdf.reader.ui.ReaderActivity;
import com.fenvotix.ui.user.SettingActivity;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.time.Duration;

import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import tw.org.ralvomex.app.databinding.ReaderActivityBinding;
import tw.org.ralvomex.app.databinding.ReaderInteractBinding;
import unnamed.AppUtils;
import unnamed.BookReadStates;
import unnamed.BookUtils;
import unnamed.SettingsRowView;

/**
 * Reader job: a book on the shelf opens in the reader; its tool bar adds and removes bookmarks, its drawer lists the
 * outline, bookmarks and notes, a drag after the note button makes a note whose tip edits or deletes it, reflow shows
 * the reflow engine's page, the volume keys turn one page a press, the reading position is kept, turning the device shows two pages side by side and back on the same page, and a signed-in reader syncs its markups and position with the server
 * (another device's bookmark, note and page show when the book opens; the page left on after quick turns opens again and goes up at the logout).
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest extends AppTest {
    @Test
    public void downloadedBookOpensInTheReader() throws InterruptedException {
        BookDetailActivity detail = StoreTest.detail(202);
        detail.binding.bookAddShelf.performClick();
        assertTrue(waitUntil(() -> BookUtils.existsLocally(202) && detail.binding.bookAddShelf.isSelected()));
        detail.binding.bookAddShelf.performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), open.getComponent().getClassName());

        ReaderActivity reader = show(open).get();
        assertTrue(!reader.isFinishing());
        LayoutInflater inflater = LayoutInflater.from(reader);
        assertNotNull(ReaderActivityBinding.inflate(inflater).getRoot());
        assertNotNull(ReaderInteractBinding.inflate(inflater).getRoot());
    }

    @Test
    public void bookmarkIsAddedListedAndRemovedFromTheToolBar() throws InterruptedException {
        ReaderActivity reader = open(202).get();
        View mark = reader.findViewById(R.id.reader_add_bookmark);
        mark.performClick();
        reader.findViewById(R.id.select_anchor_bookmark).performClick();
        RecyclerView list = reader.findViewById(R.id.reader_bookmark);
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        assertTrue(mark.isSelected());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.reader_bookmark_top_band).getVisibility());
        assertEquals(1, rows(Bookmark.class, 202));

        mark.performClick();
        assertTrue(waitUntil(() -> list.getChildCount() == 0));
        assertEquals(0, rows(Bookmark.class, 202));
    }

    @Test
    public void outlineJumpsToItsChapterAndTheReaderReopensThere() throws InterruptedException {
        ActivityController<ReaderActivity> controller = open(101);
        ReaderActivity reader = controller.get();
        reader.findViewById(R.id.reader_go_dir).performClick();
        RecyclerView outline = reader.findViewById(R.id.reader_outline);
        assertTrue(waitUntil(() -> outline.getChildCount() == 3));
        assertEquals("Chapter 3", label(outline, 2));
        outline.getChildAt(2).performClick();
        assertEquals(2, ((PadReader) reader.findViewById(R.id.reader_content_view)).getDisplayedViewIndex());
        controller.pause().stop().destroy();

        PadReader pages = open(101).get().findViewById(R.id.reader_content_view);
        assertEquals(2, pages.getDisplayedViewIndex());
    }

    @Test
    public void volumeKeysTurnOnePagePerPress() throws InterruptedException {
        ReaderActivity reader = open(101).get();
        PadReader pages = reader.findViewById(R.id.reader_content_view);
        pages.setDisplayedViewIndex(0);
        // a press reaches the reader root's key listener, as when the root holds the focus, as a down and an up event
        View home = reader.findViewById(R.id.reader_home);
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(home, "getListenerInfo"), "mOnKeyListener");
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            assertTrue(keys.onKey(home, KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(action, KeyEvent.KEYCODE_VOLUME_DOWN)));
        }
        assertEquals(1, pages.getDisplayedViewIndex());
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            assertTrue(keys.onKey(home, KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(action, KeyEvent.KEYCODE_VOLUME_UP)));
        }
        assertEquals(0, pages.getDisplayedViewIndex());
    }

    @Test
    public void turningToLandscapeAndBackKeepsTheBookOpenOnItsPage() throws InterruptedException {
        ActivityController<ReaderActivity> controller = open(101);
        ReaderActivity reader = controller.get();
        PadReader pages = reader.findViewById(R.id.reader_content_view);
        drag(pages, pages.getWidth() * 0.9f, pages.getHeight() / 2f, pages.getWidth() * 0.9f, pages.getHeight() / 2f);
        assertEquals(1, pages.getDisplayedViewIndex());

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(reader, controller.get());
        assertFalse(reader.isFinishing());
        assertTrue(waitUntil(() -> pages.getView(1) != null && pages.getView(2) != null));

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertSame(reader, controller.get());
        assertTrue(waitUntil(() -> pages.getView(1) != null && pages.getView(2) == null));
        assertEquals(1, pages.getDisplayedViewIndex());
    }

    @Test
    public void zoomToContentAndFillDrawThePageContentLargerOnTheSamePage() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("default", 0).edit().putInt("reader_display_mode", 0).commit();
        ReaderActivity reader = open(101).get();
        PadReader pages = reader.findViewById(R.id.reader_content_view);
        int fit = drawnPage(pages).x;
        drag(pages, pages.getWidth() * 0.9f, pages.getHeight() / 2f, pages.getWidth() * 0.9f, pages.getHeight() / 2f);
        View display = reader.findViewById(R.id.reader_toggle_display_mode);
        display.performClick();
        // zoom to content: the crop is measured in the background, then the whole page scales up alike
        assertTrue(waitUntil(() -> drawnPage(pages).x > fit * 1.2f));
        Point zoomed = drawnPage(pages);
        display.performClick();
        // fill: the content is stretched across the view, wider than the uniform zoom
        assertTrue(waitUntil(() -> drawnPage(pages).x > zoomed.x * 1.1f));
        assertEquals(1, pages.getDisplayedViewIndex());
    }

    @Test
    public void draggedTextBecomesANoteWhoseTipEditsAndDeletesIt() throws InterruptedException {
        // whole pages: in content zoom (the first default) the page is laid out again, zoomed, once the crop is measured
        RuntimeEnvironment.getApplication().getSharedPreferences("default", 0).edit().putInt("reader_display_mode", 0).commit();
        ReaderActivity reader = open(202).get();
        PointF at = highlight(reader);
        reader.findViewById(R.id.select_anchor_annotation).performClick();
        RecyclerView list = reader.findViewById(R.id.reader_anntations);
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        assertTrue(label(list, 0).matches("Chapter \\d\\. An introd"));
        assertEquals(1, rows(Annotation.class, 202));

        PadReader pages = reader.findViewById(R.id.reader_content_view);
        drag(pages, at.x, at.y, at.x, at.y);
        popupView(com.artifex.mupdfdemo.R.id.reader_markup_editor).performClick();
        ((TextView) popupView(com.artifex.mupdfdemo.R.id.reader_markup_annotation)).setText("Read again");
        popupView(com.artifex.mupdfdemo.R.id.reader_markup_save).performClick();
        assertTrue(waitUntil(() -> "Read again".equals(label(list, 0))));

        drag(pages, at.x, at.y, at.x, at.y);
        popupView(com.artifex.mupdfdemo.R.id.reader_markup_delete).performClick();
        assertTrue(waitUntil(() -> list.getChildCount() == 0));
        assertEquals(0, rows(Annotation.class, 202));
    }

    @Test
    public void reflowShowsTheEnginesPageWhoseBookmarkAndPageInViewReachTheReader() throws Exception {
        ReaderActivity reader = open(101).get();
        ReflowView reflow = reader.findViewById(R.id.reader_reflow_view);
        ShadowWebView web = shadowOf(reflow);
        web.performSuccessfulPageLoadClientCallbacks();
        TextView toggle = reader.findViewById(R.id.reader_toggle_reflow);
        toggle.performClick();
        assertEquals(View.VISIBLE, reflow.getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.reader_content_view).getVisibility());
        assertEquals(reader.getString(R.string.reader_pdf_mode), toggle.getText().toString());
        // the engine's framework page, and once the web view has loaded it, the engine's first page in it
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<body id=\"reflow-body\""));
        assertTrue(waitUntil(() -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("insertPage(0, ")));
        String page = (String) new JSONTokener(web.getLastEvaluatedJavascript().substring("insertPage(0,".length())).nextValue();
        // the title is a heading; the running header is left out of the text, standing apart as the page's header
        assertTrue(page.matches("(?s).*<div style=\"[^\"]*font-weight:bold[^\"]*\"><span [^>]*>The Lantern Keeper </span></div>.*"));
        assertTrue(page.contains("<div class=\"page-header\">THE LANTERN KEEPER</div>"));
        assertEquals(page.indexOf("THE LANTERN KEEPER"), page.lastIndexOf("THE LANTERN KEEPER"));
        assertTrue(page.contains(">Chapter 1. A lighthouse keeper finds letters </span>"));


        // the page's ribbon marks the page; the user scrolls on to where the page reports page 2 in view
        ReflowViewBridge bridge = (ReflowViewBridge) web.getJavascriptInterface("ReflowBridge");
        bridge.onBookmarkToggle(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("setBookmarkState(0, true);", web.getLastEvaluatedJavascript());
        assertEquals(1, rows(Bookmark.class, 101));
        drag(reflow, 100, 600, 100, 200);
        bridge.onPageChanged(1);
        shadowOf(Looper.getMainLooper()).idle();

        toggle.performClick();
        assertEquals(View.GONE, reflow.getVisibility());
        PadReader pages = reader.findViewById(R.id.reader_content_view);
        assertEquals(View.VISIBLE, pages.getVisibility());
        assertEquals(1, pages.getDisplayedViewIndex());
    }

    @Test
    public void signedInReaderSyncsItsMarkupsAndPageWithTheServer() throws InterruptedException {
        AccountTest.register("sync@example.com", "secret123");
        AccountTest.logInWithServerShelf("sync@example.com", "secret123");
        // another device of the account: a bookmark on page 3, and later its view of the reading position
        String other = ((JSONObject) api(null, "v1/account/login?username=sync@example.com&password=secret123", "{}")).getString("token");
        api(other, "v2/markup/bulk/push", "{\"ops\":[{\"client_ref\":\"r\",\"type\":\"bookmark\",\"op\":\"add\",\"book_id\":202,\"page\":2,\"content\":\"elsewhere\"}]}");
        // ... a note on page 1, and one with no box (position.rect) on page 2
        String position = "{\\\"annot\\\":\\\"Ask why\\\",\\\"points\\\":[{\\\"x\\\":30,\\\"y\\\":100},{\\\"x\\\":400,\\\"y\\\":140}],"
                + "\\\"rect\\\":{\\\"left\\\":30,\\\"top\\\":100,\\\"right\\\":400,\\\"bottom\\\":140}}";
        api(other, "v2/markup/bulk/push", "{\"ops\":[{\"client_ref\":\"n\",\"type\":\"note\",\"op\":\"add\",\"book_id\":202,\"page\":0,\"content\":\"Chapter 1\",\"position\":\"" + position + "\"},"
                + "{\"client_ref\":\"m\",\"type\":\"note\",\"op\":\"add\",\"book_id\":202,\"page\":1,\"content\":\"Chapter 2\",\"position\":\"{\\\"annot\\\":\\\"No box\\\"}\"}]}");
        // ... where it reads page 3
        api(other, "v3/books/page/update", "{\"data\":\"[{\\\"id\\\":202,\\\"lastReadPage\\\":2}]\"}");

        // whole pages: in content zoom (the first default) the reader lays its page out again once the crop is
        // measured, which counts as a turn to the open page when it comes after the server's page is stored
        RuntimeEnvironment.getApplication().getSharedPreferences("default", 0).edit().putInt("reader_display_mode", 0).commit();
        ActivityController<ReaderActivity> controller = open(202);
        ReaderActivity reader = controller.get();
        PadReader pages = reader.findViewById(R.id.reader_content_view);
        assertTrue(waitUntil(() -> pages.getDisplayedViewIndex() == 2));
        reader.findViewById(R.id.select_anchor_bookmark).performClick();
        RecyclerView marks = reader.findViewById(R.id.reader_bookmark);
        assertTrue(waitUntil(() -> marks.getChildCount() == 1 && "elsewhere".equals(label(marks, 0))));
        reader.findViewById(R.id.select_anchor_annotation).performClick();
        RecyclerView notes = reader.findViewById(R.id.reader_anntations);
        assertTrue(waitUntil(() -> notes.getChildCount() == 1 && "Ask why".equals(label(notes, 0))));
        highlight(reader);
        reader.findViewById(R.id.reader_go_dir).performClick();
        RecyclerView outline = reader.findViewById(R.id.reader_outline);
        assertTrue(waitUntil(() -> outline.getChildCount() == 3));
        outline.getChildAt(1).performClick();
        reader.findViewById(R.id.reader_add_bookmark).performClick();
        controller.pause().stop().destroy();
        assertTrue(waitUntil(() -> {
            JSONObject pulled = (JSONObject) api(other, "v2/markup/bulk/pull", "{}");
            return pulled.getJSONObject("bookmarks").getJSONArray("list").size() == 2 && pulled.getJSONObject("notes").getJSONArray("list").size() == 3;
        }));

        // logging out from the settings uploads the reading position first
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup rows = settings.binding.settingRoot;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof SettingsRowView && settings.getString(R.string.setting_logout).equals(((SettingsRowView) row).leftText.getText().toString())) {
                row.performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(() -> pageOnServer(other, 202) == 1));
    }

    @Test
    public void pageLeftOnAfterQuickTurnsReachesTheServerAtLogout() throws InterruptedException {
        AccountTest.register("turns@example.com", "secret123");
        AccountTest.logInWithServerShelf("turns@example.com", "secret123");
        String other = ((JSONObject) api(null, "v1/account/login?username=turns@example.com&password=secret123", "{}")).getString("token");
        // the app times its saves by the wall clock (System.currentTimeMillis is not the looper's here) and keeps them in
        // statics: with no save of the book left by an earlier test, the first turn below is saved, the second kept pending
        BookReadStates.lastSaveTimes.remove(202);
        // whole pages (content zoom lays the page out again once its crop is measured: one more turn)
        RuntimeEnvironment.getApplication().getSharedPreferences("default", 0).edit().putInt("reader_display_mode", 0).commit();
        ActivityController<ReaderActivity> controller = open(202);
        PadReader pages = controller.get().findViewById(R.id.reader_content_view);
        // two taps on the page's right side, a second apart on the looper's clock, well within 3 s on the app's
        for (int i = 0; i < 2; i++) {
            drag(pages, pages.getWidth() * 0.9f, pages.getHeight() / 2f, pages.getWidth() * 0.9f, pages.getHeight() / 2f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(2, pages.getDisplayedViewIndex());
        assertTrue(BookReadStates.pendingStates.containsKey(202));
        controller.pause().stop().destroy();

        // leaving the reader uploads the read state, saving the page left on first: the book opens there again
        assertTrue(waitUntil(() -> !BookReadStates.pendingStates.containsKey(202)));
        assertEquals(2, ((PadReader) open(202).get().findViewById(R.id.reader_content_view)).getDisplayedViewIndex());
        // the logout's upload sends the page left on, not the one saved before it
        AccountTest.signOut();
        assertTrue(waitUntil(() -> pageOnServer(other, 202) == 2));
    }

    /** The reader opened last: as in the app, it is left (destroyed) before the next test opens another. */
    static ActivityController<ReaderActivity> last;

    @After
    public void leaveReader() {
        if (last != null && !last.get().isDestroyed()) {
            last.pause().stop().destroy();
        }
    }

    /** Puts the book on the shelf from its detail page if needed and opens it from there in the reader, its tools set up. */
    static ActivityController<ReaderActivity> open(int bookId) throws InterruptedException {
        BookDetailActivity detail = StoreTest.detail(bookId);
        if (!detail.binding.bookAddShelf.isSelected()) {
            detail.binding.bookAddShelf.performClick();
            assertTrue(waitUntil(() -> BookUtils.existsLocally(bookId) && detail.binding.bookAddShelf.isSelected()));
        }
        detail.binding.bookAddShelf.performClick();
        return show(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Shows the reader the intent opens once its tool bands are set up: they set their views on a worker thread
     * (InteractionView.create), which fails if the window is already attached.
     */
    static ActivityController<ReaderActivity> show(Intent open) throws InterruptedException {
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, open).create();
        last = reader;
        assertTrue(waitUntil(() -> reader.get().findViewById(R.id.id_next_chapter).getVisibility() == View.GONE));
        return reader.start().postCreate(null).resume().visible().topActivityResumed(true);
    }

    /** With the note button, drags over the page's first lines of text; returns a point inside the highlight. */
    static PointF highlight(ReaderActivity reader) {
        reader.findViewById(R.id.reader_add_annot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PadReader pages = reader.findViewById(R.id.reader_content_view);
        View page = pages.getView(pages.getDisplayedViewIndex());
        float scale = page.getWidth() / 420f, x = page.getLeft(), y = page.getTop();
        drag(pages, x + 30 * scale, y + 100 * scale, x + 400 * scale, y + 140 * scale);
        return new PointF(x + 60 * scale, y + 112 * scale);
    }

    /** The size of the shown page's bitmap as laid out on the screen (0 by 0 before its layout). */
    static Point drawnPage(PadReader pages) {
        ViewGroup page = (ViewGroup) pages.getView(pages.getDisplayedViewIndex());
        return page == null ? new Point() : new Point(page.getChildAt(0).getWidth(), page.getChildAt(0).getHeight());
    }

    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    static String label(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.item)).getText().toString();
    }

    static long rows(Class<?> markup, int bookId) {
        return AppUtils.getOrm().query(new QueryBuilder<>(markup).where("book_id=?", bookId)).size();
    }

    /** The view of that id in the shown popup window. */
    static View popupView(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View v = windows.getRootView(name).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no popup shows view " + id);
    }

    /** The last-read page the server holds for the book, or -1. */
    static int pageOnServer(String token, int bookId) {
        for (Object o : (JSONArray) api(token, "v3/books/page/get", null)) {
            if (((JSONObject) o).getIntValue("id") == bookId) return ((JSONObject) o).getIntValue("lastReadPage");
        }
        return -1;
    }

    /** Calls the server as the signed-in app does and returns its data: a POST of the JSON body, or a GET without one. */
    static Object api(String token, String path, String body) {
        return call(token, body != null ? "POST" : "GET", path, body).get("data");
    }
}
