/*
 * Drives the reader's bottom toolbar. It wires buttons for chapter stepping, page seeking,
 * bookmarks, annotations, search, display mode, reflow and color theme to the owning reader view,
 * and keeps their state in step with the current page. create must run first, because it resolves
 * the view fields that the later calls read. The page count and bookmarks come from the MuInstance
 * singleton. Whenever button visibility or labels change, adjustButtonTextSize schedules a
 * one-shot layout pass. That pass shrinks every visible label in the negative bar to one shared
 * size, small enough for the longest label to fit.
 */
package com.fenvotix.ui.pdf.reader.model;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import com.artifex.mupdfdemo.ReaderColorTheme;
import com.fenvotix.reader.markup.BookmarkSet;
import com.fenvotix.ui.pdf.reader.IReaderView;
import com.fenvotix.ui.pdf.reader.MuInstance;

import org.greenrobot.eventbus.EventBus;

import tw.org.ralvomex.app.R;

import unnamed.AliveCheckable;
import unnamed.AppContext;
import unnamed.AppSession;
import unnamed.ColorThemeChangedEvent;
import unnamed.MailSubscriber;
import unnamed.ReaderMailEvent;

public class ToolsBottomBand extends IReaderView {
    private TextView reflowView;
    private TextView markView;
    private TextView annoView;
    private View reader_negative_bar;
    private View reader_search_bar;
    private View self;
    private TextView displayModeView;

    private TextView darkmodeView;

