package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

/**
 * Only wraps a Status. All behaviour comes from ApiException.
 */
public final class StatusApiException extends ApiException {
    public StatusApiException(Status status) {
        super(status);
    }
}
