package unnamed;

/** Logging configuration handed to AppUtils.createDefaultStrategy. */
public final class LoggerConfig {
    public static final LoggerConfig DEFAULT = new LoggerConfig();
}
