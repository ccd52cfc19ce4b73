package unnamed;

/** Service interface loaded through java.util.ServiceLoader by LinkFetcher type 6 (no members used). */
public interface PluginService {
}
