package unnamed

/** Link analytics event types the tree reports. */
enum class LinkEventType { InlineSignupExpanded, ConsentAccepted }
