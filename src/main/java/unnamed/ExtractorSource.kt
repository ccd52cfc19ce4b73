package unnamed

import android.media.MediaExtractor

/** Points a MediaExtractor at a data source. */
interface ExtractorSource {
    fun initExtractor(extractor: MediaExtractor, pfd: Any?)
}
