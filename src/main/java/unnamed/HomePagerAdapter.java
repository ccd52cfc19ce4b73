/*
 * FragmentPagerAdapter over a fixed list: the page count is the list's size, and page i is
 * fragments.get(i).
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pager adapter over the home screen's fixed fragment list. */
public final class HomePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public HomePagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        // Uses the activity's support FragmentManager, so the pages are managed by the activity
        // rather than by a parent fragment.
        super(activity.getSupportFragmentManager());
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
