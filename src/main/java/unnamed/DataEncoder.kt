package unnamed

import com.bumptech.glide.load.Options
import java.io.File

/** Encoder of a GIF resource (the Glide Resource is passed as is); encodeStrategy 1 is SOURCE (the original bytes are written). */
interface DataEncoder {
    fun encode(source: Any?, file: File, options: Options): Boolean

    fun encodeStrategy(options: Options): Int
}
