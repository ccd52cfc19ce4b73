/*
 * Builds the popups for one annotation. A tip shows the note and its date, and offers delete.
 * Tapping the note text closes the tip and opens an editor where the note can be changed. Saving a
 * changed note updates the annotation and posts an AnnUpdate event on the default EventBus. show
 * creates the tip and places it next to the anchor view.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvotix.reader.RareGlyphText;
import com.fenvotix.reader.event.AnnUpdate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

class MarkupPopEditor {
    public MarkupPopEditor() {}

    /**
     * Returns the tip without showing it; the caller chooses where to place it, as show does.
     */
    public PopupWindow initPopupWindow(View markupEditor, final PageView page,
            final com.fenvotix.reader.bean.Annotation annot) {
        // Inflated without a parent, so the popup's size comes from the dimension resources below
        // rather than from the layout's root.
        final View root = LayoutInflater.from(markupEditor.getContext()).inflate(
                R.layout.reader_tools_markup, null, false);
        Resources resources = page.getContext().getResources();
        int width = resources.getDimensionPixelSize(R.dimen.popup_width);
        int height = resources.getDimensionPixelSize(R.dimen.popup_height);
        // The final true makes the popup focusable, so it takes touch and key input while it is
        // open.
        final PopupWindow popup = new PopupWindow(root, width, height, true);
        final TextView editor = (TextView)root.findViewById(R.id.reader_markup_editor);
        final TextView update = (TextView)root.findViewById(R.id.reader_markup_time);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (root != null && root.isShown()) {
                            popup.dismiss();
                        }
                    }
                });
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The note text is passed through RareGlyphText.apply before display; the same is done for
        // every text set in the editor.
        editor.setText(RareGlyphText.apply(editor.getContext(), annot.toString()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        try {
            // The date is formatted as year/month/day in the device's default locale; if
            // NumberFormatException is thrown, the annotation's own GetUpdateTime text is shown.
            update.setText(sdf.format(new Date(annot.updated_at)));
        } catch (NumberFormatException e) {
            update.setText(annot.GetUpdateTime());
        }
        editor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tip is dismissed before the editor opens, so only one of the two
                        // popups is visible; the editor is centred on the page.
                        popup.dismiss();
                        PopupWindow pw = initEditPopup(page, annot);
                        pw.showAtLocation(page, Gravity.CENTER, 0, 0);
                    }
                });
        root.findViewById(R.id.reader_markup_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                        // Removal of the annotation itself is left to the page after the tip
                        // closes.
                        page.onDeleteAnnotation(annot);
                    }
                });

        return popup;
    }

    /**
     * The editor pre-fills the highlighted content and the current note, and places the cursor at
     * the end of that note.
     */
    public PopupWindow initEditPopup(final PageView page, final com.fenvotix.reader.bean.Annotation annot) {
        final View root = LayoutInflater.from(page.getContext()).inflate(
                R.layout.reader_tools_markup_editor, null, false);
        Resources resources = page.getContext().getResources();
        int width = resources.getDimensionPixelSize(R.dimen.editor_width);
        int height = resources.getDimensionPixelSize(R.dimen.editor_height);
        final PopupWindow popup = new PopupWindow(root, width, height, true);
        popup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (root != null && root.isShown()) {
                            popup.dismiss();
                        }
                    }
                });
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView content = (TextView)root.findViewById(R.id.reader_markup_content);
        final EditText ann = (EditText)root.findViewById(R.id.reader_markup_annotation);

        // In this layout the delete button only closes the editor; nothing is saved or removed.
        root.findViewById(R.id.reader_markup_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
        root.findViewById(R.id.reader_markup_save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves when the text differs from the stored note. With no stored note,
                        // saves only if text was typed.
                        // Unchanged text posts no event.
                        if ((annot.position.annot != null || ann.length() > 0) &&
                                !ann.getText().toString().equals(annot.position.annot)) {
                            // The annotation is updated before the event is posted, so listeners
                            // already see the new text.
                            annot.update(ann.getText().toString());
                            EventBus.getDefault().post(new AnnUpdate(annot, 0));
                        }
                        popup.dismiss();
                    }
                });

        content.setText(RareGlyphText.apply(content.getContext(), annot.content));
        ann.setText(RareGlyphText.apply(ann.getContext(), annot.position.annot));
        // Skipped for a null or empty note, which avoids calling length() on null.
        if (!TextUtils.isEmpty(annot.position.annot)) {
            ann.setSelection(annot.position.annot.length());
        }
        return popup;
    }

    /**
     * Converts the view's on-screen top-left and its size into a Rect. It returns null for a null
     * view or when reading the location throws NullPointerException.
     */
    public static Rect locateView(View v) {
        int loc[] = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc);
        } catch (NullPointerException e) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc[0];
        location.top = loc[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Size in pixels of the default display as reported by Display.getSize.
     */
    public Point getWindowSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Places the tip below the anchor with its left edge at the anchor's right minus the popup
     * width minus one tip button. Example: right 900, width 300 and button 48 give x 552.
     */
    public void show(View markupEditor, PageView page, com.fenvotix.reader.bean.Annotation annot) {
        PopupWindow mMarkupTip = initPopupWindow(markupEditor, page, annot);
        Rect viewPos = locateView(markupEditor);
        int width = page.getResources().getDimensionPixelSize(R.dimen.popup_width);
        int offset = width + page.getResources().getDimensionPixelSize(R.dimen.tip_button_size);
        int position = viewPos.right - offset;
        mMarkupTip.showAtLocation(markupEditor, Gravity.TOP, position, viewPos.bottom);
    }
}
