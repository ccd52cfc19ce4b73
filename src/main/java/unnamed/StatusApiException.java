package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Only wraps a Status. All behaviour comes from BaseStatusException.
 */
public final class StatusApiException extends BaseStatusException {
    public StatusApiException(Status status) {
        super(status);
    }
}
