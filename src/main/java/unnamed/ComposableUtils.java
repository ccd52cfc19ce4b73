package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.model.CardBrand;

/**
 * CVC content composable reached from ComposableRenderer (kind 0). The composable's body is not in
 * the tree, so it draws nothing (neutral).
 */
public final class ComposableUtils {
    private ComposableUtils() {
    }

    public static void cvcContent(CardBrand cardBrand, String cvcCode, Composer composer, int changed) {
    }
}
