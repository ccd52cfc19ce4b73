package tw.org.ralvomex.app.androidebook;

import android.app.Activity;

/**
 * The legacy main screen. Only the price locale is read by built code (Book.setInfo): 1 = US,
 * 2 = TW, 3 = HK; nothing in the tree sets it, so it stays 0 (Book's default NT price).
 */
public class MainActivity extends Activity {
    public static int userLocale;
}