    @Override
    public void create(final IReaderView reader){
        self = reader.getRoot().findViewById(R.id.reader_tools_bottom_band);

        // Both the down and the up action of a volume key are consumed by returning true, but only
        // ACTION_DOWN navigates, so one press moves exactly one chapter.
        reader.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_VOLUME_DOWN:
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            reader.gotoNextChapter();
                        }
                        return true;
                    case KeyEvent.KEYCODE_VOLUME_UP:
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            reader.gotoPreChapter();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });

        // Swallow clicks so they do not reach the page beneath
        self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        self.findViewById(R.id.id_pre_chapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reader.gotoPreChapter();
            }
        });


        self.findViewById(R.id.id_next_chapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reader.gotoNextChapter();
            }
        });

        reader_negative_bar = self.findViewById(R.id.reader_negative_bar);
        reader_search_bar = self.findViewById(R.id.reader_search_bar);

        markView = (TextView)self.findViewById(R.id.reader_add_bookmark);

        annoView = (TextView)self.findViewById(R.id.reader_add_annot);

        darkmodeView = (TextView)self.findViewById(R.id.reader_darkmode);

        displayModeView = (TextView)self.findViewById(R.id.reader_toggle_display_mode);

        // Seek progress maps directly to a zero-based page index, so the range is 0 to
        // countPages-1; with 10 pages the max is 9.
        int maxpage = MuInstance.Instance().getCore().countPages();
        SeekBar seekbar = (SeekBar)self.findViewById(R.id.reader_page_seek);
        seekbar.setMax(maxpage-1);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags navigate. When moveToPage calls setProgress from code, the
                // fromUser flag is false, so the reader is not sent back to the page it just
                // reported. The getCurPage check skips redundant jumps to the current page.
                if(b) {
                    if(reader.getCurPage() != i) {
                        reader.setToPage(i);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        self.findViewById(R.id.reader_go_dir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reader.showDir(true);
            }
        });
        self.findViewById(R.id.reader_add_bookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reader.addBookmark(-1, -1);
            }
        });

        darkmodeView.setOnClickListener(v -> cycleColorTheme(v));


        // The selected state records whether the current page is bookmarked, as set by delayInit
        // and moveToPage. Each click flips the reader's bookmark, the selection and the label
        // together.
        markView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(markView.isSelected()) {
                    reader.removeBookmark(-1);
                    markView.setSelected(false);
                    markView.setText(R.string.book_add_bookmark);
                } else {
                    reader.addBookmark(-1, -1);
                    markView.setSelected(true);
                    markView.setText(R.string.book_remove_bookmark);
                }
            }
        });
        // The hosting context must implement AliveCheckable or this cast throws. Each
        // ReaderMailEvent resets the annotation button to white, undoing the pressed color the
        // click handler below sets.
        new MailSubscriber<ReaderMailEvent>(ReaderMailEvent.class, (AliveCheckable)annoView.getContext()) {
            @Override
            public void onMail(ReaderMailEvent mail) {
                annoView.setTextColor(annoView.getResources().getColor(R.color.text_color_white));
            }
        };
        // Shows a tip, starts an annotation on the reader, and leaves the button in the pressed
        // color until a ReaderMailEvent arrives.
        annoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppContext.instance().toastShort(R.string.reader_add_anno_tip);
                reader.addAnnotation(-1,0, null, null);
                annoView.setTextColor(annoView.getResources().getColor(R.color.button_pressed));
            }
        });

        // One listener serves three buttons, dispatched by view id. Cancel first clears the
        // reader's search with null, then calls this band's own search(null) to swap the search
        // bar back to the normal bar.
        View.OnClickListener searchClick = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                int id=view.getId();
                if(id == R.id.reader_search_backward) {
                    reader.searchBackward();
                } else if(id == R.id.reader_search_forward) {
                    reader.searchForward();
                } else if(id == R.id.reader_search_cancel) {
                    reader.search(null);
                    search(null);
                }
            }
        };
        self.findViewById(R.id.reader_search_backward).setOnClickListener(searchClick);
        self.findViewById(R.id.reader_search_forward).setOnClickListener(searchClick);
        self.findViewById(R.id.reader_search_cancel).setOnClickListener(searchClick);

        displayModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reader.toggleDisplayMode();
            }
        });

        // Reflow is available only when the owning reader is an InteractionView; for any other
        // reader the click does nothing.
        reflowView = (TextView)self.findViewById(R.id.reader_toggle_reflow);
        reflowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reader instanceof InteractionView) {
                    ((InteractionView) reader).toggleReflow();
                    // The label names the mode the next click switches to: in reflow it shows the
                    // PDF-mode text, otherwise the reflow text.
                    updateReflowButtonState(reader);
                }
            }
        });
        updateDisplayModeButtonLabel();
        adjustButtonTextSize();
    }
    /**
     * Work is deferred to the next global layout, so widths are measured after the bar has laid
     * out its current children. The pending flag merges calls made in a row, such as several
     * visibility setters, into a single listener. It returns early if create has not yet found the
     * bar.
     */
    private void adjustButtonTextSize() {
        if (reader_negative_bar == null || mPendingTextSizeAdjust) return;
        mPendingTextSizeAdjust = true;
        final ViewGroup bar = (ViewGroup) reader_negative_bar;
        bar.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so it runs once per request. Clearing the
                    // flag lets later changes schedule a new pass.
                    bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mPendingTextSizeAdjust = false;
                    int n = bar.getChildCount();
                    // Record default size
                    if (mDefaultTextSizePx == 0f) {
                        for (int i = 0; i < n; i++) {
                            View child = bar.getChildAt(i);
                            if (child instanceof TextView) {
                                mDefaultTextSizePx = ((TextView) child).getTextSize();
                                break;
                            }
                        }
                    }
                    // Reset then measure
                    for (int i = 0; i < n; i++) {
                        View child = bar.getChildAt(i);
                        if (child instanceof TextView) {
                            ((TextView) child).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mDefaultTextSizePx);
                        }
                    }
                    float minSize = mDefaultTextSizePx;
                    for (int i = 0; i < n; i++) {
                        View child = bar.getChildAt(i);
                        if (!(child instanceof TextView) || child.getVisibility() != View.VISIBLE) continue;
                        TextView tv = (TextView) child;
                        // Available width is the view width minus horizontal padding. Views with
                        // no width yet are skipped and do not affect the shared size.
                        int maxWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                        if (maxWidth <= 0) continue;
                        String text = tv.getText().toString();
                        float size = mDefaultTextSizePx;
                        // Measuring uses a copy of the Paint, so changing the trial size does not
                        // alter the TextView's own paint.
                        Paint p = new Paint(tv.getPaint());
                        // Shrinks in 0.5px steps until the text fits, with a floor of 6px.
                        // Example: default 42px, text measuring 300px at that size, 270px
                        // available. Width scales with size, so it fits at about 37.8px or below,
                        // and the loop stops at 37.5.
                        while (size > 6f) {
                            p.setTextSize(size);
                            if (p.measureText(text) <= maxWidth) break;
                            size -= 0.5f;
                        }
                        // minSize ends as the smallest size any visible label needs, so every
                        // label gets that one size.
                        if (size < minSize) minSize = size;
                    }
                    // Apply uniform size
                    for (int i = 0; i < n; i++) {
                        View child = bar.getChildAt(i);
                        if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                            ((TextView) child).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, minSize);
                        }
                    }
                }
            }
        );
    }

    @Override
    public void delayInit() {
        // Hides the chapter buttons and, when MuInstance reports type 1, swaps in the reversed
        // progress drawable.
        self.findViewById(R.id.id_pre_chapter).setVisibility(View.GONE);
        self.findViewById(R.id.id_next_chapter).setVisibility(View.GONE);
        SeekBar seekBar = (SeekBar)self.findViewById(R.id.reader_page_seek);
        if(MuInstance.Instance().getType() == 1){
            Drawable d = self.getResources().getDrawable(R.drawable.seekbar_progress_reverse);
            seekBar.setProgressDrawable(d);
        }
        // The bookmark button is first reset to unmarked, then marked only if the read page is in
        // the set; a null set leaves it unmarked.
        markView.setText(R.string.book_add_bookmark);
        markView.setSelected(false);
        BookmarkSet bookmarks = MuInstance.Instance().getBookmarks();
        if (bookmarks != null && bookmarks.isMarked(MuInstance.Instance().getReadPage())) {
            markView.setText(R.string.book_remove_bookmark);
            markView.setSelected(true);
        }
    }

    @Override
    public View getRoot() {
        return self;
    }

    public boolean isSearchMode(){
        // Search mode is inferred only from the search bar's visibility, which search() sets.
        if(reader_search_bar != null && reader_search_bar.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSearchingStatus() {
        return isSearchMode();
    }

    @Override
    public void moveToPage(int p) {
        // setProgress runs only when the value differs. The resulting callback has fromUser false,
        // so the seek listener does not navigate again.
        SeekBar seek = (SeekBar)self.findViewById(R.id.reader_page_seek);
        if(seek.getProgress() != p) {
            seek.setProgress(p);
        }
        markView.setText(R.string.book_add_bookmark);
        markView.setSelected(false);
        BookmarkSet bookmarks = MuInstance.Instance().getBookmarks();
        if(bookmarks != null && bookmarks.isMarked(p))
        {
            markView.setText(R.string.book_remove_bookmark);
            markView.setSelected(true);
        }
    }

    @Override
    public void search(String keyword) {
        // Null leaves search mode; any non-null keyword, even an empty one, shows the search bar
        // in place of the normal bar.
        if(keyword == null) {
            reader_search_bar.setVisibility(View.GONE);
            reader_negative_bar.setVisibility(View.VISIBLE);
        } else {
            reader_negative_bar.setVisibility(View.GONE);
            reader_search_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mPendingTextSizeAdjust is true while a layout listener is registered. mDefaultTextSizePx
     * stays 0 until the first pass records a size.
     */
    private boolean mPendingTextSizeAdjust = false;
    private float mDefaultTextSizePx = 0f;

    @Override
    public void showMenu(boolean show) {
        // Hiding slides the band down by its own height and showing returns it to 0. It animates
        // over 200ms, or instantly under reduce motion. Before layout, getHeight is 0, so hiding
        // has no visible effect.
        self.animate().setDuration(AppSession.isReduceMotionEnabled()?0:200).translationY(show?0:self.getHeight()).start();
    }

    public void setDisplayModeButtonVisibility(boolean visible) {
        // Hidden with GONE so sibling buttons take the freed space; the labels are then refitted
        // to the new widths.
        if (displayModeView != null) {
            displayModeView.setVisibility(visible ? View.VISIBLE : View.GONE);
            adjustButtonTextSize();
        }
    }

    private void cycleColorTheme(View v) {
        // Reads, advances and stores the theme, then posts ColorThemeChangedEvent so subscribers
        // apply the new theme.
        int current = ReaderColorTheme.get(AppContext.instance());
        int next = ReaderColorTheme.next(current);
        ReaderColorTheme.set(AppContext.instance(), next);
        EventBus.getDefault().post(new ColorThemeChangedEvent(next));
    }

    public void setBookmarkButtonVisibility(boolean visible) {
        if (markView != null) {
            markView.setVisibility(visible ? View.VISIBLE : View.GONE);
            adjustButtonTextSize();
        }
    }

    public void setAnnotationButtonVisibility(boolean visible) {
        if (annoView != null) {
            annoView.setVisibility(visible ? View.VISIBLE : View.GONE);
            adjustButtonTextSize();
        }
    }

    public void setDirButtonVisibility(boolean visible) {
        // The directory button is looked up on each call, so create must have set self.
        View dirBtn = self.findViewById(R.id.reader_go_dir);
        if (dirBtn != null) {
            dirBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            adjustButtonTextSize();
        }
    }

    public void updateDisplayModeButtonLabel() {
        if (displayModeView == null) {
            return;
        }
        // The label is a fixed string, but it is still refitted so it matches the other buttons'
        // shared size.
        displayModeView.setText(R.string.reader_display_mode);
        adjustButtonTextSize();
    }

    private void updateReflowButtonState(IReaderView reader) {
        // Does nothing unless the reflow button exists and the reader is an InteractionView.
        if (reflowView == null || !(reader instanceof InteractionView)) {
            return;
        }
        boolean isFluid = ((InteractionView) reader).isInReflowMode();
        reflowView.setText(isFluid ? R.string.reader_pdf_mode : R.string.reader_reflow_mode);
    }
}
