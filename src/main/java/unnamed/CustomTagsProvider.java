/*
 * Declares one accessor that returns a raw map of custom tags.
 */
package unnamed;

import java.util.Map;

public interface CustomTagsProvider {
    Map getCustomTags();
}
