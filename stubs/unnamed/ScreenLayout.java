// Stand-in for the payment sheet screen interface of newer Stripe releases (absent from 20.47.3): buy-button state, paddings, animation style, top bar, title, header and content of one screen.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.StateFlow;

public interface ScreenLayout {
    StateFlow state();

    boolean isEnabled();

    float sidePadding();

    float topPadding();

    float bottomPadding();

    boolean isScrollable();

    LayoutType layoutType();

    StateFlow topBar(boolean canClose);

    StateFlow closeLabel(boolean urlsMinimalSize, boolean canClose);

    StateFlow header();

    void content(Modifier modifier, Composer composer, int changed);
}
