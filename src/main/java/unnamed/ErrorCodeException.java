package unnamed;

public final class ErrorCodeException extends Exception {
   /**
    * Maps numeric integrity error codes to their enum constants, one entry per code; 0 maps to
    * NO_ERROR and every other code is negative.
    */
   public static final Object CODE_MESSAGES = ComposeHelpersKt.mapOf(new CodeNamePair(-1, IntegrityErrorCode.API_NOT_AVAILABLE), new CodeNamePair(-5, IntegrityErrorCode.APP_NOT_INSTALLED), new CodeNamePair(-7, IntegrityErrorCode.APP_UID_MISMATCH), new CodeNamePair(-9, IntegrityErrorCode.CANNOT_BIND_TO_SERVICE), new CodeNamePair(-18, IntegrityErrorCode.CLIENT_TRANSIENT_ERROR), new CodeNamePair(-16, IntegrityErrorCode.CLOUD_PROJECT_NUMBER_IS_INVALID), new CodeNamePair(-12, IntegrityErrorCode.GOOGLE_SERVER_UNAVAILABLE), new CodeNamePair(-19, IntegrityErrorCode.INTEGRITY_TOKEN_PROVIDER_INVALID), new CodeNamePair(-100, IntegrityErrorCode.INTERNAL_ERROR), new CodeNamePair(-3, IntegrityErrorCode.NETWORK_ERROR), new CodeNamePair(0, IntegrityErrorCode.NO_ERROR), new CodeNamePair(-6, IntegrityErrorCode.PLAY_SERVICES_NOT_FOUND), new CodeNamePair(-15, IntegrityErrorCode.PLAY_SERVICES_VERSION_OUTDATED), new CodeNamePair(-2, IntegrityErrorCode.PLAY_STORE_NOT_FOUND), new CodeNamePair(-14, IntegrityErrorCode.PLAY_STORE_VERSION_OUTDATED), new CodeNamePair(-17, IntegrityErrorCode.REQUEST_HASH_TOO_LONG), new CodeNamePair(-8, IntegrityErrorCode.TOO_MANY_REQUESTS));
   public final IntegrityErrorCode errorCode;

   /**
    * errorCode is stored as given; message and cause go to Exception unchanged.
    */
   public ErrorCodeException(IntegrityErrorCode errorCode, String message, Throwable cause) {
      super(message, cause);
      this.errorCode = errorCode;
   }
}
