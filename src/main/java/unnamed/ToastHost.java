/*
 * An abstract activity base that sets up the window and shared UI helpers for its subclasses.
 * onCreate makes the window secure, colours and hides the navigation bar, and builds a
 * FlexibleDialog with a progress bar and text line, which the showTextDialog methods later fill
 * and show. The navigation-bar view is looked up lazily and cached in mNavigationBar, which
 * onPostCreate and getNavigationBar share. The fragment helpers open a fresh transaction per call
 * and commit it at once, and the toast helpers build a CustomToast and hand it to mApp.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.WindowCompat;

import com.bellaza.slib.wiget.setting.CommonNavigationBar;

import tw.org.ralvomex.app.R;

public abstract class ToastHost extends BaseActivity {

    private CommonNavigationBar mNavigationBar;
    protected FlexibleDialog mFlexibleDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // From API 35 the decor no longer fits system windows, so content is laid out behind the
        // system bars.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }

        // window content is kept out of screenshots in every build
        if ((getApplicationInfo().flags & 2) != 0) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().setNavigationBarColor(getColor(R.color.colorPrimaryDark));
        hideNavigationBar();

        // Order matters here. activity must be set before the delegate is made from it. rootView
        // must be inflated before it becomes the delegate's content and before its child views are
        // looked up.
        FlexibleDialog dialog = new FlexibleDialog();
        dialog.activity = this;
        dialog.delegate = StringResources.createDialogDelegate(dialog.activity);

        dialog.rootView = LayoutInflater.from(dialog.activity).inflate(R.layout.delegate_layout_flexible_dialog, null);
        dialog.delegate.contentView = dialog.rootView;
        dialog.delegate.dialogStyle = 2;

        dialog.progressBar = dialog.rootView.findViewById(R.id.refresh_dialog_progressbar);
        dialog.contentText = dialog.rootView.findViewById(R.id.refresh_dialog_tv_content);

        mFlexibleDialog = dialog;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Cached after the first successful lookup. It stays null when the layout has no view with
        // this id, and a view of another type under that id fails the cast.
        if (mNavigationBar == null) {
            View navBar = findViewById(R.id.transition_common_navigation_bar);
            if (navBar != null) {
                mNavigationBar = (CommonNavigationBar) navBar;
            }
        }
        if (mNavigationBar != null) {
            mNavigationBar.getLeftView().setOnClickListener(new ResumingObserver(this, 6));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        // The bar is hidden again on every focus gain, so a bar brought back while focus was
        // elsewhere does not stay visible.
        if (b) {
            hideNavigationBar();
        }
    }

    public void hideNavigationBar() {

        Window window = getWindow();
        View decor = getWindow().getDecorView();
        DelegatingHandler delegate = new DelegatingHandler(decor);
        ProgressController insetsController = null;

        // Picks the insets controller by API level (35, 30, 26, else base); all four are driven
        // through the same hide and setBehavior calls below.
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            insetsController = new WindowInsetsControllerCompatApi35(window, delegate);
        } else if (i >= 30) {
            insetsController = new WindowInsetsControllerCompatApi30(window, delegate);
        } else if (i >= 26) {
            insetsController = new WindowInsetsControllerCompatApi26(window, delegate);
        } else {
            insetsController = new WindowInsetsControllerCompatBase(window, delegate);
        }
        insetsController.hide(2);
        insetsController.setBehavior();
    }

    public CommonNavigationBar getNavigationBar() {
        // Uses the same lazy lookup as onPostCreate, so callers before onPostCreate still get the
        // bar, or null if the layout lacks it.
        if (mNavigationBar == null) {
            View navBar = findViewById(R.id.transition_common_navigation_bar);
            if (navBar != null) {
                mNavigationBar = (CommonNavigationBar) navBar;
            }
        }
        return mNavigationBar;
    }

    /**
     * Uses color_button_background as the fill; the overload below takes a colour resource
     * instead, and setCapsuleButtonBGColor takes a colour value.
     */
    public void setCapsuleButtonBG(View view) {
        ComposeDialogs.setSolidBackground(this, view, R.color.color_button_background);
    }

    public void setCapsuleButtonBG(View view, int colorRes) {
        ComposeDialogs.setSolidBackground(this, view, colorRes);
    }

    public void setCapsuleButtonBGColor(View view, int color) {
        ComposeDialogs.setSolidColorBackground(color, view);
    }

    public void setCustomRoundButtonBG(View view, int bound_color) {
        ComposeDialogs.setRoundedBorder(this, view, R.color.color_button_background, bound_color);
    }

    public void setCustomRoundButtonBG(View view, int colorRes, int bound_color) {
        ComposeDialogs.setRoundedBorder(this, view, colorRes, bound_color);
    }

    public void setCustomRoundButtonBGColor(View view, int color, int bound_color) {
        ComposeDialogs.setRoundedBorderColor(this, view, color, bound_color);
    }

    /**
     * Returns 1 only when a fragment already exists under tag name and the passed fragment is
     * shown; a fresh add returns 0. For example, the first call for tag "home" adds the fragment
     * and returns 0, and a later call shows it and returns 1. The show targets the passed
     * fragment, not the one found by tag.
     */
    public int addOrShowFragment(int containerId, Fragment fragment, String name) {
        FragmentManager fragmaner = getSupportFragmentManager();
        BaseFragmentTransaction transaction = getFragmentTransaction();

        if (fragmaner.findFragmentByTag(name) == null) {
            transaction.addFragment(containerId, fragment, name, 1);
            ((FragmentTransactionImpl) transaction).commitInternal(true, true);
        } else {
            FragmentTransactionImpl impl = (FragmentTransactionImpl) transaction;
            FragmentManager owner = fragment.getFragmentManager();
            // A fragment with no manager, or with this transaction's manager, may be shown;
            // otherwise throwAlreadyAttached reports it.
            if (owner == null || owner == impl.manager) {
                impl.addOp(new TransactionOp(5, fragment));
                impl.commitInternal(true, true);
                return 1;
            }
            LogConsumerFunction.throwAlreadyAttached(fragment, "Cannot show Fragment attached to a different FragmentManager. Fragment ");
        }
        return 0;
    }

    public int hideFragment(Fragment fragment, String fragmentName) {
        FragmentManager fragmaner = getSupportFragmentManager();
        BaseFragmentTransaction baseFragManager = getFragmentTransaction();

        // With no fragment under this tag there is nothing to hide, so 0 is returned before any op
        // is added.
        if (fragmaner.findFragmentByTag(fragmentName) == null) {
            return 0;
        } else {
            FragmentTransactionImpl impl = (FragmentTransactionImpl) baseFragManager;
            FragmentManager owner = fragment.getFragmentManager();
            if (owner != null && owner != impl.manager) {
                LogConsumerFunction.throwAlreadyAttached(fragment, "Cannot hide Fragment attached to a different FragmentManager. Fragment ");
                return 0;
            }
            impl.addOp(new TransactionOp(4, fragment));
            ((FragmentTransactionImpl) baseFragManager).commitInternal(true, true);
            return 1;
        }
    }

    public BaseFragmentTransaction getFragmentTransaction() {
        // A new transaction on each call keeps one helper's ops from mixing with another's.
        FragmentManager fragmentmanager = getSupportFragmentManager();
        return new FragmentTransactionImpl(fragmentmanager);
    }

    public void toast(CustomToast toast) {
        super.mApp.toast(toast);
    }

    public void toastLong(int resId) {
        // Built on AppGlobals.context rather than this activity. The long and short variants
        // differ only in duration, 1 versus 0.
        CustomToast toast = new CustomToast(AppGlobals.context);
        toast.setText(getString(resId));
        toast.gravity = 17;
        toast.duration = 1;
        super.mApp.toast(toast);
    }

    public void toastLong(String message) {
        CustomToast toast = new CustomToast(AppGlobals.context);
        toast.setText(message);
        toast.gravity = 17;
        toast.duration = 1;
        super.mApp.toast(toast);
    }

    public void toastShort(int resId) {
        CustomToast toast = new CustomToast(AppGlobals.context);
        toast.setText(getString(resId));
        toast.gravity = 17;
        toast.duration = 0;
        super.mApp.toast(toast);
    }

    public void toastShort(String message) {
        CustomToast toast = new CustomToast(AppGlobals.context);
        toast.setText(message);
        toast.gravity = 17;
        toast.duration = 0;
        super.mApp.toast(toast);
    }

    public void showProgressDialog() {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // there, so both progress methods may be called from any thread.
        runOnUiThread(new ProgressRunnable(this, 0));
    }

    public void hideProgressDialog() {
        runOnUiThread(new ProgressRunnable(this, 1));
    }

    public void showTextDialog(int resId) {
        String str = getString(resId);
        // Unlike the progress methods, this touches the dialog's views directly, so it must run on
        // the UI thread. It also relies on mFlexibleDialog, which onCreate sets.
        this.mFlexibleDialog.contentText.setText(str);
        this.mFlexibleDialog.progressBar.setVisibility(0);
        this.mFlexibleDialog.delegate.show();
    }

    public void showTextDialog(String str) {
        String text = str;
        this.mFlexibleDialog.contentText.setText(text);
        this.mFlexibleDialog.progressBar.setVisibility(0);
        this.mFlexibleDialog.delegate.show();
    }

    /**
     * Both background callbacks do nothing here, so a subclass that overrides them gains nothing
     * by calling super.
     */
    @Override
    public void onAppIntoBackground() {

    }

    @Override
    public void onAppResumeFromBackground() {

    }

}
