/*
 * Eight named categories for debug logging, covering requests, tokens, responses, cache, events,
 * errors and API debug levels.
 */
package unnamed;

public enum DebugLogCategory {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO
}
