package tw.org.ralvomex.app.androidebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Helpers of the old reader.
 */
public class MyLib {

    /**
     * A list of search hits, one basic_searchfrom row each, as SearchResultRunnable fills it:
     * textView1 the page index, textView2 the text after the keyword, textView3 the keyword; odd
     * rows striped. The three arrays are read at one index.
     */
    public static ListView creatAdapter(final String[] keywords, final String[] snippets,
            final Object[] pages, final Context context) {
        ListView listView = new ListView(context);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public Object getItem(int position) {
                return pages[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(context).inflate(R.layout.basic_searchfrom, parent, false);
                ((TextView) row.findViewById(R.id.textView1)).setText(pages[position] + "");
                ((TextView) row.findViewById(R.id.textView2)).setText(snippets[position]);
                ((TextView) row.findViewById(R.id.textView3)).setText(keywords[position]);
                row.setBackgroundColor(position % 2 == 1 ? 0xfff8f0e8 : 0xffffffff);
                return row;
            }
        });
        return listView;
    }
}
