package unnamed;

/** Where PageCacheRepository.loadPage reads a page from (ResumeContinuation keeps one across a suspension). */
public interface PageSource {
}
