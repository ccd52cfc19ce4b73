package unnamed

/** Error type of a failure raised inside the sheet itself. */
class InternalErrorType {
    companion object {
        @JvmField val INSTANCE = InternalErrorType()
    }
}
