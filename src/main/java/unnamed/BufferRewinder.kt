package unnamed

/** Glide DataRewinder (ByteBuffer rewinder role of LinkFetcher). */
typealias BufferRewinder = com.bumptech.glide.load.data.DataRewinder<Any>
