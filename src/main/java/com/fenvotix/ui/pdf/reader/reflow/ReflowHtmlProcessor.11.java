package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReflowHtmlProcessor {

    // Single regex to match span tags with class and inner content
    private static final java.util.regex.Pattern SPAN_PATTERN =
            java.util.regex.Pattern.compile("<span class=\"(s\\d+)\"[^>]*>(.*?)</span>", java.util.regex.Pattern.DOTALL);
    private static final java.util.regex.Pattern DATA_BBOX_ATTR_PATTERN =
            java.util.regex.Pattern.compile("data-bbox=\"([^\"]+)\"");
    private static final java.util.regex.Pattern SPAN_SPANBBOX_PATTERN =
            java.util.regex.Pattern.compile("<span class=\"(s\\d+)\"[^>]*\\sdata-span-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>",
                    java.util.regex.Pattern.DOTALL);
    private static final java.util.regex.Pattern DATA_SPAN_BBOX_ATTR_PATTERN =
            java.util.regex.Pattern.compile("data-span-bbox=\"([^\"]+)\"");
    private static final java.util.regex.Pattern PAGE_NUM_TAIL_PATTERN;
    private static final java.util.regex.Pattern BULLET_PAGE_NUM_PATTERN;

    /**
     * v2-only: find a trailing page-number line among the last two lines. The line must
     * consist only of digits (ASCII or full-width) and whitespace, and all of its non-empty
     * spans must be smaller than 95% of the main font size.
     * Returns the line index, or -1 if there is none.
     */
    @Deprecated
    private static int v2FindFooterPageNum(List<String[]> resultLines,
                                           java.util.Map<String, Float> classFontSizes,
                                           float mainFontSize) {
        if (resultLines.isEmpty() || classFontSizes.isEmpty() || mainFontSize <= 0) return -1;
        float threshold = mainFontSize * 0.95f;
        // Clamped at 0 so that a one-line page checks only its single line.
        int searchEnd = Math.max(0, resultLines.size() - 2);
        // Scans from the last line backwards and skips empty lines. Only the last non-empty line
        // among the final two is tested: the first non-empty line that fails returns -1 without
        // looking further up.
        for (int i = resultLines.size() - 1; i >= searchEnd; i--) {
            String plainText = v2ExtractPlainText(resultLines.get(i)[0]).trim();
            if (plainText.isEmpty()) continue;
            // Whitespace between digits is allowed, so a spaced number such as "1 2" still counts
            // as a page number.
            if (plainText.matches("^[0-9\uff10-\uff19\\s]+$") &&
                v2IsAllSmallFont(resultLines.get(i)[0], classFontSizes, threshold)) {
                return i;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Class of the first span in the line, or "s0" if the line has no span.
     */
    private static String v2FindMainClass(String lineHtml) {
        Matcher spanMatcher = SPAN_PATTERN.matcher(lineHtml);
        if (spanMatcher.find()) {
            return spanMatcher.group(1);
        }
        // Lines without any span fall back to "s0".
        return "s0";
    }

    /**
     * Font size of the first non-empty span whose text is not purely digits (falling back to
     * the first non-empty span). Returns defaultSize when no size is known for that class.
     */
    private static float v2FindMainFontSize(String lineHtml, Map<String, Float> classFontSizes,
                                            float defaultSize) {
        Matcher spanMatcher = SPAN_PATTERN.matcher(lineHtml);
        List<String[]> spans = new ArrayList<>();
        while (spanMatcher.find()) {
            String cls = spanMatcher.group(1);
            String text = decodeHtmlEntities(spanMatcher.group(2)).trim();
            if (!text.isEmpty()) {
                spans.add(new String[]{cls, text});
            }
        }
        String mainCls = null;
        for (String[] span : spans) {
            // Pure-digit spans, such as page numbers, are skipped so they do not set the main
            // size. The first non-empty span is used only when every span is digits.
            if (!span[1].matches("^[0-9\uff10-\uff19]+$")) {
                mainCls = span[0];
                break;
            }
        }
        if (mainCls == null && !spans.isEmpty()) {
            mainCls = spans.get(0)[0];
        }
        if (mainCls != null) {
            Float size = classFontSizes.get(mainCls);
            if (size != null) {
                return size;
            }
        }
        return defaultSize;
    }

    /**
     * Find (startIdx, endIdx) of page header lines in v2 content, or null if none is found.
     *
     * Pass 0: a bullet page number in the first non-empty line (within the first 4 lines).
     * Pass 1: a short line matching the expected first line.
     * Fallback: a leading run of short, all-small-font lines among the first 4 lines.
     */
    @Deprecated
    private static int[] v2FindPageHeaderLines(List<String[]> resultLines, String eFirstLine,
                                               java.util.Map<String, Float> classFontSizes,
                                               float mainFontSize) {
        // An empty eFirstLine is treated like null, which skips pass 1.
        String eFirstNorm = (eFirstLine != null && !eFirstLine.isEmpty())
                ? normalizeForComparison(eFirstLine) : null;
        String eFirstNormNoHyphen = eFirstNorm != null ? eFirstNorm.replace("-", "") : null;
        // The text before the first hyphen, for example "ab" from "ab-cd". It is null when there
        // is no hyphen.
        String eFirstBeforeHyphen = (eFirstNorm != null && eFirstNorm.contains("-"))
                ? eFirstNorm.substring(0, eFirstNorm.indexOf('-')) : null;
        // Window for header matching: the shorter of eFirstNorm with and without hyphens, plus 4,
        // but at least 8. For example, "ab-cd" gives min(5, 4) + 4 = 8, and a 10-char title gives
        // 14.
        int matchLen = eFirstNorm != null ? Math.max(Math.min(eFirstNorm.length(), eFirstNormNoHyphen.length()) + 4, 8) : 8;

        // Pass 0: bullet page number in the first non-empty line
        for (int i = 0; i < Math.min(resultLines.size(), 4); i++) {
            String plainText = v2ExtractPlainText(resultLines.get(i)[0]).trim();
            if (plainText.isEmpty()) continue;
            if (plainText.length() <= 30 && BULLET_PAGE_NUM_PATTERN.matcher(plainText).find()) {
                return new int[]{i, i};
            }
            // Only the first non-empty line of the first four is tested for a bullet page number.
            // Later lines are left to the other passes.
            break;  // first non-empty line isn't bullet → fall through to other detection
        }

        // Pass 1: short line containing eFirst (hyphens ignored) or its part before the first hyphen
        if (eFirstNorm != null) {
            for (int idx = 0; idx < resultLines.size(); idx++) {
                String plainText = v2ExtractPlainText(resultLines.get(idx)[0]).trim();
                if (plainText.isEmpty()) continue;
                String lineNorm = normalizeForComparison(plainText);
                if (lineNorm.length() > 30) continue;
                String lineNoHyphen = lineNorm.replace("-", "");
                if (lineNorm.contains(eFirstNorm) ||
                    lineNoHyphen.contains(eFirstNormNoHyphen)) {
                    return new int[]{idx, v2ExtendHeaderRange(resultLines, idx, idx, matchLen, classFontSizes, mainFontSize)};
                }
                // The part before the first hyphen must have at least 2 chars. This keeps single
                // characters from matching almost any line.
                if (eFirstBeforeHyphen != null && eFirstBeforeHyphen.length() >= 2 &&
                    lineNorm.contains(eFirstBeforeHyphen)) {
                    // A page-number tail confirms the header; otherwise accept only when the
                    // header range extends beyond this line
                    if (PAGE_NUM_TAIL_PATTERN.matcher(lineNorm).find()) {
                        return new int[]{idx, v2ExtendHeaderRange(resultLines, idx, idx, matchLen, classFontSizes, mainFontSize)};
                    }
                    int headerEnd = v2ExtendHeaderRange(resultLines, idx, idx, matchLen, classFontSizes, mainFontSize);
                    // Without a page-number tail, a part-only match counts only if the header
                    // extends past this line.
                    if (headerEnd > idx) {
                        return new int[]{idx, headerEnd};
                    }
                }
            }
        }

        // Fallback: consecutive small-font lines (page number + header same group)
        if (!classFontSizes.isEmpty() && mainFontSize > 0) {
            float smallFontThreshold = 0.95f * mainFontSize;
            int lastSmallIdx = -1;
            for (int idx = 0; idx < Math.min(resultLines.size(), 4); idx++) {
                String plainText = v2ExtractPlainText(resultLines.get(idx)[0]).trim();
                if (plainText.isEmpty()) continue;
                // Stops at the first non-empty line that is too long or not all small font. Empty
                // lines are skipped and neither extend nor break the run.
                if (plainText.length() > 30 || !v2IsAllSmallFont(resultLines.get(idx)[0], classFontSizes, smallFontThreshold)) break;
                lastSmallIdx = idx;
            }
            // The range always starts at 0, so any empty lines before the first small-font line
            // are included in the header.
            if (lastSmallIdx >= 0) return new int[]{0, lastSmallIdx};
        }

        return null;
    }

    /**
     * Fix PUA glyphs in verbatim lines. Works in two passes:
     *   Pass 1: resolve each PUA span (twin-dedup, redraw donor, or known remap)
     *   Pass 2: splice replacement/relocation/removal and rebuild lines
     */
    public static List<String[]> v2FixKnownPuaGlyphs(
            List<String[]> lines, Map<String, String> fontMap, int legacyFontCount) {
        java.util.ArrayList<PuaSpanRef> spans = new java.util.ArrayList<>();
        boolean anyPua = false;
        for (int lineIdx = 0; lineIdx < lines.size(); lineIdx++) {
            String lineHtml = lines.get(lineIdx)[0];
            java.util.regex.Matcher matcher = SPAN_SPANBBOX_PATTERN.matcher(lineHtml);
            while (matcher.find()) {
                String expectedCls = matcher.group(1);
                float[] bbox = parseBbox(matcher.group(2));
                String inner = v2ExtractPlainText(matcher.group(3)).trim();
                // Spans without a parsable data-span-bbox or with empty text are never recorded.
                // They can be neither fixed nor used as donors.
                if (bbox == null || inner.isEmpty()) continue;
                PuaSpanRef span = new PuaSpanRef(
                        lineIdx, matcher.start(), matcher.start(3), matcher.end(3),
                        lineHtml.substring(matcher.start(), matcher.start(3)),
                        bbox, inner, expectedCls, fontMap.get(expectedCls));
                spans.add(span);
                anyPua |= span.isPua;
            }
        }
        // When no span holds a lone PUA glyph, the input list itself is returned.
        if (!anyPua) return lines;

        // ---------------- Pass 1: fix / consume ----------------
        for (int i = 0; i < spans.size(); i++) {
            PuaSpanRef span = spans.get(i);
            // Spans already consumed as a twin or donor by an earlier span are skipped.
            if (!span.isPua || span.remove) continue;
            consumePuaTwin(spans, i);
            PuaSpanRef donor = findRedrawDonor(spans, i);
            if (donor != null) {
                span.replace = true;
                span.replacement = donor.plainText;
                // If PUA and real glyph are >2 apart, graft the real glyph's bbox
                // onto the PUA's <span>.
                span.relocatedOpenTag = (centerDist(span.bbox, donor.bbox) > 2f)
                        ? withBboxOf(span.openTag, donor.openTag) : null;
                consumeRedrawDonor(spans, i, donor);
            } else {
                String remap = lookupPuaGlyphRemap(span);
                if (remap == null) {
                    String.format("%04X", span.plainText.codePointAt(0));    // unknown PUA, no-op
                } else {
                    span.replace = true;
                    span.replacement = remap;
                }
            }
        }

        // -------------- Pass 2: rebuild per line ---------------
        java.util.HashMap<Integer, java.util.List<PuaSpanRef>> bySpansLine = new java.util.HashMap<>();
        for (PuaSpanRef span : spans) {
            if (span.replace || span.remove || span.relocatedOpenTag != null) {
                bySpansLine.computeIfAbsent(span.lineIdx, k_ -> new java.util.ArrayList<>()).add(span);
            }
        }
        if (bySpansLine.isEmpty()) return lines;

        // A shallow copy, so the caller's list is not modified. Lines that were not edited share
        // their String[] with the input.
        java.util.List<String[]> result = new java.util.ArrayList<>(lines);
        for (java.util.Map.Entry<Integer, java.util.List<PuaSpanRef>> entry : bySpansLine.entrySet()) {
            int lineIdx = entry.getKey();
            java.util.List<PuaSpanRef> lineSpans = entry.getValue();
            // Offsets in each PuaSpanRef point into the original line, and every replace below
            // changes the buffer length. This order must therefore apply the later spans first, or
            // the offsets of the spans still to come go stale.
            lineSpans.sort(new HtmlSpanComparator(1));
            StringBuilder sb = new StringBuilder(lines.get(lineIdx)[0]);
            for (PuaSpanRef span : lineSpans) {
                // Removed spans get empty text and replaced spans get their replacement. A span
                // that is only relocated gets its trimmed plain text written back in place of its
                // raw inner HTML.
                String newInner = span.remove ? "" : (span.replace ? span.replacement : span.plainText);
                if (span.relocatedOpenTag != null) {
                    // Rewrite full opening tag (with donor's bbox) + re-emit inner text at
                    // the PUA's position.
                    sb.replace(span.tagStart, span.textEnd, span.relocatedOpenTag + newInner);
                } else {
                    sb.replace(span.textStart, span.textEnd, newInner);
                }
            }
            // A rebuilt line keeps only its HTML. The second slot is set to null, as it is for
            // split lines.
            result.set(lineIdx, new String[]{sb.toString(), null});
        }
        return result;
    }


    /**
     * v2-only: append the current paragraph to html and close it with </p>.
     * For a paragraph starting with a <p ...> tag, its inner span content is deduplicated
     * by coordinate first.
     */
    private static void v2FlushCurrentPara(StringBuilder html, StringBuilder currentPara,
                                            java.util.Map<String, Float> classFontSizes,
                                            int tenPointThreshold) {
        // Null or empty paragraphs append nothing, not even a closing </p>.
        if (currentPara == null || currentPara.length() == 0) return;
        String joined = currentPara.toString();
        // Apply deduplicateSpansByCoordinate on the inner span content
        int pTagEnd = joined.indexOf('>');
        // Anything not starting with "<p" is appended unchanged, without span deduplication.
        if (pTagEnd >= 0 && joined.startsWith("<p")) {
            String openTag = joined.substring(0, pTagEnd + 1);
            String content = joined.substring(pTagEnd + 1);
            html.append(openTag);
            html.append(deduplicateSpansByCoordinate(
                    content, classFontSizes, tenPointThreshold));
            html.append("</p>\n");
        } else {
            html.append(joined).append("</p>\n");
        }
    }

    /**
     * Check if all spans with non-empty text in a line have font sizes below a threshold.
     */
    private static boolean v2IsAllSmallFont(String lineHtml, java.util.Map<String, Float> classFontSizes,
                                             float threshold) {
        java.util.regex.Matcher spanMatcher = SPAN_PATTERN.matcher(lineHtml);
        boolean hasSpan = false;
        while (spanMatcher.find()) {
            String cls = spanMatcher.group(1);
            String text = decodeHtmlEntities(spanMatcher.group(2)).trim();
            if (text.isEmpty()) continue;
            Float fs = classFontSizes.get(cls);
            // A span whose class has no known size makes the whole line "not small".
            if (fs == null || fs >= threshold) return false;
            hasSpan = true;
        }
        // A line with no non-empty span is never reported as all small font.
        return hasSpan;
    }

    /**
     * Check if a line looks like a page header (matching eFirst title).
     *
     * Match rules (v2-only):
     *   1. line contains eFirstNorm                                → exact substring
     *   2. line without hyphens contains eFirstNorm without hyphens
     *   3. line contains eFirstBeforeHyphen (at least 2 chars)     → segment match
     *
     * Lines longer than matchLen may still match (up to 30 chars) when they carry a
     * page-number tail (PAGE_NUM_TAIL_PATTERN).
     */
    @Deprecated
    private static boolean v2IsPageHeaderLine(String line, String eFirstNorm, String eFirstBeforeHyphen,
                                               int matchLen) {
        // A line longer than matchLen is allowed up to 30 chars only when it ends in a page-number
        // tail. With matchLen 8, a 12-char line without a tail is rejected, and with a tail it is
        // accepted.
        int effectiveMaxLen = line.length() > matchLen && PAGE_NUM_TAIL_PATTERN.matcher(line).find() ? 30 : matchLen;
        if (line.length() > effectiveMaxLen) return false;
        String lineNormNoHyphen = line.replace("-", "");
        // eFirstNorm must not be null here. The line is compared as given, so callers pass it
        // already normalized.
        String eFirstNormNoHyphen = eFirstNorm.replace("-", "");
        if (line.contains(eFirstNorm) ||
            lineNormNoHyphen.contains(eFirstNormNoHyphen)) {
            return true;
        }
        if (eFirstBeforeHyphen != null && eFirstBeforeHyphen.length() >= 2 &&
            line.contains(eFirstBeforeHyphen)) {
            return true;
        }
        return false;
    }

    /**
     * True when the line holds at least 10 visible characters in spans whose font size is
     * at least the main font size minus 0.5.
     */
    private static boolean v2LineHasBodyText(String lineHtml, java.util.Map<String, Float> classFontSizes,
                                               float mainFontSize) {
        if (mainFontSize <= 0) return false;
        // Body text is text at least half a point below the main size. For example, main 12 gives
        // a threshold of 11.5. Lengths are counted in UTF-16 units of trimmed span text.
        float threshold = mainFontSize - 0.5f;
        java.util.regex.Matcher spanMatcher = SPAN_PATTERN.matcher(lineHtml);
        int bodyChars = 0;
        while (spanMatcher.find()) {
            String spanText = decodeHtmlEntities(spanMatcher.group(2)).trim();
            if (spanText.isEmpty()) continue;
            Float fs = classFontSizes.get(spanMatcher.group(1));
            if (fs != null && fs >= threshold) bodyChars += spanText.length();
        }
        return bodyChars >= 10;
    }

    /**
     * Split lines in which a header part at one edge of the page is fused with other text.
     * Only applies when the inferred reading axis is 2; a line is split when exactly one
     * edge (leading or trailing) yields a span subset and both halves have visible text.
     */
    public static List<String[]> v2SplitFusedHeaderLines(List<String[]> lines, float[] pageBox, float edgeBand) {
        if (pageBox == null) return lines;
        List<List<SpanSlot>> slotsPerLine = new ArrayList<>(lines.size());
        List<LineGeometry> geometries = new ArrayList<>(lines.size());
        for (String[] line : lines) {
            List<SpanSlot> slots = parseLineSpanSlots(line[0]);
            slotsPerLine.add(slots);
            geometries.add(toLineGeometry(slots));
        }
        // Splitting is attempted only when the reading axis is inferred as 2. Otherwise the input
        // list is returned as is.
        if (inferReadingAxis(geometries) != 2) return lines;

        List<String[]> result = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String[] line = lines.get(i);
            String lineHtml = line[0];
            List<SpanSlot> slots = slotsPerLine.get(i);
            if (slots.size() < 2) {
                result.add(line);
                continue;
            }
            List<SpanSlot> sortedSlots = new ArrayList<>(slots);
            // Edge detection works on a copy sorted by position. The split point is then found in
            // the original document order of the slots.
            sortedSlots.sort(new HtmlSpanComparator(0));
            int leadingCount = tryEdgeSubsetLength(sortedSlots, true, pageBox, edgeBand);
            int trailingCount = tryEdgeSubsetLength(sortedSlots, false, pageBox, edgeBand);
            List<SpanSlot> edgeSlots;
            // Exactly one edge must yield a subset. When both edges or neither do, the line is
            // kept whole.
            if (leadingCount > 0 && trailingCount == 0) {
                edgeSlots = sortedSlots.subList(0, leadingCount);
            } else if (trailingCount > 0 && leadingCount == 0) {
                edgeSlots = sortedSlots.subList(sortedSlots.size() - trailingCount, sortedSlots.size());
            } else {
                result.add(line);
                continue;
            }
            int splitPoint = findContiguousSplitPoint(slots, edgeSlots);
            if (splitPoint < 0) {
                result.add(line);
                continue;
            }
            String headText = v2ExtractPlainText(lineHtml.substring(0, splitPoint)).trim();
            String tailText = v2ExtractPlainText(lineHtml.substring(splitPoint)).trim();
            // A split that leaves either half without visible text keeps the original line.
            if (!headText.isEmpty() && !tailText.isEmpty()) {
                String[] parts = splitLineHtmlPreservingCell(lineHtml, splitPoint);
                result.add(new String[]{parts[0], null});
                result.add(new String[]{parts[1], null});
            } else {
                result.add(line);
            }
        }
        return result;
    }

    /**
     * Split a line where large-font text (at least 2 chars, font size >= 95% of the main
     * size) is followed by a final run of at least 20 small-font chars.
     */
    private static List<String[]> v2SplitLinesAtFontSwitch(List<String[]> lines, Map<String, Float> classFontSizes,
                                                           float mainFontSize) {
        float threshold = 0.95f * mainFontSize;
        List<String[]> result = new ArrayList<>();
        for (String[] line : lines) {
            String lineHtml = line[0];
            Matcher spanMatcher = SPAN_PATTERN.matcher(lineHtml);
            // Each entry: {spanStart, spanEnd, isLargeFont (1 or 0), textLength}
            List<int[]> spans = new ArrayList<>();
            while (spanMatcher.find()) {
                String cls = spanMatcher.group(1);
                String text = decodeHtmlEntities(spanMatcher.group(2)).trim();
                if (text.isEmpty()) continue;
                Float fs = classFontSizes.get(cls);
                // A class with no known size counts as small. When mainFontSize is 0, every span
                // with a known non-negative size counts as large.
                int isLarge = (fs != null && fs >= threshold) ? 1 : 0;
                spans.add(new int[]{spanMatcher.start(), spanMatcher.end(), isLarge, text.length()});
            }
            int smallChars = 0;
            int largeChars = 0;
            // switchIdx marks the first small span of the current small-font run. It is set only
            // once at least 2 large chars have been seen, and it is reset when a large span
            // follows. The split therefore happens only before the final small run.
            int switchIdx = -1;
            for (int k = 0; k < spans.size(); k++) {
                int[] span = spans.get(k);
                if (span[2] == 1) {
                    largeChars += span[3];
                    if (switchIdx >= 0) {
                        // Large font again: the small-font run was not final
                        smallChars = 0;
                        switchIdx = -1;
                    }
                } else {
                    if (switchIdx < 0 && largeChars >= 2) {
                        switchIdx = k;
                    }
                    if (switchIdx >= 0) {
                        smallChars += span[3];
                    }
                }
            }
            if (switchIdx >= 0 && smallChars >= 20 && largeChars >= 2) {
                // The split falls at the start offset of that span's tag. For example, a 3-char
                // large title followed by 25 small chars is split just before the first small
                // span.
                int splitPoint = spans.get(switchIdx)[0];
                String headText = v2ExtractPlainText(lineHtml.substring(0, splitPoint)).trim();
                String tailText = v2ExtractPlainText(lineHtml.substring(splitPoint)).trim();
                if (!headText.isEmpty() && !tailText.isEmpty()) {
                    String[] parts = splitLineHtmlPreservingCell(lineHtml, splitPoint);
                    result.add(new String[]{parts[0], null});
                    result.add(new String[]{parts[1], null});
                    continue;
                }
            }
            result.add(line);
        }
        return result;
    }

    /**
     * Copy the donor tag's data-bbox and data-span-bbox attributes into openTag.
     */
    private static String withBboxOf(String openTag, String donorOpenTag) {
        Pattern bboxPattern = DATA_BBOX_ATTR_PATTERN;
        Matcher donorBbox = bboxPattern.matcher(donorOpenTag);
        if (donorBbox.find()) {
            // quoteReplacement keeps '$' and '\' in the donor attribute literal. Nothing changes
            // if openTag has no such attribute.
            openTag = bboxPattern.matcher(openTag).replaceFirst(Matcher.quoteReplacement(donorBbox.group()));
        }
        Pattern spanBboxPattern = DATA_SPAN_BBOX_ATTR_PATTERN;
        Matcher donorSpanBbox = spanBboxPattern.matcher(donorOpenTag);
        return donorSpanBbox.find()
                ? spanBboxPattern.matcher(openTag).replaceFirst(Matcher.quoteReplacement(donorSpanBbox.group()))
                : openTag;
    }

    /**
     * Wrap each surrogate pair outside of tags in a "rare-glyph" span.
     * Returns the input unchanged when there is none.
     */
    public static String wrapSupplementaryGlyphs(String html) {
        // The builder is created only at the first wrapped pair, so input with no pair returns the
        // same instance.
        StringBuilder out = null;
        int i = 0;
        boolean inTag = false;
        while (i < html.length()) {
            char c = html.charAt(i);
            if (c == '<') {
                inTag = true;
            } else if (c == '>') {
                inTag = false;
            } else if (!inTag && Character.isHighSurrogate(c)) {
                int next = i + 1;
                // A lone high surrogate, or a low surrogate without a high one, is copied through
                // unwrapped.
                if (next < html.length() && Character.isLowSurrogate(html.charAt(next))) {
                    if (out == null) {
                        out = new StringBuilder(html.length() + 64);
                        // Copies everything before the first pair, since characters before it were
                        // not yet appended.
                        out.append(html, 0, i);
                    }
                    out.append("<span class=\"rare-glyph\">");
                    out.append(c);
                    out.append(html.charAt(next));
                    out.append("</span>");
                    i += 2;
                    continue;
                }
            }
            if (out != null) {
                out.append(c);
            }
            i++;
        }
        if (out == null) {
            return html;
        }
        return out.toString();
    }

    public static List<String[]> v2SplitFusedHeaderLines(List<String[]> lines, float[] pageBox) {
        // The default edge band is 0.12.
        return v2SplitFusedHeaderLines(lines, pageBox, 0.12f);
    }

    public static String processBodyOnlyV2(String html, String css, int pageIndex, int pageCount) {
        return processBodyOnlyV2(html, css, pageIndex, pageCount, null);
    }

    public static String processBodyOnlyV2(String html, String css, int pageIndex, int pageCount,
                                           String headerHint) {
        return processBodyOnlyV2(html, css, pageIndex, pageCount, headerHint, null);
    }

    public static String processBodyOnlyV2(String html, String css, int pageIndex, int pageCount,
                                           String headerHint, String titleHint) {
        return processBodyOnlyV2(html, css, pageIndex, pageCount, headerHint, titleHint, null);
    }

    public static String processBodyOnlyV2(String html, String css, int pageIndex) {
        return processBodyOnlyV2(html, css, pageIndex, 0);
    }

    public static HeaderFooterLines detectHeaderFooter(List<LineGeometry> lines, float[] pageBox, boolean strict) {
        return detectHeaderFooter(lines, pageBox, strict, false, 0.12f, false);
    }

    public static HeaderFooterLines detectHeaderFooter(List<LineGeometry> lines, float[] pageBox, boolean strict,
                                                       boolean verticalLayout) {
        return detectHeaderFooter(lines, pageBox, strict, verticalLayout, 0.12f, false);
    }

    public static HeaderFooterLines detectHeaderFooter(List<LineGeometry> lines, float[] pageBox) {
        return detectHeaderFooter(lines, pageBox, false, false, 0.12f, false);
    }

    private static String buildTocContent(List<BlockInfo> blocks, String title) {
        return buildTocContent(blocks, title, false);
    }

    private static List<String[]> v2DeduplicateShingledSpans(List<String[]> lines, Map<String, Float> classFontSizes,
                                                              float mainFontSize, boolean strict) {
        return v2DeduplicateShingledSpans(lines, classFontSizes, mainFontSize, strict, 1, 8);
    }

    /** Full-width or ASCII sentence/clause terminators. */
    private static boolean isParagraphTerminatorChar(char c) {
        // Colons and semicolons count as terminators, in both full-width and ASCII form.
        return c == '\u3002' || c == '\uff01' || c == '\uff1f' || c == '\uff1b' || c == '\uff1a' || c == '.' || c == '!'
                || c == '?' || c == ';' || c == ':';
    }

    public static class LineGeometry {
        final float[] bbox;
        final int visibleChars;
        final java.util.List<float[]> spanBoxes;

        public LineGeometry(float[] bbox, int visibleChars, java.util.List<float[]> spanBoxes) {
            this.bbox = bbox;
            this.visibleChars = visibleChars;
            this.spanBoxes = spanBoxes;
        }

        public LineGeometry(float[] bbox, int visibleChars) {
            // A single-span line uses its own bbox as its only span box.
            this(bbox, visibleChars, java.util.Collections.singletonList(bbox));
        }

        /**
         * bbox is laid out as {x0, y0, x1, y1}.
         */
        public float height() { return bbox[3] - bbox[1]; }
        public float width()  { return bbox[2] - bbox[0]; }
    }

    public static class HeaderFooterLines {
        final java.util.List<java.util.List<Integer>> headerGroups = new java.util.ArrayList<>();
        final java.util.Set<Integer> headerLines = new java.util.HashSet<>();
        final java.util.List<java.util.List<Integer>> footerGroups = new java.util.ArrayList<>();
        final java.util.Set<Integer> footerLines = new java.util.HashSet<>();
        int axis = 0;

        /**
         * Only the line sets are checked, so the group lists are not consulted.
         */
        public boolean isEmpty() { return headerLines.isEmpty() && footerLines.isEmpty(); }
    }

    /**
     * Reference to a span inside a line. Used by {@link #v2FixKnownPuaGlyphs}
     * to drive the twin / redraw / override resolution.
     *  - tagStart / textStart / textEnd: buffer offsets for in-place replace and
     *    for span relocation.
     *  - openTag is "&lt;span ...&gt;" exactly (no trailing inner text).
     *  - relocatedOpenTag is non-null when this PUA span takes over another span's
     *    bbox (redraw dedup case). Applied in the second pass (replaces span.openTag).
     */
    public static final class PuaSpanRef {
        final int lineIdx;
        final int tagStart;
        final int textStart;
        final int textEnd;
        final String openTag;
        final float[] bbox;
        final String plainText;   // inner text as trimmed plain text
        final String cls;
        final String fontFamily;  // may be null
        final boolean isPua;

        boolean replace;
        boolean remove;
        String replacement;
        String relocatedOpenTag;

        public PuaSpanRef(int lineIdx, int tagStart, int textStart, int textEnd,
                          String openTag, float[] bbox, String plainText,
                          String cls, String fontFamily) {
            this.lineIdx = lineIdx;
            this.tagStart = tagStart;
            this.textStart = textStart;
            this.textEnd = textEnd;
            this.openTag = openTag;
            this.bbox = bbox;
            this.plainText = plainText;
            this.cls = cls;
            this.fontFamily = fontFamily;
            // Computed once from the trimmed plain text. It does not change if the replacement
            // fields are later set.
            this.isPua = isSinglePuaString(plainText);
        }

        public boolean isSingleCodepoint() {
            // A surrogate pair counts as one code point.
            return plainText.codePointCount(0, plainText.length()) == 1;
        }
    }

    public static final class SpanSlot {
        final int start, end;
        final float[] bbox;
        final int chars;
        public SpanSlot(int start, int end, float[] bbox, int chars) {
            this.start = start; this.end = end; this.bbox = bbox; this.chars = chars;
        }
    }

    /** Cluster of lines with their combined extent and character count. */
    public static class LineCluster {
        final java.util.List<Integer> lineIndices = new java.util.ArrayList<>();
        int totalChars;
        float lo;
        float hi;
    }

    /**
     * Aggregated per-block stats used when building the reflowed output.
     */
    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0;
        float mainFontSize = 0;
        /**
         * Starts at MAX_VALUE so that the first recorded size becomes the minimum. It stays
         * MAX_VALUE if no size is ever recorded.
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

}
