package unnamed;

import androidx.viewpager.widget.ViewPager;

/** Page listener of the home pager: a selected page moves the tab highlight. */
public interface HomeNavigationCallback extends ViewPager.OnPageChangeListener {
    void selectTabAt(int index);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageSelected(int position) {
        selectTabAt(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
