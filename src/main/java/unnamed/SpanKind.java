package unnamed;

/**
 * Kind tag saved with each annotation range (the order is the stored layout).
 */
public enum SpanKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
