/*
 * Fills the search-results dialog one row at a time. Each run appends the row for index
 * searchingCount from the parallel lists searchPages, searchPagesString2 and searchPagesString1,
 * advances the count and posts itself again, until the count reaches the size of searchPages.
 * Posting each row as its own message lets the UI handle other work between rows. The
 * SearchResultClickListener on each row reads this object's activity and dialog.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.Dialog;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

class SearchResultRunnable implements Runnable {

    final PdfActivity pdfActivity;
    final Dialog dialog;
    final LinearLayout resultLayout;

    SearchResultRunnable(PdfActivity a, Dialog d, LinearLayout l) {
        pdfActivity = a;
        dialog = d;
        resultLayout = l;
    }

    @Override
    public void run() {

        if (pdfActivity.searchingCount < pdfActivity.searchPages.size()) {

            /**新增搜尋結果**/
            try {
                final LinearLayout l = (LinearLayout) pdfActivity
                        .getLayoutInflater().inflate(
                                R.layout.basic_searchfrom, null);
                TextView t1 = (TextView) l.findViewById(R.id.textView1);
                TextView t2 = (TextView) l.findViewById(R.id.textView2);
                TextView t3 = (TextView) l.findViewById(R.id.textView3);
                t1.setText(pdfActivity.searchPages.get(pdfActivity.searchingCount) + "");
                t2.setText(pdfActivity.searchPagesString2.get(pdfActivity.searchingCount));
                t3.setText(pdfActivity.searchPagesString1.get(pdfActivity.searchingCount));
                final TextView pageText = t1;
                final int page = pdfActivity.searchPages.get(pdfActivity.searchingCount);
                final String target = pdfActivity.searchPagesString1.get(pdfActivity.searchingCount);
                // Odd indices are tinted to stripe the list. The last row instead gets a
                // rounded-corner drawable chosen by the same parity. With three results, row 0 is
                // plain, row 1 is tinted and row 2 takes corner_ffffff_sub.
                if (pdfActivity.searchingCount % 2 == 1) {
                    l.setBackgroundColor(0xfff8f0e8);
                }
                if(pdfActivity.searchingCount == pdfActivity.searchPages.size() -1){
                    if (pdfActivity.searchingCount % 2 == 1) {
                        l.setBackgroundResource(R.drawable.corner_f8f0e8_sub);
                    }else{
                        l.setBackgroundResource(R.drawable.corner_ffffff_sub);
                    }
                }
                l.setOnClickListener(new SearchResultClickListener(this, pageText,
                        target, page));

                resultLayout.addView(l);
                pdfActivity.searchingCount++;
            } catch (Exception e) {
                pdfActivity.loge("Searching:" + e);
                // The count still advances on failure, so a bad entry is skipped rather than
                // retried forever.
                pdfActivity.searchingCount++;
            }

            // new Handler() binds to the calling thread's Looper, so run must execute on a thread
            // that has one.
            Handler handler = new Handler();
            handler.post(this);

        }
    }
}
