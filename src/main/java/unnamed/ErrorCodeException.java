/*
 * Exception that carries an integrity error code value alongside its message and cause. A static
 * table maps integer status codes to those values.
 */
package unnamed;

import kotlin.Pair;

public final class ErrorCodeException extends Exception {
   /**
    * Seventeen entries: 0 maps to NO_ERROR and every other key is negative. A status code absent
    * from this list has no entry to look up.
    */
   public static final Object CODE_MESSAGES = ComposeHelpersKt.mapOf(new Pair(-1, IntegrityErrorCode.API_NOT_AVAILABLE), new Pair(-5, IntegrityErrorCode.APP_NOT_INSTALLED), new Pair(-7, IntegrityErrorCode.APP_UID_MISMATCH), new Pair(-9, IntegrityErrorCode.CANNOT_BIND_TO_SERVICE), new Pair(-18, IntegrityErrorCode.CLIENT_TRANSIENT_ERROR), new Pair(-16, IntegrityErrorCode.CLOUD_PROJECT_NUMBER_IS_INVALID), new Pair(-12, IntegrityErrorCode.GOOGLE_SERVER_UNAVAILABLE), new Pair(-19, IntegrityErrorCode.INTEGRITY_TOKEN_PROVIDER_INVALID), new Pair(-100, IntegrityErrorCode.INTERNAL_ERROR), new Pair(-3, IntegrityErrorCode.NETWORK_ERROR), new Pair(0, IntegrityErrorCode.NO_ERROR), new Pair(-6, IntegrityErrorCode.PLAY_SERVICES_NOT_FOUND), new Pair(-15, IntegrityErrorCode.PLAY_SERVICES_VERSION_OUTDATED), new Pair(-2, IntegrityErrorCode.PLAY_STORE_NOT_FOUND), new Pair(-14, IntegrityErrorCode.PLAY_STORE_VERSION_OUTDATED), new Pair(-17, IntegrityErrorCode.REQUEST_HASH_TOO_LONG), new Pair(-8, IntegrityErrorCode.TOO_MANY_REQUESTS));
   public final IntegrityErrorCode errorCode;

   public ErrorCodeException(IntegrityErrorCode errorCode, String message, Throwable cause) {
      super(message, cause);
      this.errorCode = errorCode;
   }
}
