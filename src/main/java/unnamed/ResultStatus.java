package unnamed;

/** A result kind with the value it reports to analytics (SuccessResult2 gives "success"). */
public interface ResultStatus {
    String getAnalyticsValue();
}
