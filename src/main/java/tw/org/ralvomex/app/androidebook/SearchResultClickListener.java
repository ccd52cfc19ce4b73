/*
 * Handles a tap on one search-result row. It tints the row, jumps the PDF view to the page read
 * from the row's page text and marks the target there. Then it flips the search view's visibility
 * and closes the results dialog.
 */
package tw.org.ralvomex.app.androidebook;

import android.view.View;
import android.widget.TextView;

import com.jalbevel.gt_lib.android.GtLog;

class SearchResultClickListener implements View.OnClickListener {
    final SearchResultRunnable owner;
    final TextView pageText;
    final String target;
    final int pageShift;

    SearchResultClickListener(SearchResultRunnable r, TextView v,
                              String s, int i) {
        owner = r;
        pageText = v;
        target = s;
        pageShift = i;
    }

    @Override
    public void onClick(View v) {
        v.setBackgroundColor(0xffc0b59f);
		/**按下標籤，跳到搜尋頁同時標示目標**/
        int page = Integer.valueOf(pageText.getText().toString());
        owner.pdfActivity.jumpPage(page + 1);
        owner.pdfActivity.searchPagePoint(page, target, pageShift);
        GtLog.i("target=" + target);
        owner.pdfActivity.notSearchView = !owner.pdfActivity.notSearchView;
        owner.pdfActivity.changeVisable();
        // Setting the count to the list size makes SearchResultRunnable's check fail, so no
        // further rows are appended.
        owner.pdfActivity.searchingCount = owner.pdfActivity.searchPages.size();
        owner.dialog.cancel();
    }
}
