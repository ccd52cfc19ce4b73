/*
 * Drives the reader's top toolbar: it shows the book name, has a back control that finishes the
 * hosting activity and a button that opens search, and shows a bookmark indicator while the
 * current page is marked. addBookmark, removeBookmark and moveToPage keep the indicator in step
 * but do nothing while bookmarks are disabled. create must run first, since it sets self and
 * bookmark.
 */
package com.fenvotix.ui.pdf.reader.model;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenvotix.reader.markup.BookmarkSet;
import com.fenvotix.ui.pdf.reader.IReaderView;
import com.fenvotix.ui.pdf.reader.MuInstance;

import tw.org.ralvomex.app.R;

import unnamed.AppSession;

public class ToolsTopBand extends IReaderView {
    View self;
    View bookmark;
    private boolean mBookmarkEnabled = true;
    @Override
    public void addBookmark(int page, int mark) {
        if(!mBookmarkEnabled) return;
        bookmark.setVisibility(View.VISIBLE);
    }

    @Override
    public void create(final IReaderView parent) {
        self = parent.getRoot().findViewById(R.id.reader_tools_top_band);
        // Clicking the indicator asks the parent to remove the current page's bookmark and hides
        // it. INVISIBLE keeps its space in the layout.
        self.findViewById(R.id.reader_bookmark_top_band).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.removeBookmark(-1);
                view.setVisibility(View.INVISIBLE);
            }
        });
        bookmark = self.findViewById(R.id.reader_bookmark_top_band);
        self.findViewById(R.id.reader_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing an empty keyword, rather than null, puts the reader into search mode.
                parent.search("");
            }
        });
        MuInstance instance = MuInstance.Instance();
        TextView bonus_book_name = (TextView) self.findViewById(R.id.zen_book_name);
        bonus_book_name.setText(instance.getBookName());
        parent.getRoot().findViewById(R.id.zen_activity_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the root view's context is an Activity; the cast throws otherwise.
                Activity a = (Activity) getRoot().getContext();
                a.finish();
            }
        });
    }


    @Override
    public void delayInit() {
        // Unlike the other bookmark callbacks, this does not check the enabled flag. A null
        // bookmark set leaves the indicator as it is.
        super.delayInit();
        BookmarkSet bookmarks = MuInstance.Instance().getBookmarks();
        if (bookmarks != null) {
            boolean isMarked = bookmarks.isMarked(MuInstance.Instance().getReadPage());
            if (isMarked) {
                bookmark.setVisibility(View.VISIBLE);
            } else {
                bookmark.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public View getRoot() {
        return self;
    }

    @Override
    public void moveToPage(int page) {
        if(!mBookmarkEnabled) return;
        BookmarkSet bookmarks = MuInstance.Instance().getBookmarks();
        if(bookmarks != null) {
            boolean isMarked = bookmarks.isMarked(page);
            if (isMarked) {
                bookmark.setVisibility(View.VISIBLE);
            } else {
                bookmark.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void removeBookmark(int page) {
        if(!mBookmarkEnabled) return;
        bookmark.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMenu(boolean show) {
        self.animate().setDuration(AppSession.isReduceMotionEnabled()?0:200).translationY(show?0:-self.getHeight()).start();
    }

    /**
     * Disabling hides the indicator at once. Enabling again does not show it until the next
     * moveToPage or addBookmark.
     */
    public void setBookmarkEnabled(boolean enabled) {
        mBookmarkEnabled = enabled;
        if (!enabled) {
            bookmark.setVisibility(View.INVISIBLE);
        }
    }
}
