// The embedded payment sheet screen and the owner of its event flow (ResumableTask kind 10).
package unnamed;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;

public class EmbeddedSheetHolder {
    public Owner owner;
    public EmbeddedSheetActivity activity;

    public static class Owner {
        public SharedEventFlow events;
    }
}
