package unnamed;

import com.fenvotix.data.bean.BeanBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

// Keyword filters for the book search.
public class Filters {
    protected Filters() {
    }

    /** Books whose name, sub name, author, publisher or ISBN contains the query (case-insensitive). */
    public static ArrayList<BeanBook> byQuery(String query, List list) {
        return filter(list, query == null ? null : Collections.singletonList(query));
    }

    /** Books matching every keyword; no keywords keeps every book. */
    public static ArrayList<BeanBook> filter(List items, List keywords) {
        ArrayList<BeanBook> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (Object item : items) {
            BeanBook book = (BeanBook) item;
            boolean all = true;
            if (keywords != null) {
                for (Object keyword : keywords) {
                    if (!matches(book, String.valueOf(keyword))) {
                        all = false;
                        break;
                    }
                }
            }
            if (all) {
                result.add(book);
            }
        }
        return result;
    }

    private static boolean matches(BeanBook book, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return true;
        }
        for (String field : new String[]{book.name, book.sub_name, book.author, book.publisher, book.isbn}) {
            if (field != null && field.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Runs content in Stripe's theme for the payment sheet appearance: the appearance is applied to Stripe's theme
     * defaults (parseAppearance), then StripeTheme composes the content with those defaults.
     */
    public static void withTheme(com.stripe.android.paymentsheet.PaymentSheet.Appearance appearance, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        com.stripe.android.paymentsheet.PaymentSheetConfigurationKtxKt.parseAppearance(appearance);
        com.stripe.android.uicore.StripeThemeKt.StripeTheme(null, null, null, content, composer, 3072, 7);
    }
}
