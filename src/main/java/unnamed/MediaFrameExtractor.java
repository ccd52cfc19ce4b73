/*
 * Contract for setting up a MediaExtractor for a target and filling a metadata object from a
 * MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaFrameExtractor {
    void configureExtractor(MediaExtractor extractor, Object target) throws IOException;

    void extractMetadata(MediaMetadataRetriever retriever, Object metadata);
}
