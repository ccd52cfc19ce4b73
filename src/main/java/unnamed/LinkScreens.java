package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Link screen frame: the hosting Link activity and the screen scaffold. */
public final class LinkScreens {
    private LinkScreens() {
    }

    /** The Link view model of the hosting activity: Link is unavailable, so there is none. */
    public static ActivityHolder activityHolder(Composer composer) {
        return new ActivityHolder(null);
    }

    /** Shows content (the top bar and back handling belong to the Link activity, which is unavailable). */
    public static void scaffold(Function0 onBack, Function2 topBar, Object content, Composer composer, int changed) {
        ((Function2<Composer, Integer, ?>) content).invoke(composer, 6);
    }

    public static final class ActivityHolder {
        public final com.stripe.android.link.n linkViewModel;

        public ActivityHolder(com.stripe.android.link.n linkViewModel) {
            this.linkViewModel = linkViewModel;
        }
    }
}
