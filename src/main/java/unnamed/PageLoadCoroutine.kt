package unnamed

import kotlin.Result

/**
 * Returns the cached result for [cacheKey] if there is one, then the stored one,
 * and otherwise loads it with [pageIndex] and [pageSize].
 */
suspend fun PageLoadCoroutine(
    repository: PageCacheRepository,
    cacheKey: String,
    pageIndex: Int,
    pageSize: Int
): Result<Any?> {
    // The cached result wins and returns at once, so the stored result and the loader are never
    // consulted.
    repository.cachedResult(cacheKey)?.let { entry ->
        return entry
    }

    val cachedContent = repository.storedResult(cacheKey)
    return if (cachedContent != null) {
        cachedContent
    } else {
        // Only reached when both lookups miss, and only this call receives pageIndex and pageSize.
        repository.loadResult(cacheKey, pageIndex, pageSize)
    }
}
