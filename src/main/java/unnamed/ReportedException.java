/*
 * RuntimeException whose toString returns only the message, or an empty string when there is none,
 * rather than the class name. Only the one-argument message constructor may also save the message
 * through the Facebook SDK's error reporting.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import java.util.Random;

public class ReportedException extends RuntimeException {
    public static final long serialVersionUID = 1L;

    public ReportedException() {
    }

    public ReportedException(String message) {
        super(message);
        Random random = new Random();
        if (message != null && FacebookSdk.isInitialized()) {
            // nextInt(100) yields 0 to 99 and only 51 to 99 pass, so about 49 in 100 such
            // exceptions are offered, and the message is saved only if the ErrorReport feature
            // check answers enabled.
            if (random.nextInt(100) > 50) {
                FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, enabled -> { if (enabled) ErrorReportHandler.save(message); });
            }
        }
    }

    public ReportedException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ReportedException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public String toString() {
        String message = getMessage();
        return message == null ? "" : message;
    }
}
