package unnamed;

import java.util.List;

/**
 * The books a search runs over; SearchResultTask filters items by the keywords.
 */
public final class SearchRequest {
    public final List items;

    public SearchRequest(List items) {
        this.items = items;
    }
}
