package unnamed

/** Maps a server response to its result (RxJava map shape; null when the response failed). */
interface ResponseMapper {
    fun apply(result: Any?): Any?
}
