/*
 * Base for reader views: subclasses must supply create and getRoot, and every other operation does
 * nothing by default, returning 0 for page positions, null for the search text and false for
 * status checks.
 */
package com.fenvotix.ui.pdf.reader;

import android.graphics.PointF;
import android.view.View;

public abstract class IReaderView {
    abstract public void create(IReaderView ReaderView);
    abstract public View getRoot();

    /**
     * A view without paging reports 0 for both its current page and its page count.
     */
    public int getCurPage() { return 0; };
    public int getPages() { return 0; };
    public void moveToPage(int position) {};
    public void setToPage(int position) {};
    public void gotoPreChapter() {};
    public void gotoNextChapter() {};
    public void setDualPageMode(boolean isBelowLollipop) {};
    public void delayInit() {};
    public void addAnnotation(int x, int y, PointF[] highlights, String selectedText) {};
    public void addBookmark(int pageNumber, int currentPage) {};
    public void removeBookmark(int pageNumber) {};
    public void search(String query) {};
    public void searchForward() {};
    public void searchBackward() {};
    public String getSearchText() { return null; };
    public boolean isSearchingStatus() { return false; };
    public void onSearchTextNotFound(int currentPage, boolean searchForward) {};
    public void showDir(boolean show) {};
    public void showMenu(boolean toggle) {};
    public void toggleDisplayMode(){};
    /**
     * Returns false unless a subclass overrides it to handle the back key.
     */
    public boolean onBackPressed() { return false; }
    public void exit(){}
}
