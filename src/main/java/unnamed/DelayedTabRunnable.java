package unnamed;

import android.view.View;

import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.home.HomeActivity;

import tw.org.ralvomex.app.databinding.ActBookDetailBinding;

/**
 * Runnable picked by kind. 3: a PaidBooksFetchSubscriber fetches page value again. 4 and 9: the
 * wrapped callback (target) runs; value is the book cache version it belongs to. 5: the home screen
 * hands tab value to the shelf. 2: a book detail screen shows cart count value beside its cart icon
 * (hidden at 0).
 */
public final class DelayedTabRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public DelayedTabRunnable(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    public DelayedTabRunnable(int value, Object target, int kind) {
        this(target, value, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((PaidBooksFetchSubscriber) target).fetchPage(value);
                return;
            case 4:
            case 9:
                if (target != null) {
                    ((Runnable) target).run();
                }
                return;
            case 2: {
                ActBookDetailBinding binding = ((BookDetailActivity) target).binding;
                if (binding != null) {
                    binding.zenActivityRight.setText(String.valueOf(value));
                    binding.zenActivityRight.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 5: {
                HomeActivity activity = (HomeActivity) target;
                if (activity.bookmallFragment != null) {
                    activity.bookmallFragment.scrollToBook(value);
                }
                return;
            }
            default:
        }
    }
}
