package unnamed;

import android.content.Context;
import android.view.View;

/** Blank block between settings groups (SettingsViews.createSpacer). */
public class SettingsSpacerView extends View {
    public SettingsSpacerView(Context context) {
        super(context);
    }
}
