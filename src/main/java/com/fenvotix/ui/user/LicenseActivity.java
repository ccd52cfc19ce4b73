/*
 * Shows the license screen in a dialog-style activity, titling the navigation bar when one exists
 * and giving the license_cns11643 row an ActionClickListener with code 6. loadText reads a named
 * asset on the IO scheduler and hands the text on the main thread to ActionState with code 18 and
 * the caller's function. createTextScrollView wraps text in a selectable, scrollable view. Every
 * load subscription is kept in disposables, which onDestroy disposes.
 */
package com.fenvotix.ui.user;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bellaza.slib.wiget.setting.CommonNavigationBar;

import kotlin.jvm.functions.Function1;

import tw.org.ralvomex.app.R;

import unnamed.ActionClickListener;

import unnamed.BaseDialogActivity;

import unnamed.LicenseLoadErrorConsumer;
import unnamed.LicenseTextSource;
import unnamed.ActionState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;



public final class LicenseActivity extends BaseDialogActivity {

	public static final int initialState = 0;
	public final CompositeDisposable disposables;

	public LicenseActivity() {
		super();
		this.disposables = new CompositeDisposable();
	}

	/**
	 * A failed read goes to LicenseLoadErrorConsumer with the same file name rather than to the
	 * observer.
	 */
	public final void loadText(final String assetFileName, Function1 observer) {
		final LicenseTextSource source = new LicenseTextSource(assetFileName, this);

		Disposable subscription = Observable.fromCallable(source)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ActionState(18, this, observer), new LicenseLoadErrorConsumer(assetFileName, this));

		this.disposables.add(subscription);
	}

	public final ScrollView createTextScrollView(String text, float textSizeSp) {
		// The fixed 20dp here sets only the padding, truncated to whole pixels; at density 2.0 it
		// gives 40px left and right, 20px on top and none below, while textSizeSp sets the font
		// size.
		float textSizePx = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				20.0F,
				this.getResources().getDisplayMetrics()
		);
		int textSizePxInt = (int) textSizePx;

		TextView textView = new TextView(this);
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
		textView.setTextIsSelectable(true);
		textView.setPadding(textSizePxInt, textSizePxInt / 2, textSizePxInt, 0);

		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(textView);
		return scrollView;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_license);

		CommonNavigationBar navigationBar = this.getNavigationBar();
		if (navigationBar != null) {
			CommonNavigationBar.setTextIfNotZero(navigationBar.getMidView(), R.string.license_title);
		}

		this.findViewById(R.id.license_cns11643).setOnClickListener(new ActionClickListener(this, 6));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Disposing stops any read still in progress from delivering its text to the destroyed
		// activity.
		this.disposables.dispose();
	}

}
