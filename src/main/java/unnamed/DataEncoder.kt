package unnamed

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File

/** Glide encoder of a GIF resource; encodeStrategy 1 is SOURCE (the original bytes are written). */
interface DataEncoder : ResourceEncoder<GifDrawable> {
    fun encode(source: Any?, file: File, options: Options): Boolean

    fun encodeStrategy(options: Options): Int

    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean =
        encode(data as Any?, file, options)

    override fun getEncodeStrategy(options: Options): EncodeStrategy =
        if (encodeStrategy(options) == 1) EncodeStrategy.SOURCE else EncodeStrategy.TRANSFORMED
}
