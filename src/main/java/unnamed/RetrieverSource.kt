package unnamed

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at a data source. */
interface RetrieverSource {
    fun initRetriever(retriever: MediaMetadataRetriever, pfd: Any?)
}
