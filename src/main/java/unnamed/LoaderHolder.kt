package unnamed

/** Holds the [JobLoader] whose job a failed load cancels. */
class LoaderHolder(@JvmField val loader: JobLoader)

/** Owner of the running load job. */
class JobLoader {
    @JvmField var job: kotlinx.coroutines.Job? = null
}
