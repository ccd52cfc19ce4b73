/*
 * Abstract contract for an action-mode controller: subclasses supply the title, subtitle, custom
 * view, menu and menu inflater and implement invalidate and finish. Titles and subtitles can be
 * set from text or from a resource id. The titleOptional and tag fields are plain public state
 * that nothing here reads or writes.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;

public abstract class ActionModeCallback {
    public boolean titleOptional;
    public Object tag;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract MenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setTitleOptionalHint(boolean titleOptional);
}
