package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReflowHtmlProcessor {

    /**
     * Groups are the span class (an "s" plus digits), the raw data-bbox value and the inner HTML.
     * The class attribute must come directly before data-bbox or the span is not matched. The lazy
     * body stops at the first closing tag, so a nested span is cut short. DOTALL lets the body
     * cross line breaks.
     */
    private static final Pattern SPAN_BBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\" data-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    private static final Pattern V2_HEADER_FOOTER_PATTERN;

    private static final Pattern V2_HEADER_FOOTER_START_PATTERN;

    private static final Pattern V2_SENTENCE_PUNCT_PATTERN;

    private static final Pattern V2_ALIGN_RIGHT_NUM_PATTERN;

    private static final Pattern V2_FOOTNOTE_START_PATTERN;

    private static final Pattern V2_TEXT_INDENT_CHECK;

    /**
     * The bbox is read as {x0, y0, x1, y1}. For {10, 20, 110, 32}, width is 100 and height is 12.
     */
    public static class LineGeometry {
        final float[] bbox;
        final int visibleChars;
        final List<float[]> spanBoxes;

        public LineGeometry(float[] bbox, int visibleChars, List<float[]> spanBoxes) {
            this.bbox = bbox;
            this.visibleChars = visibleChars;
            this.spanBoxes = spanBoxes;
        }

        public float height() {
            return bbox[3] - bbox[1];
        }

        public float width() {
            return bbox[2] - bbox[0];
        }

        /**
         * With no per-span boxes, the whole line box is the only span box, in an immutable list.
         */
        public LineGeometry(float[] bbox, int visibleChars) {
            this(bbox, visibleChars, Collections.singletonList(bbox));
        }
    }

    /**
     * Groups keep line indices in emission order, and the sets answer membership for the same
     * indices. isEmpty looks only at the sets. Axis 1 is handled as vertical text. Any other
     * value, including the default 0, is handled as horizontal.
     */
    public static class HeaderFooterLines {
        final List<List<Integer>> headerGroups = new ArrayList<>();
        final Set<Integer> headerLines = new HashSet<>();
        final List<List<Integer>> footerGroups = new ArrayList<>();
        final Set<Integer> footerLines = new HashSet<>();
        int axis = 0;

        public boolean isEmpty() {
            return headerLines.isEmpty() && footerLines.isEmpty();
        }
    }

    /**
     * Turns one page of reflow HTML into body HTML. fontSizes must not be null, since isEmpty is
     * called on it. Each String[] carries the line HTML at index 0. titleFrontPaper equal to "0"
     * switches on the title-front-paper rules. A null value leaves them off.
     */
    private static String buildBodyContentV2Lines(String reflowHtml, Map<String, Float> fontSizes,
            Map<String, String> puaGlyphMap, float mainFontSize, String mainClass, int startPageNum,
            int pageScheme, String titleFrontPaper, float zoneHeaderFrac, boolean pageUniform) {

        Map<String, Float> fontSizeMap = fontSizes;
        StringBuilder content = new StringBuilder();

        boolean isTitleFrontPaper = "0".equals(titleFrontPaper);

        List<float[]> prevLineBoxes = new ArrayList<>();
        List<String> prevLineBoxTexts = new ArrayList<>();
        StringBuilder pendingHeading = new StringBuilder();

        // Order matters: lines are extracted, known PUA glyphs are fixed, rare glyphs are redrawn
        // and supplementary glyph classes are aligned before any deduplication runs.
        List<String[]> dedupedLines = v2DeduplicateLinesByCoordinate(
                v2AlignSupplementaryGlyphSpanClass(ReflowRareGlyphRedraw.apply(
                        v2FixKnownPuaGlyphs(extractAllLines(reflowHtml), puaGlyphMap, startPageNum))),
                fontSizeMap, startPageNum);

        // Pages numbered below 3 get the stronger rules: cross-line dedup with a 14.0 size
        // threshold, joined headings, a 30.0 heading floor and no small-font detection.
        boolean enableV2CrossLineDedup = startPageNum < 3;

        List<String[]> containmentDeduped = v2DeduplicateBySpanBboxContainment(dedupedLines,
                enableV2CrossLineDedup ? fontSizeMap : null, enableV2CrossLineDedup ? 14.0f : 0f);
        // Exactly one shingle pass shape applies per mode. The exception is a title-front-paper
        // page that is also an early page, which gets both the plain pass and the early-page pass.
        List<String[]> shingleDeduped = isTitleFrontPaper
                ? v2DeduplicateShingledSpans(containmentDeduped, null, 0f, false) : containmentDeduped;
        List<String[]> spanDeduped = !isTitleFrontPaper && !enableV2CrossLineDedup
                ? v2DeduplicateShingledSpans(shingleDeduped, null, 0f, true, 2, 50) : shingleDeduped;
        if (enableV2CrossLineDedup) {
            spanDeduped = v2DeduplicateShingledSpans(spanDeduped, fontSizeMap, 14.0f, true);
        }
        // Splitting at font switches needs a known main size and a non-empty size map. Otherwise
        // the lines pass through unchanged.
        List<String[]> fontSplitLines = mainFontSize > 0 && !fontSizeMap.isEmpty()
                ? v2SplitLinesAtFontSwitch(spanDeduped, fontSizeMap, mainFontSize) : spanDeduped;
        float[] mediabox = parsePageMediabox(reflowHtml);
        List<String[]> filteredLines = v2SplitFusedHeaderLines(fontSplitLines, mediabox, zoneHeaderFrac);

        List<LineGeometry> geometries = new ArrayList<>(filteredLines.size());
        // A single visible span without a bbox disables header/footer detection and reordering for
        // the whole page.
        boolean hasSpanWithoutBbox = false;
        for (String[] info : filteredLines) {
            geometries.add(computeLineGeometry(info[0]));
            if (!hasSpanWithoutBbox && lineHasVisibleSpanWithoutBbox(info[0])) {
                hasSpanWithoutBbox = true;
            }
        }

        // Without complete geometry the header/footer detection and reading order are skipped
        HeaderFooterLines headerFooter;
        if (hasSpanWithoutBbox) {
            headerFooter = new HeaderFooterLines();
        } else {
            headerFooter = detectHeaderFooter(geometries, mediabox, pageScheme == 3, isTitleFrontPaper,
                    zoneHeaderFrac, pageUniform);
        }

        List<LineGeometry> orderedGeometries;
        if (!hasSpanWithoutBbox) {
            Set<Integer> excludedLines = new HashSet<>(headerFooter.headerLines);
            excludedLines.addAll(headerFooter.footerLines);
            List<String> lineHtmls = new ArrayList<>(filteredLines.size());
            for (String[] info : filteredLines) {
                lineHtmls.add(info[0]);
            }
            // A null order keeps source order. Lines and geometries are permuted together, so
            // orderedGeometries.get(i) always describes filteredLines.get(i).
            int[] order = ReflowReadingOrder.computeOrder(lineHtmls, headerFooter.axis, excludedLines);
            if (order != null) {
                List<String[]> reorderedLines = new ArrayList<>(filteredLines.size());
                orderedGeometries = new ArrayList<>(geometries.size());
                for (int index : order) {
                    reorderedLines.add(filteredLines.get(index));
                    orderedGeometries.add(geometries.get(index));
                }
                filteredLines = reorderedLines;
            } else {
                orderedGeometries = geometries;
            }
        } else {
            orderedGeometries = geometries;
        }

        boolean isVerticalAxis = headerFooter.axis == 1;

        // The first header group is emitted at the top, later ones at their line position
        Map<Integer, String> v2HeaderTexts = new HashMap<>();
        // Blank member lines are skipped and the rest are joined with single spaces. Every group
        // must hold at least one index, because group.get(0) is the key.
        for (int groupIndex = 0; groupIndex < headerFooter.headerGroups.size(); groupIndex++) {
            List<Integer> group = headerFooter.headerGroups.get(groupIndex);
            StringBuilder groupText = new StringBuilder();
            for (Integer index : group) {
                String text = v2ExtractPlainText(filteredLines.get(index)[0]).trim();
                if (!text.isEmpty()) {
                    if (groupText.length() > 0) {
                        groupText.append(" ");
                    }
                    groupText.append(text);
                }
            }
            // On vertical pages every group goes to the top. On horizontal pages only the first
            // does.
            if (groupIndex != 0 && !isVerticalAxis) {
                v2HeaderTexts.put(group.get(0), groupText.toString());
            } else {
                content.append("<div class=\"page-header\">");
                content.append(groupText);
                content.append("</div>\n");
            }
        }

        Map<Integer, String> v2FooterTexts = new HashMap<>();
        for (List<Integer> group : headerFooter.footerGroups) {
            StringBuilder groupText = new StringBuilder();
            for (Integer index : group) {
                String text = v2ExtractPlainText(filteredLines.get(index)[0]).trim();
                if (text.isEmpty()) {
                    continue;
                }
                if (groupText.length() > 0) {
                    groupText.append(" ");
                }
                groupText.append(text);
            }
            String footerText = groupText.toString();
            // Whitespace, ASCII digits and full-width digits are stripped. "12" and "１２" count as
            // only digits. Empty text also counts, so a blank footer is dropped outside
            // title-front-paper mode.
            boolean onlyDigits = footerText.replaceAll("[\\s\\d\\uFF10-\\uFF19]", "").isEmpty();
            boolean onlyDigitsAndDashes = isTitleFrontPaper
                    && footerText.replaceAll("[\\s\\d\\uFF10-\\uFF19\\-\\u2010-\\u2015\\u2212\\uFF0D]", "").isEmpty();
            // In title-front-paper mode every footer group is kept. Elsewhere, bare page numbers
            // are dropped, while text such as "- 12 -" is kept because the dashes remain.
            if (isTitleFrontPaper && (onlyDigits || onlyDigitsAndDashes)) {
                if (isVerticalAxis) {
                    content.append("<div class=\"page-header\">").append(footerText).append("</div>\n");
                } else {
                    v2FooterTexts.put(group.get(0), footerText);
                }
            } else if (!onlyDigits) {
                if (isVerticalAxis) {
                    content.append("<div class=\"page-header\">").append(footerText).append("</div>\n");
                } else {
                    v2FooterTexts.put(group.get(0), footerText);
                }
            }
        }

        String lastSentenceMark = "";
        float lastV2FontSize = 0f;
        float pendingHeadingFontDelta = 0f;
        float lastMainTextY = 0f;
        StringBuilder currentParagraph = null;
        boolean lastLineWasRightOffset = false;
        boolean lastLineWasFootnote = false;
        boolean footnoteMergedThisPage = false;
        boolean lastLineWasHangingIndent = false;

        for (int currentLineIndex = 0; currentLineIndex < filteredLines.size(); currentLineIndex++) {
            String line = filteredLines.get(currentLineIndex)[0];
            // Blank lines are skipped without touching paragraph or heading state.
            if (line.trim().isEmpty()) {
                continue;
            }
            String plainText = v2ExtractPlainText(line).trim();
            if (plainText.isEmpty()) {
                continue;
            }

            boolean isHeaderLine = headerFooter.headerLines.contains(currentLineIndex);
            // Every header or footer line flushes a pending heading. Only the line that keys a
            // stored marker emits it. It also breaks the paragraph and clears lastSentenceMark, so
            // the next line cannot continue across the marker.
            if (isHeaderLine || headerFooter.footerLines.contains(currentLineIndex)) {
                if (pendingHeading.length() > 0) {
                    content.append("<div style=\"margin:1.5em 0 0.5em 0;font-weight:bold;font-size:1.15em;line-height:calc(var(--reflow-line-height) * 0.8333);text-align:center\">");
                    content.append(pendingHeading);
                    content.append("</div>\n");
                    pendingHeading.setLength(0);
                    pendingHeadingFontDelta = 0f;
                }
                String markerText = isHeaderLine
                        ? v2HeaderTexts.get(currentLineIndex) : v2FooterTexts.get(currentLineIndex);
                if (markerText == null) {
                    continue;
                }
                v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                content.append("<div class=\"page-header\">").append(markerText).append("</div>\n");
                currentParagraph = null;
                lastSentenceMark = "";
                lastLineWasHangingIndent = false;
                continue;
            }

            // A short small-font number followed by larger text is a footnote reference mark
            if (plainText.matches("^[0-9\uff10-\uff19]+$") && plainText.length() <= 3 && mainFontSize > 0) {
                float lineFontSize = v2FindMainFontSize(line, fontSizeMap, mainFontSize);
                float smallFontLimit = mainFontSize - 0.5f;
                if (lineFontSize <= smallFontLimit) {
                    int nextIndex = currentLineIndex + 1;
                    while (nextIndex < filteredLines.size()
                            && v2ExtractPlainText(filteredLines.get(nextIndex)[0]).trim().isEmpty()) {
                        nextIndex++;
                    }
                    boolean nextLineAlsoSmall = nextIndex < filteredLines.size()
                            && v2FindMainFontSize(filteredLines.get(nextIndex)[0], fontSizeMap, mainFontSize) <= smallFontLimit;
                    if (!nextLineAlsoSmall) {
                        if (currentParagraph != null) {
                            currentParagraph.append("<sup><span class=\"")
                                    .append(v2FindMainClass(line))
                                    .append("\" style=\"vertical-align:super;font-size:0.8em\">")
                                    .append(plainText)
                                    .append("</span></sup>");
                        }
                        continue;
                    }
                }
            }

            boolean hasRightAlign = line.contains("align:right") || line.contains("text-align:right");
            boolean hasTextIndent = V2_TEXT_INDENT_CHECK.matcher(line).find();
            boolean hasEmptyCellIndent = v2CheckEmptyCellIndent(line);
            float lineMaxFontSize = v2FindMainFontSize(line, fontSizeMap, mainFontSize);
            boolean hasSentencePunct = V2_SENTENCE_PUNCT_PATTERN.matcher(plainText).find();

            // A marker is shorter than 35 characters, has no sentence punctuation, and matches a
            // header/footer pattern or is a right-aligned number. For a right-aligned number, the
            // font must be at least 70% of the main size (main 10 → 7), unless the main size is
            // unknown.
            boolean isPageMarker = plainText.length() < 35 && !hasSentencePunct
                    && (V2_HEADER_FOOTER_PATTERN.matcher(plainText).find()
                        || V2_HEADER_FOOTER_START_PATTERN.matcher(plainText).find()
                        || hasRightAlign
                            && V2_ALIGN_RIGHT_NUM_PATTERN.matcher(plainText).find()
                            && (mainFontSize <= 0 || lineMaxFontSize >= 0.7f * mainFontSize));

            // Main 10.5 needs 11.0 or more. Early pages also take anything of 30.0 or more.
            boolean isHeading = !isPageMarker
                    && (lineMaxFontSize >= mainFontSize + 0.5f || enableV2CrossLineDedup && lineMaxFontSize >= 30.0f);

            // This runs after the heading test. It only lowers the small-font and continuation
            // checks for lines that still carry body-size text.
            if (isTitleFrontPaper && mainFontSize > 0 && lineMaxFontSize <= mainFontSize - 0.5f
                    && v2LineHasBodyText(line, fontSizeMap, mainFontSize)) {
                lineMaxFontSize = mainFontSize;
            }

            boolean isSmallFont = !isPageMarker && !isHeading && !enableV2CrossLineDedup
                    && lineMaxFontSize <= mainFontSize - 0.5f;
            boolean isFootnoteLine = isSmallFont && V2_FOOTNOTE_START_PATTERN.matcher(plainText).find();

            // A footnote candidate followed by body text is ordinary text
            if (isFootnoteLine) {
                int nextIndex = currentLineIndex + 1;
                while (nextIndex < filteredLines.size()) {
                    String nextLine = filteredLines.get(nextIndex)[0];
                    if (v2ExtractPlainText(nextLine).trim().isEmpty()) {
                        nextIndex++;
                        continue;
                    }
                    if (v2LineHasBodyText(nextLine, fontSizeMap, mainFontSize)) {
                        isSmallFont = false;
                        isFootnoteLine = false;
                    }
                    break;
                }
            }

            boolean isBulletLine = !isPageMarker && !isHeading
                    && (plainText.startsWith("\uf06c") || plainText.startsWith("\u2022")
                        || plainText.startsWith("\u25cf") || plainText.startsWith("\u25cb")
                        || plainText.startsWith("\u25c6"));

            // The previous line continues unless it ended in 。？！：； or nothing has set the mark
            // yet.
            boolean prevLineContinues = !lastSentenceMark.isEmpty()
                    && !lastSentenceMark.matches("[\u3002\uff1f\uff01\uff1a\uff1b]");

            // Only the first small-font line of a page opens the footnote section. Lines starting
            // with "(", "（" or "﹙" never do.
            boolean opensFootnoteSection = isSmallFont && !footnoteMergedThisPage
                    && !plainText.startsWith("\uff08") && !plainText.startsWith("\ufe59")
                    && !plainText.startsWith("(");

            // An opening footnote line joins only a continuing line whose font was below main
            // minus 0.5, or any continuing line in title-front-paper mode. Other lines join when
            // unindented or when the previous line did not end a sentence.
            boolean continuesParagraph = !isHeading && !isFootnoteLine && !isBulletLine
                    && (opensFootnoteSection
                        ? prevLineContinues && (!(lastV2FontSize >= mainFontSize - 0.5f) || isTitleFrontPaper)
                        : !hasTextIndent && !hasEmptyCellIndent || prevLineContinues);

            String spanHtml = v2ExtractSpanElements(line, fontSizeMap, puaGlyphMap, mainFontSize, !isPageMarker);

            LineGeometry geometry;
            if (currentLineIndex < orderedGeometries.size()) {
                geometry = orderedGeometries.get(currentLineIndex);
            } else {
                geometry = null;
            }

            boolean isStandaloneHeading = isHeading
                    && !simplifiedSharesBodyYRow(currentLineIndex, filteredLines, orderedGeometries, fontSizeMap, mainFontSize);
            boolean isRightOffsetLine = isTitleFrontPaper && !isPageMarker && !isSmallFont && !isBulletLine
                    && !isStandaloneHeading && simplifiedShortRightOffset(geometry, mediabox);

            boolean bothLargeHeadings = enableV2CrossLineDedup && lineMaxFontSize >= 30.0f
                    && pendingHeadingFontDelta >= 30.0f;
            // Early-page headings merge when within 2.5 of the first line's size (stored in
            // pendingHeadingFontDelta), or when both are at least 30.0.
            boolean extendsPendingHeading = enableV2CrossLineDedup && isHeading && pendingHeading.length() > 0
                    && (bothLargeHeadings || Math.abs(lineMaxFontSize - pendingHeadingFontDelta) <= 2.5f);

            // A pending heading must be written before any output that does not extend it, or it
            // would appear after that output.
            if (pendingHeading.length() > 0 && !extendsPendingHeading) {
                content.append("<div style=\"margin:1.5em 0 0.5em 0;font-weight:bold;font-size:1.15em;line-height:calc(var(--reflow-line-height) * 0.8333);text-align:center\">");
                content.append(pendingHeading);
                content.append("</div>\n");
                pendingHeading.setLength(0);
                pendingHeadingFontDelta = 0f;
            }

            if (isPageMarker) {
                v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                content.append("<div style=\"text-align:center;opacity:0.6;margin:2em 0;font-size:0.9em\">")
                        .append(spanHtml).append("</div>\n");
                currentParagraph = null;
                lastLineWasHangingIndent = false;
                lastLineWasFootnote = false;
            } else if (isRightOffsetLine) {
                spanHtml = deduplicateCrossLineByCoordinate(prevLineBoxes, prevLineBoxTexts, spanHtml);
                float lineTopY;
                if (geometry != null && geometry.bbox != null) {
                    lineTopY = geometry.bbox[1];
                } else {
                    lineTopY = 0f;
                }
                // Right-offset lines with top y within 0.75 × main size (main 12 → 9) stay on one
                // row. A larger gap inserts a line break. The fallback tolerance is 10.0.
                float sameRowTolerance = mainFontSize > 0 ? 0.75f * mainFontSize : 10.0f;
                boolean sameRow = lastLineWasRightOffset && currentParagraph != null
                        && Math.abs(lineTopY - lastMainTextY) < sameRowTolerance;
                if (lastLineWasRightOffset && currentParagraph != null) {
                    if (sameRow) {
                        currentParagraph.append(spanHtml);
                    } else {
                        currentParagraph.append("<br>");
                        currentParagraph.append(spanHtml);
                    }
                } else {
                    v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                    currentParagraph = new StringBuilder();
                    currentParagraph.append("<p style=\"margin:1.5em 0 0 0;line-height:var(--reflow-line-height);text-indent:0\">");
                    currentParagraph.append(spanHtml);
                    lastLineWasFootnote = false;
                    lastLineWasHangingIndent = false;
                }
            } else if (isHeading) {
                spanHtml = deduplicateCrossLineByCoordinate(prevLineBoxes, prevLineBoxTexts, spanHtml);
                if (enableV2CrossLineDedup) {
                    // Consecutive heading lines of similar size are joined into one heading
                    if (pendingHeading.length() == 0) {
                        v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                        currentParagraph = null;
                        pendingHeadingFontDelta = lineMaxFontSize;
                        lastLineWasFootnote = false;
                        lastLineWasHangingIndent = false;
                    }
                    pendingHeading.append(spanHtml);
                } else {
                    v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                    content.append("<div style=\"margin:1.5em 0 0.5em 0;font-weight:bold;font-size:1.15em;line-height:calc(var(--reflow-line-height) * 0.8333);text-align:center\">")
                            .append(spanHtml).append("</div>\n");
                    currentParagraph = null;
                    lastLineWasFootnote = false;
                    lastLineWasHangingIndent = false;
                }
            } else if (!isFootnoteLine) {
                if (isBulletLine) {
                    v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                    currentParagraph = new StringBuilder();
                    currentParagraph.append("<p style=\"margin:0;line-height:var(--reflow-line-height);padding-left:2em;text-indent:-2em\">");
                    currentParagraph.append(spanHtml);
                    lastLineWasFootnote = false;
                    lastLineWasHangingIndent = true;
                } else if (continuesParagraph && currentParagraph != null) {
                    // In title-front-paper mode, body text after a footnote line opens its own
                    // paragraph instead of extending the footnote.
                    if (isTitleFrontPaper && lastLineWasFootnote && !isSmallFont) {
                        v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                        currentParagraph = new StringBuilder();
                        StringBuilder style = new StringBuilder("margin:0;line-height:var(--reflow-line-height);");
                        if (!hasTextIndent && !hasEmptyCellIndent) {
                            style.append("text-indent:0;");
                        } else {
                            style.append("text-indent:2em;");
                        }
                        currentParagraph.append("<p style=\"");
                        currentParagraph.append(style);
                        currentParagraph.append("\">");
                        lastLineWasFootnote = false;
                    }
                    currentParagraph.append(spanHtml);
                } else {
                    v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                    currentParagraph = new StringBuilder();
                    StringBuilder style = new StringBuilder();
                    if (opensFootnoteSection) {
                        style.append("margin:1.5em 0 0 0;padding-top:1em;border-top:1px solid #eaeaea;");
                        lastLineWasFootnote = true;
                        footnoteMergedThisPage = true;
                    } else {
                        style.append("margin:0;");
                        lastLineWasFootnote = isSmallFont && footnoteMergedThisPage;
                    }
                    style.append("line-height:");
                    style.append(isSmallFont ? "calc(var(--reflow-line-height) * 0.8889)"
                            : "var(--reflow-line-height)");
                    style.append(";");
                    if (isSmallFont) {
                        style.append("font-size:0.9em;");
                    }
                    if (!hasTextIndent && !hasEmptyCellIndent) {
                        // An unindented line after a bullet is padded to line up with the bullet
                        // text.
                        if (lastLineWasHangingIndent) {
                            style.append("padding-left:2em;text-indent:0;");
                        } else {
                            style.append("text-indent:0;");
                        }
                    } else {
                        style.append("text-indent:2em;");
                    }
                    currentParagraph.append("<p style=\"");
                    currentParagraph.append(style);
                    currentParagraph.append("\">");
                    currentParagraph.append(spanHtml);
                }
            } else {
                v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);
                currentParagraph = new StringBuilder();
                // The first footnote paragraph on a page draws the separator rule. Later ones do
                // not.
                if (!footnoteMergedThisPage) {
                    currentParagraph.append("<p style=\"margin:1.5em 0 0 0;padding-top:1em;border-top:1px solid #eaeaea;font-size:0.9em;line-height:calc(var(--reflow-line-height) * 0.8889);text-indent:0\">");
                    footnoteMergedThisPage = true;
                } else {
                    currentParagraph.append("<p style=\"margin:0;font-size:0.9em;line-height:calc(var(--reflow-line-height) * 0.8889);text-indent:0\">");
                }
                currentParagraph.append(spanHtml);
                lastLineWasFootnote = true;
                lastLineWasHangingIndent = false;
            }

            // Page markers never update the sentence mark or the last font size.
            if (!isPageMarker && !plainText.isEmpty()) {
                lastSentenceMark = String.valueOf(plainText.charAt(plainText.length() - 1));
                lastV2FontSize = lineMaxFontSize;
            }

            // lastMainTextY is updated only by right-offset lines, since only they compare rows.
            if (isRightOffsetLine && geometry != null) {
                float[] bbox = geometry.bbox;
                if (bbox != null) {
                    lastMainTextY = bbox[1];
                }
            }

            // Remember this line's span boxes for cross-line deduplication of the next line
            prevLineBoxes.clear();
            prevLineBoxTexts.clear();
            Matcher matcher = SPAN_BBOX_PATTERN.matcher(spanHtml);
            while (matcher.find()) {
                float[] spanBox = parseBbox(matcher.group(2));
                String spanText = matcher.group(3);
                if (spanBox != null && !spanText.trim().isEmpty()) {
                    prevLineBoxes.add(spanBox);
                    prevLineBoxTexts.add(spanText);
                }
            }
            lastLineWasRightOffset = isRightOffsetLine;
        }

        // A heading still pending at page end is written before the final paragraph flush.
        if (pendingHeading.length() > 0) {
            content.append("<div style=\"margin:1.5em 0 0.5em 0;font-weight:bold;font-size:1.15em;line-height:calc(var(--reflow-line-height) * 0.8333);text-align:center\">");
            content.append(pendingHeading);
            content.append("</div>\n");
            pendingHeading.setLength(0);
        }
        v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);

        return content.toString();
    }
}
