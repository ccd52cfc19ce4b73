/*
 * Builds the bookshelf page inside MainActivity's container, driven by plain construction. The
 * constructor swaps books_view into mainApp.Liner, then posts setWH followed by addBook. setWH
 * derives the rows per screen, the row size, the cover size and the books per shelf. addBook keeps
 * the downloaded books with access "1", lays them out in shelf rows, and wires a click to open a
 * book and a long press to delete it. It then pads the rows and sets the page label.
 * mainApp.viewinit coordinates visibility: it is 1 while building and 0 after a successful
 * addBook, which reveals mainLayout; a failed build leaves it at 1 and schedules a retry.
 * Rebuilding always means constructing a new BooksActivity.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalbevel.gt_lib.GtDrm;
import com.jalbevel.gt_lib.android.GtLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// 備註：viewinit控制mainLayout顯示
public class BooksActivity extends Activity {

    /** 現在顯示app的layout */
    LinearLayout stageLayout;
    LinearLayout bookShelfLayout;
    LinearLayout subLayout;
    /** 放書的layout */
    LinearLayout setBookLayout;

    int w = 0;
    int h = 0;

    LinearLayout.LayoutParams lp;

    MainActivity mainApp;
    /**
     * Each construction clears the shared container and buyBookList. mainLayout is hidden only if
     * the previous build had finished (viewinit 0), so a rebuild started mid-build does not toggle
     * it again.
     */
    public BooksActivity(MainActivity mainApp) {
        this.mainApp = mainApp;

        if (mainApp.viewinit == 0) {
            mainApp.mainLayout.setVisibility(View.INVISIBLE);
        }
        mainApp.viewinit = 1;
        stageLayout = (LinearLayout) mainApp.getLayoutInflater().inflate(
                R.layout.books_view, null);
        mainApp.Liner.removeAllViews();
        mainApp.buyBookList.clear();
        mainApp.Liner.addView(stageLayout);
        mainApp.page2layout = (LinearLayout) stageLayout.findViewById(R.id.MainLayout);

        // Defers sizing and filling to a later message on the newly added layout, after the
        // constructor has returned.
        mainApp.page2layout.post(new Runnable() {
            public void run() {
                setWH();
                addBook();
            }
        });
    }

    /**
     * Starts at 3 to size oneOfBookSheft; setWH later recomputes it.
     */
    int BOOK_ONE_SHELF = 3;// 一格書架可放多少本書
    ImageView[] oneOfBookSheft = new ImageView[BOOK_ONE_SHELF];

    /** 最少書架行數 */
    int minclumes = 3;

    /**
     * Book count for the page label, set in pad mode only.
     */
    int page2books = 0;// 第二頁有幾本書

    /**
     * Must run before addBook, which uses lp, w, h and BOOK_ONE_SHELF. Worked phone-portrait
     * example: windowW 1080 and row height 400 give h = 320 and w = 1080/4 = 270. Since 270×1.4 =
     * 378 > 320, w becomes 228. BOOK_ONE_SHELF = 1080/(228×1.3) ≈ 3.6, truncated to 3.
     */
    public void setWH() {
        int clumeHeight = mainApp.scrollviewHeight;
        // Pad mode resets the page index and scrolls to the top. oneCloume 2 gives 5 rows on
        // displays taller than 6 by maxheightPixels/dpi and 4 otherwise; 3 or 4 gives 3 rows. Any
        // other value keeps minclumes and leaves the row height undivided.
        if (mainApp.padmode) {
            mainApp.childat = 0;
            mainApp.scrollview1.scrollTo(0, 0);
            if (mainApp.oneCloume == 2) {
                if (mainApp.maxheightPixels / mainApp.dpi > 6) {
                    minclumes = 5;
                    mainApp.childOnePage = 5;
                } else {
                    minclumes = 4;
                    mainApp.childOnePage = 4;
                }
                clumeHeight = clumeHeight / minclumes;

            } else if (mainApp.oneCloume == 3 || mainApp.oneCloume == 4) {
                minclumes = 3;
                mainApp.childOnePage = 3;
                clumeHeight = clumeHeight / minclumes;
                GtLog.e("clumeHeight" + clumeHeight);
            }
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            mainApp.getWindowManager().getDefaultDisplay()
                    .getMetrics(dm);
            // In either display-size branch, a window wider than tall gets 2 rows and otherwise 4.
            if (dm.heightPixels > 1100 && dm.widthPixels > 1100) {

                if (mainApp.windowW > mainApp.windowH) {// 手機模式
                    minclumes = 2;
                    clumeHeight = clumeHeight / minclumes;
                } else {
                    minclumes = 4;
                    clumeHeight = clumeHeight / minclumes;
                }

            } else {
                if (mainApp.windowW > mainApp.windowH) {
                    minclumes = 2;
                    clumeHeight = clumeHeight / minclumes;
                } else {
                    minclumes = 4;
                    clumeHeight = clumeHeight / minclumes;
                }
            }
        }

        // Full-width row params used by every shelf row, including the empty padding rows.
        lp = new LinearLayout.LayoutParams(mainApp.windowW, clumeHeight);

            h = clumeHeight * 4 / 5;
            w = mainApp.windowW;
            w = w / (BOOK_ONE_SHELF + 1);
            // Holds covers to a 1:1.4 width-to-height ratio, shrinking whichever side is too
            // large.
            if (h > w * 1.4) {
                h = (int) (w * 1.4);
            }
            if (w * 1.4 > h) {
                w = (int) (h / 1.4);
            }
            // Shelf count is the number of covers that fit at 1.3× cover width, clamped to 3–7,
            // and capped at 6 on displays under 6 by maxheightPixels/dpi.
            BOOK_ONE_SHELF = (int) (mainApp.windowW / (w * 1.3));
            if (BOOK_ONE_SHELF < 3) {// limit 3~7
                BOOK_ONE_SHELF = 3;
            } else if (BOOK_ONE_SHELF > 7) {
                BOOK_ONE_SHELF = 7;
            }
            if (mainApp.maxheightPixels / mainApp.dpi < 6
                    && BOOK_ONE_SHELF > 6) {
                BOOK_ONE_SHELF = 6;
            }
            Log.i("BOOK_ONE_SHELF", "BOOK_ONE_SHELF = " + BOOK_ONE_SHELF);

        // The final override wins over the computed count: 5 rows forces 4 per shelf, and phone
        // mode with 4 rows forces 3.
        if (minclumes == 5) {
            BOOK_ONE_SHELF = 4;
        } else if (!mainApp.padmode) {// phone mode
            if (minclumes == 4) {
                BOOK_ONE_SHELF = 3;
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void addBook() {
        GtLog.e("enc", "設置書架頁面");
        try {
            mainApp.topLayout2.setVisibility(View.GONE);
            List<Book> myBooks = new ArrayList<Book>();
            boolean rebuild = false;
            // Downloaded books with access "1" are shown. Others are skipped for the demo or empty
            // user; for any other user their file is deleted, their state reset and lastBook
            // cleared.
            for (Book b : mainApp.showbooks) {
                if (b.isDownload) {
                    if (b.info[1].equals("1")) {// access
                        myBooks.add(b);
                    } else {// access 不為1
                        if (mainApp.user.equals("test@demo.example") || mainApp.user.equals("")) {// 測試番號
                            continue;
                        }
                        File f = new File(b.getPath());
                        if (f.exists()) {
                            f.delete();
                        }
                        b.isDownload = false;
                        b.downloading = -1;
                        rebuild = true;
                        if (mainApp.lastBook != null && mainApp.lastBook.equals(b)) {
                            mainApp.lastBook = null;
                        }
                    }
                }
            }
            // Rebuilds from scratch; the reset books are no longer downloaded on the next pass, so
            // this does not repeat.
            if (rebuild) {
                new BooksActivity(mainApp);
                return;
            }
            for (int i = 0; i < myBooks.size(); i++) {
                // Starts a new shelf row every BOOK_ONE_SHELF books; with 7 books and 3 per shelf,
                // rows start at i = 0, 3 and 6.
                if (i % BOOK_ONE_SHELF == 0) {// 新的書架
                    bookShelfLayout = (LinearLayout) mainApp.getLayoutInflater()
                            .inflate(R.layout.basic_bookshelf_layout, null);
                    mainApp.page2layout.addView(bookShelfLayout);
                    bookShelfLayout.setLayoutParams(lp);

                    setBookLayout = (LinearLayout) bookShelfLayout
                            .findViewById(R.id.setBookLayout);
                }

                final ImageView image = new ImageView(setBookLayout.getContext());
                // 設定書本圖片
                image.setImageBitmap(Bitmap.createScaledBitmap(myBooks.get(i)
                        .getFirstPage(), w, h, true));
                // Shadows the row-size field lp; this one sizes a single cover with 15-pixel side
                // margins and equal weight.
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                lp.setMargins(15, 0, 15, 0);
                lp.weight = 1;
                image.setLayoutParams(lp);
                setBookLayout.addView(image);
                // 加入OnClick Listener事件
                final Book book = myBooks.get(i);
                image.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        mainApp.readPDF(book);
                        mainApp.lastBook = book;
                    }
                });

                image.setOnLongClickListener(new View.OnLongClickListener() {

                    public boolean onLongClick(View arg0) {

                        final Dialog dlg = new Dialog(mainApp, R.style.dialog);
                        // The first listener confirms the deletion. It removes the file, resets
                        // download state, stores "-1" under long3 to match info[13], rebuilds the
                        // shelf and clears lastBook. It then deletes the cache entry named by
                        // serial number and info[7]. The second listener only closes the dialog.
                        MyFunction.dialog(
                                mainApp,
                                dlg,
                                mainApp.getString(R.string.刪除對話框a)
                                        + book.getName()
                                        + mainApp
                                                .getString(R.string.刪除對話框b),
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                    	v.setBackgroundColor(0xfff0ea9c);
										v.setBackgroundResource(R.drawable.corner_fef8a6_sub_left);
                                        File f = new File(book.getPath());
                                        if (f.exists()) {
                                            f.delete();
                                        }
                                        book.isDownload = false;
                                        book.downloading = -1;
                                        book.info[13] = "-1";
                                        GtDrm.update(book.getSn(), "long3","-1");
                                        // The rebuild's layout work is posted, so the lastBook
                                        // reset and cache deletion below still finish first.
                                        new BooksActivity(mainApp);
                                        if (mainApp.lastBook != null && mainApp.lastBook.equals(book)) {
                                            mainApp.lastBook = null;
                                        }
                                        // 刪除暫存檔
                                        File tmpfolder = new File(MyUtils.getCacheFolder());
                                        MainActivity.deleteFile(new File(tmpfolder
                                                .getAbsolutePath() + "/" + book.getSn() + "_" + book.info[7]));
                                        dlg.cancel();
                                    }
                                }, new View.OnClickListener() {
                                    public void onClick(View v) {
                                    	v.setBackgroundColor(0xfff0ea9c);
										v.setBackgroundResource(R.drawable.corner_fef8a6_sub_right);
                                        dlg.cancel();
                                    }
                                });

                        return true;
                    }

                });

            }

            // 不整除一格要補東西：使用不可見的圖片
            if (myBooks.size() % BOOK_ONE_SHELF != 0) {
                for (int i = 0; i < BOOK_ONE_SHELF
                        - myBooks.size() % BOOK_ONE_SHELF; i++) {
                    final ImageView image = new ImageView(setBookLayout.getContext());
                    image.setImageBitmap(Bitmap.createScaledBitmap(myBooks.get(0)
                            .getFirstPage(), w, h, true));
                    final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                    lp.setMargins(15, 0, 15, 0);
                    lp.weight = 1;
                    image.setLayoutParams(lp);
                    setBookLayout.addView(image);
                    image.setVisibility(View.INVISIBLE);
                }
            }
            // The label counts one screenful as rows × books per shelf. Example: 3 rows × 4 = 12,
            // so 20 books show "1-12 of 20", 5 books show "1-5 of 5", and 0 books show an empty
            // label.
            if (mainApp.padmode) {
                int one = 0;
                if (mainApp.oneCloume == 2) {
                    if (mainApp.maxheightPixels / mainApp.dpi > 6) {
                        one = 5 * BOOK_ONE_SHELF;
                    } else {
                        one = 4 * BOOK_ONE_SHELF;
                    }
                } else {
                    one = 3 * BOOK_ONE_SHELF;
                }
                page2books = myBooks.size();
                if (page2books == 0) {
                    mainApp.pagetv.setText("");
                } else if (page2books < one) {
                    mainApp.pagetv.setText(("1-" + page2books + " of " + page2books));
                } else {
                    mainApp.pagetv.setText(("1-" + one + " of " + page2books));
                }
            }

            // 補齊空白行數
            if (mainApp.padmode) {
                // Pad mode adds empty rows until the count is at least minclumes and a multiple of
                // it (7 rows with minclumes 3 grows to 9), so screenfuls line up. Phone mode only
                // tops up to minclumes.
                while (mainApp.page2layout.getChildCount() < minclumes
                        || mainApp.page2layout.getChildCount() % minclumes != 0) {
                    bookShelfLayout = (LinearLayout) mainApp.getLayoutInflater()
                            .inflate(R.layout.basic_bookshelf_layout, null);
                    bookShelfLayout.setLayoutParams(lp);
                    mainApp.page2layout.addView(bookShelfLayout);
                }
            } else {
                while (mainApp.page2layout.getChildCount() < minclumes) {
                    bookShelfLayout = (LinearLayout) mainApp.getLayoutInflater()
                            .inflate(R.layout.basic_bookshelf_layout, null);
                    bookShelfLayout.setLayoutParams(lp);
                    mainApp.page2layout.addView(bookShelfLayout);
                }
            }
            

            // Marks the build finished, which lets mainLayout be shown below and cancels any
            // pending retry.
            mainApp.viewinit = 0;
        } catch (Exception e) {
            e.printStackTrace();
            mainApp.page2layout.removeAllViews();
            mainApp.viewinit = 1;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (mainApp.viewinit == 1) {
                        GtLog.e("enc", "booksActivity_booksActivityERR");
                        new BooksActivity(mainApp);
                    }
                }
            }, 2000);
        }
        if (mainApp.viewinit == 0) {
            mainApp.mainLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        mainApp = null;
        stageLayout = null;
        mainApp.page2layout = null;
        bookShelfLayout = null;
        subLayout = null;
        setBookLayout = null;
        lp = null;
        oneOfBookSheft = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        GtLog.e( "BookACtOnPAUSE");
        // Empties the shared container when the activity pauses.
        mainApp.Liner.removeAllViews();
        super.onPause();
    }

}
