/*
 * Shared UI and logging helpers for the e-book screens. The two static dialog methods fill one
 * inflated layout with a message and one or two tappable text buttons, then show it centered.
 * mySearchView restyles a platform SearchView by walking its child views by index, and adds a
 * clickable search icon. init starts the two static HandlerThreads. The log helpers write to
 * Logcat; the instance ones write only while the debug flag is on.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SearchView;
import android.widget.TextView;

import com.jalbevel.gt_lib.GtConfig;

public class MyFunction {
	/**
	 * Gates loge and logi; it starts true, so instance logging stays on until debug(false) is
	 * called.
	 */
	boolean debug = true;

	public MyFunction() {
	}

	Activity activity;

	public MyFunction(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Inflates builder_title into the AlertDialog and shows it. textView1 shows info, textView2 is
	 * bound to o1 and textView3 to o2. When o2 is null, textView3 is removed from the layout and
	 * textView2 is relabelled with the 確認 string, which leaves a single-button notice.
	 */
	public static void dialog(Activity activity, AlertDialog dialog,
			String info, android.view.View.OnClickListener o1,
			android.view.View.OnClickListener o2) {

		LinearLayout layout = (LinearLayout) LayoutInflater.from(activity)
				.inflate(R.layout.builder_title, null);
		dialog.setView(layout);
		dialog.show();
		dialog.getWindow().setGravity(Gravity.CENTER);
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				activity);
		TextView title = (TextView) layout.findViewById(R.id.textView1);
		title.setText(info);
		builder.setView(layout);
		TextView b1 = (TextView) layout.findViewById(R.id.textView2);
		b1.setOnClickListener(o1);
		if (o2 != null) {
			TextView b2 = (TextView) layout.findViewById(R.id.textView3);
			b2.setOnClickListener(o2);
		} else {
			b1.setText(activity.getString(R.string.確認));
			layout.findViewById(R.id.textView3).setVisibility(View.GONE);
		}

	}

	/**
	 * Same flow as the AlertDialog overload, but the layout goes in through setContentView. In the
	 * single-button case textView2 also gets the corner_ffffff_sub background.
	 */
	public static void dialog(Activity activity, Dialog dialog, String info,
			android.view.View.OnClickListener o1,
			android.view.View.OnClickListener o2) {

		LinearLayout layout = (LinearLayout) LayoutInflater.from(activity)
				.inflate(R.layout.builder_title, null);
		dialog.setContentView(layout);
		dialog.show();
		dialog.getWindow().setGravity(Gravity.CENTER);
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				activity);
		TextView title = (TextView) layout.findViewById(R.id.textView1);
		title.setText(info);
		builder.setView(layout);
		TextView b1 = (TextView) layout.findViewById(R.id.textView2);
		b1.setOnClickListener(o1);
		if (o2 != null) {
			TextView b2 = (TextView) layout.findViewById(R.id.textView3);
			b2.setOnClickListener(o2);
		} else {
			b1.setText(activity.getString(R.string.確認));
			layout.findViewById(R.id.textView3).setVisibility(View.GONE);
			b1.setBackgroundResource(R.drawable.corner_ffffff_sub);
		}

	}

	/**
	 * Relies on the SearchView's internal view tree. Child 0 is a LinearLayout: its child 0 is
	 * hidden, its child 1 is an ImageView, and its child 2 holds the text row as its own child 1.
	 * If that tree differs, a cast or index fails, the exception is printed, and any styling
	 * already applied stays.
	 */
	public static void mySearchView(SearchView searchView,
			android.view.View.OnClickListener clickListener) {
		try {
            searchView.setGravity(Gravity.BOTTOM);
			((LinearLayout) searchView.getChildAt(0)).getChildAt(0)
					.setVisibility(View.GONE);
			ImageView iv = (ImageView) ((LinearLayout) searchView.getChildAt(0))
					.getChildAt(1);
			iv.setImageResource(R.drawable.pa06c);
			LayoutParams params = (LayoutParams) iv.getLayoutParams();
			// Sizes scale by GtConfig.dpiConfig. With 2.0, the 10 margin becomes 20 px and the 40
			// height becomes 80 px.
			params.setMargins(0, 0, (int) (10 * GtConfig.dpiConfig), 0);
			params.height = (int) (GtConfig.dpiConfig * 40);
			params.width = (int) (GtConfig.dpiConfig * 40);
            iv.setScaleType(ScaleType.FIT_CENTER);
            iv.setPadding(0, 0, 0, 0);

			LinearLayout ll2 = (LinearLayout) ((LinearLayout) ((LinearLayout) searchView
					.getChildAt(0)).getChildAt(2)).getChildAt(1);
			ll2.setBackgroundColor(Color.WHITE);
            ll2.setBackgroundResource(R.drawable.corner_background);
            ll2.setPadding((int) (5 * GtConfig.dpiConfig), 0, (int) (5 * GtConfig.dpiConfig), 0);

			ll2.getLayoutParams().height = (int) (GtConfig.dpiConfig * 40);
			((LayoutParams) ll2.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;

			TextView text = (TextView) ll2.getChildAt(0);
			ImageView bu = (ImageView) ll2.getChildAt(1);
            bu.setBackgroundResource(R.drawable.pa06b);
            bu.getLayoutParams().height = (int) (26 * GtConfig.dpiConfig);
            bu.getLayoutParams().width = (int) (26 * GtConfig.dpiConfig);
			text.setTextSize(14f);
            text.setHint(R.string.button_search);
            text.setPadding((int) (5 * GtConfig.dpiConfig), 0, 0, 0);
            text.getLayoutParams().height = (int) (40 * GtConfig.dpiConfig);
            ImageView search = new ImageView(searchView.getContext());
            search.setImageResource(R.drawable.ca06a);
			search.setBackgroundColor(Color.TRANSPARENT);
            search.setScaleType(ScaleType.FIT_CENTER);
			// Index 0 puts the new icon ahead of the text field in the row.
			ll2.addView(search, 0);
            search.getLayoutParams().height = (int) (26 * GtConfig.dpiConfig);
            search.getLayoutParams().width = (int) (26 * GtConfig.dpiConfig);
            // Replaces the params just set with bu's own params object. Search and bu then share
            // one instance and take its 26-unit size, and later edits to it affect both views.
            search.setLayoutParams(bu.getLayoutParams());
			search.setOnClickListener(clickListener);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Meant to run once: starting a thread that is already started throws
	 * IllegalThreadStateException, which is caught and printed here.
	 */
	public static void init() {
		try {
			handlerThread.start();
			loginThread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static HandlerThread handlerThread = new HandlerThread(
			"handlerThread", 15);
	public static HandlerThread loginThread = new HandlerThread("loginThread",
			15);

	/**
	 * Logs only while debug is true, unlike logE and logI below, which always log.
	 */
	public void loge(String string) {
		if (debug) {
			Log.e("Error", string);
		}
	}

	public void logi(String string) {
		if (debug) {
			Log.i("Info", string);
		}

	}

	public static void logToText(String string) {
	}

	public static void logE(String string) {
		Log.e("Error", string);

	}

	public static void logI(String string) {
		Log.i("Info", string);

	}

	public static boolean appPause;

	public void debug(boolean b) {
		debug = b;

	}
}
