package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.model.CardBrand;

/**
 * CVC content composable reached from ComposableRenderer (kind 1). The composable's body is not in
 * the tree, so it draws nothing (neutral).
 */
public final class ComposableUtils2 {
    private ComposableUtils2() {
    }

    public static void cvcContent(CardBrand cardBrand, String cvcCode, Composer composer, int changed) {
    }
}
