package com.fenvotix.ui.pdf.reader.reflow;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Turns one page's text blocks into reflowable HTML: page headers, headings, bullets, images, and
 * body or small-font paragraphs.
 */
public class ReflowHtmlProcessor {
    private static final Pattern SECTION_HEADER_PATTERN;

    private static final Pattern PAGE_NUM_TAIL_PATTERN;

    private static final Pattern BULLET_PAGE_NUM_PATTERN;

    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0;
        float mainFontSize = 0;
        /**
         * Starts at Float.MAX_VALUE so the first real span size lowers it. A block with no sized
         * spans keeps this value and is never marked small-font through this field.
         */
        float minFontSize = Float.MAX_VALUE;
        boolean hasTextIndent = false;
        boolean isBlank = false;
        boolean isImage = false;
        String imageTag = null;
        boolean isAnnotation = false;
        boolean isEndnote = false;
        boolean isBullet = false;
        String spanHtml = "";
        String sourceLineHtml = "";
        float topY = 0;

        private BlockInfo() {}
    }

    // -----------------------------------------------------------------------
    // Body content – uses line/block geometry to detect headers and annotations
    // -----------------------------------------------------------------------

    private static String buildBodyContent(List<BlockInfo> blocks, String pageHeader, float bodyFontSize) {
        // Table-of-contents pages take a separate path and skip every rule below.
        if (isTocPage(blocks, bodyFontSize)) {
            return buildTocContent(blocks, pageHeader);
        }

        StringBuilder html = new StringBuilder();
        StringBuilder currentParagraph = new StringBuilder();
        // 0 means there is no comparable previous line, and the size comparisons below require a
        // positive value.
        float prevMainFontSize = 0;
        // '\0' means nothing has been rendered in the current paragraph yet, and the indent rule
        // treats it as a paragraph start.
        char lastRenderedTextChar = '\0';

        // These are inclusive start and end block indices. The blocks are rendered once here and
        // skipped in the loop.
        int[] headerRange = findPageHeaderRange(blocks, pageHeader);
        if (headerRange != null) {
            html.append("<div class=\"page-header\">")
                    .append(mergePageHeaderText(blocks, headerRange[0], headerRange[1]))
                    .append("</div>\n");
        }
        // Structured layout is used when a page header was found or any block spans the body width
        boolean useStructuredLayout = headerRange != null
                || blocks.stream().anyMatch(b -> !b.isBlank && b.cellMaxWidth >= 90f && b.mainFontSize >= bodyFontSize);

        if (useStructuredLayout) {
            boolean pendingParagraph = false;
            boolean paragraphIsAnnotation = false;

            String normalizedHeader = pageHeader != null ? normalizeForComparison(pageHeader) : null;
            String headerMatchKey = null;
            if (normalizedHeader != null && !normalizedHeader.isEmpty()) {
                // Only the part before the first dash is used as a looser match key. Without a
                // dash the key stays null.
                int dash = normalizedHeader.indexOf('-');
                if (dash >= 0) {
                    headerMatchKey = normalizedHeader.substring(0, dash);
                }
            }
            // Max non-blank blocks to absorb when extending header range
            int maxHeaderBlocks = 8;
            if (normalizedHeader != null) {
                String noDash = normalizedHeader.replace("-", "");
                // The limit grows with the header's dashless length but never drops below 8. For
                // example, a 12-character header with one dash gives max(11 + 4, 8) = 15.
                maxHeaderBlocks = Math.max(
                        Math.min(normalizedHeader.length(), noDash.length()) + 4,
                        8);
            }

            for (int i = 0; i < blocks.size(); i++) {
                BlockInfo info = blocks.get(i);

                // Image block
                if (info.isImage) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    html.append("<div class=\"image-block\">")
                            .append(info.imageTag).append("</div>\n");
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    prevMainFontSize = 0;
                    lastRenderedTextChar = '\0';
                    continue;
                }

                if (info.isBlank) {
                    // In an annotation with an unclosed bracket, blank lines don't end the paragraph.
                    if (paragraphIsAnnotation && currentParagraph.length() > 0
                            && hasUnclosedBracket(currentParagraph.toString())) {
                        continue;
                    }
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    prevMainFontSize = 0;
                    lastRenderedTextChar = '\0';
                    continue;
                }

                // This is checked after the blank test, so blank lines inside the header range
                // still end the current paragraph.
                if (headerRange != null && i >= headerRange[0] && i <= headerRange[1]) {
                    continue;
                }

                // find() accepts a match anywhere in the text, so the 30-character limit keeps
                // longer body lines that merely contain such a match out of the header path.
                if (info.text.length() <= 30 && BULLET_PAGE_NUM_PATTERN.matcher(info.text).find()) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    html.append("<div class=\"page-header\">")
                            .append(info.text.trim()).append("</div>\n");
                    prevMainFontSize = 0;
                    lastRenderedTextChar = '\0';
                    continue;
                }

                // Consecutive header block absorption
                if (normalizedHeader != null
                        && isPageHeaderBlock(info, normalizedHeader, headerMatchKey)) {
                    // A result past i means the following blocks were absorbed. Assigning it to i
                    // below lets the loop's i++ resume after them.
                    int extendedEnd = extendHeaderRange(blocks, i, i, maxHeaderBlocks);
                    String normText = normalizeForComparison(info.text);
                    boolean hasPageNumTail = PAGE_NUM_TAIL_PATTERN.matcher(normText).find();
                    boolean wasExtended = extendedEnd > i;

                    // A candidate that passes none of these tests is not treated as a header and
                    // falls through to ordinary classification.
                    if (normText.contains(normalizedHeader)
                            || normText.replace("-", "").contains(normalizedHeader.replace("-", ""))
                            || hasPageNumTail
                            || wasExtended) {
                        flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                        paragraphIsAnnotation = false;
                        pendingParagraph = false;
                        html.append("<div class=\"page-header\">")
                                .append(mergePageHeaderText(blocks, i, extendedEnd))
                                .append("</div>\n");
                        prevMainFontSize = 0;
                        i = extendedEnd;
                        lastRenderedTextChar = '\0';
                        continue;
                    }
                }

                // Classify block by its own content
                boolean isHeading = (info.cellMaxWidth >= 90 || info.cellMaxWidth == 0)
                        && info.mainFontSize >= bodyFontSize;
                // Smaller spans only mark a non-heading block as small-font. minFontSize > 0
                // ignores unset sizes, and mainFontSize > 0 excludes blocks with no measured font.
                boolean isAnnotation = info.mainFontSize > 0
                        && (info.mainFontSize < bodyFontSize
                        || (!isHeading && info.minFontSize < bodyFontSize && info.minFontSize > 0));
                boolean isEndnoteLine = info.isEndnote;
                if (isEndnoteLine) {
                    isAnnotation = true;
                    isHeading = false;
                }

                // Bullets are tested before the heading rules, so a large-font bullet stays a
                // bullet item.
                if (info.isBullet) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    html.append("<p class=\"bullet-item\">")
                            .append(info.text.trim()).append("</p>\n");
                    prevMainFontSize = 0;
                    lastRenderedTextChar = '\0';
                    continue;
                }

                // Larger-font heading (cellMaxWidth >= threshold only)
                if (isHeading && info.mainFontSize >= bodyFontSize +0.5f && info.text.trim().length() <= 30) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    html.append("<div class=\"header\">")
                            .append(info.text.trim()).append("</div>\n");
                    prevMainFontSize = 0;
                    lastRenderedTextChar = '\0';
                    continue;
                }

                // This matches regardless of font size or block width.
                if (SECTION_HEADER_PATTERN.matcher(info.text.trim()).find()) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    html.append("<div class=\"header\">")
                            .append(info.text.trim()).append("</div>\n");
                    prevMainFontSize = 0;
                    lastRenderedTextChar = '\0';
                    continue;
                }

                // Block marked as annotation starts a new annotation paragraph.
                if (info.isAnnotation) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    pendingParagraph = false;
                    paragraphIsAnnotation = true;
                    currentParagraph.append(info.text);
                    prevMainFontSize = info.mainFontSize;
                    continue;
                }

                // Annotation paragraph with an unclosed bracket: split the block at the
                // closing bracket, or append it whole when no split point is found.
                if (paragraphIsAnnotation && currentParagraph.length() > 0
                        && hasUnclosedBracket(currentParagraph.toString())) {
                    int splitPos = findClosingBracketEnd(currentParagraph.toString(), info.text);
                    // A split at 0 or at the text end would leave one side empty, so the whole
                    // block is appended instead.
                    if (splitPos > 0 && splitPos < info.text.length()) {
                        String annotPart = info.text.substring(0, splitPos);
                        String bodyPart = info.text.substring(splitPos);
                        currentParagraph.append(annotPart);
                        flushParagraph(html, currentParagraph, false, true);
                        // Start the body paragraph with the remaining text
                        currentParagraph.append(bodyPart);
                        paragraphIsAnnotation = false;
                        prevMainFontSize = info.mainFontSize;
                        continue;
                    }
                    currentParagraph.append(info.text);
                    continue;
                }

                // If we're inside an annotation paragraph but the current block is
                // not an annotation, end the annotation paragraph.
                if (paragraphIsAnnotation) {
                    flushParagraph(html, currentParagraph, false, true);
                    paragraphIsAnnotation = false;
                }

                // pendingParagraph marks a small-font paragraph opened below. A normal-size block
                // can still belong to it while one of its brackets is open.
                boolean inBodyWithUnclosed = pendingParagraph && !isAnnotation
                        && currentParagraph.length() > 0
                        && hasUnclosedBracket(currentParagraph.toString());

                // Also check for splitting at column boundary
                if (inBodyWithUnclosed) {
                    int splitPos = findClosingBracketEnd(currentParagraph.toString(), info.text);
                    if (splitPos > 0 && splitPos < info.text.length()) {
                        String remaining = info.text.substring(0, splitPos);
                        String nextBody = info.text.substring(splitPos);
                        currentParagraph.append(remaining);
                        flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                        // Don't reset paragraphIsAnnotation — it is false here.
                        currentParagraph.append(nextBody);
                        pendingParagraph = false;
                        prevMainFontSize = info.mainFontSize;
                        continue;
                    }
                    // Append as-is
                    currentParagraph.append(info.text);
                    continue;
                }

                // Non-annotation, non-heading text → continuation of the current paragraph
                if (!isHeading && !isAnnotation && !pendingParagraph && currentParagraph.length() > 0) {
                    // Continue when font size is close and there is no terminal punctuation
                    if (info.mainFontSize >= bodyFontSize && prevMainFontSize > 0
                            && Math.abs(info.mainFontSize - prevMainFontSize) <= 2
                            && !endsWithParagraphTerminator(currentParagraph.toString())) {
                        currentParagraph.append(info.text);
                        continue;
                    }
                }

                // Every small-font block flushes first, so consecutive small-font blocks each
                // become their own paragraph.
                if (isAnnotation) {
                    // Flush any in-progress paragraph, then start a small-font paragraph.
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    pendingParagraph = true;
                    paragraphIsAnnotation = false;
                    currentParagraph.append(info.text);
                    prevMainFontSize = info.mainFontSize;
                    lastRenderedTextChar = '\0';
                    continue;
                }

                if (isHeading && pendingParagraph) {
                    // Body-width block: end the pending small-font paragraph first.
                    flushParagraph(html, currentParagraph, true, false);
                    pendingParagraph = false;
                    lastRenderedTextChar = '\0';
                    prevMainFontSize = 0;
                }

                // Blocks reach here when they are neither full width nor small-font and were not
                // merged as continuations. Each is emitted on its own, untrimmed.
                if (!isHeading) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    html.append("<div class=\"header\">").append(info.text).append("</div>\n");
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    lastRenderedTextChar = '\0';
                    prevMainFontSize = 0;
                    continue;
                }

                // Body text → merged multi-line paragraph
                boolean startNewParagraph = info.hasTextIndent
                        && (lastRenderedTextChar == '\0' || isParagraphTerminatorChar(lastRenderedTextChar));
                if (prevMainFontSize > 0
                        && Math.abs(info.mainFontSize - prevMainFontSize) > 2) {
                    startNewParagraph = true;
                }
                if (currentParagraph.length() > 0
                        && endsWithParagraphTerminator(currentParagraph.toString())) {
                    startNewParagraph = true;
                }
                // Rule order matters here: an empty paragraph never flushes, and a line that opens
                // with continuation punctuation cancels any break.
                if (currentParagraph.length() == 0) {
                    startNewParagraph = false;
                }
                if (startNewParagraph
                        && currentParagraph.length() > 0
                        && startsWithContinuationPunctuation(info.text)) {
                    startNewParagraph = false;
                }
                if (startNewParagraph) {
                    flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
                    paragraphIsAnnotation = false;
                    pendingParagraph = false;
                    lastRenderedTextChar = '\0';
                }
                currentParagraph.append(info.text);
                prevMainFontSize = info.mainFontSize;
                // This is remembered for the indent rule. Whitespace-only text leaves the previous
                // character in place.
                String trimmedAppended = info.text.trim();
                if (!trimmedAppended.isEmpty()) {
                    lastRenderedTextChar = trimmedAppended.charAt(trimmedAppended.length() - 1);
                }
            }
            // This emits whatever paragraph is still open when the blocks run out.
            flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
            return html.toString();
        }

        // The simple layout has no header or heading detection. Blank blocks never break
        // paragraphs here; only images and font-size jumps over 2 do.
        StringBuilder paragraphBuilder = new StringBuilder();
        float lastRegularFontSize = 0;

        for (BlockInfo info : blocks) {
            if (info.isImage) {
                if (paragraphBuilder.length() > 0) {
                    html.append("<p>").append(paragraphBuilder).append("</p>\n");
                    paragraphBuilder.setLength(0);
                }
                html.append("<div class=\"image-block\">")
                        .append(info.imageTag)
                        .append("</div>\n");
            } else if (!info.isBlank) {
                // lastRegularFontSize > 0 skips the comparison when the previous size is unknown,
                // so a block with size 0 never splits the paragraph.
                if (paragraphBuilder.length() > 0
                        && lastRegularFontSize > 0
                        && Math.abs(info.mainFontSize - lastRegularFontSize) > 2) {
                    html.append("<p>").append(paragraphBuilder).append("</p>\n");
                    paragraphBuilder.setLength(0);
                }
                paragraphBuilder.append(info.text);
                lastRegularFontSize = info.mainFontSize;
            }
        }

        if (paragraphBuilder.length() > 0) {
            html.append("<p>").append(paragraphBuilder).append("</p>\n");
        }
        return html.toString();
    }
}
