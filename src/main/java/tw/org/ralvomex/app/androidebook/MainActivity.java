package tw.org.ralvomex.app.androidebook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The legacy main screen. Only the price locale is read by built code (Book.setInfo): 1 = US,
 * 2 = TW, 3 = HK; nothing in the tree sets it, so it stays 0 (Book's default NT price).
 * The other members are the host state the old shelf (BooksActivity) reads and writes; nothing in
 * the tree starts this screen or fills its views.
 */
public class MainActivity extends Activity {
    public static int userLocale;

    /** 0 once a shelf build succeeded, 1 while one is pending or failed. */
    public int viewinit = 1;
    public View mainLayout;
    public View topLayout2;
    /** Host container the shelf page is swapped into. */
    public LinearLayout Liner;
    /** Column of shelf rows on the shelf page. */
    public LinearLayout page2layout;
    public ScrollView scrollview1;
    public TextView pagetv;
    public List<Book> buyBookList = new ArrayList<Book>();
    public List<Book> showbooks = new ArrayList<Book>();
    public Book lastBook;
    public String user = "";
    public boolean padmode;
    public int scrollviewHeight;
    public int childat;
    public int childOnePage;
    public int oneCloume;
    public int maxheightPixels;
    public int dpi;
    public int windowW;
    public int windowH;

    /** Opens the book in the old reader with the extras PdfActivity reads. */
    public void readPDF(Book book) {
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra("pdfPath", book.getPath());
        intent.putExtra("dirSn", book.getSn());
        intent.putExtra("w", windowW);
        intent.putExtra("h", windowH);
        intent.putExtra("padmode", padmode);
        startActivityForResult(intent, 0);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
