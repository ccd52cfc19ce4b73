package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import unnamed.GroupOrderComparator;
import unnamed.LineIndexComparator;
import unnamed.ParcelSetReader;

/**
 * Line geometry is read by index as [x0, y0, x1, y1], so y grows downward from y0 to y1; the
 * header/footer code relies on this order.
 */
public class ReflowHtmlProcessor {

    /**
     * Per-line geometry for multi-axis detection.
     */
    public static class LineGeometry {
        final float[] bbox;        // [x0, y0, x1, y1]
        final int visibleChars;
        final List<float[]> spanBoxes; // per-span bboxes

        public LineGeometry(float[] bbox, int visibleChars, List<float[]> spanBoxes) {
            this.bbox = bbox;
            this.visibleChars = visibleChars;
            this.spanBoxes = spanBoxes;
        }

        /** Convenience: single span covering the entire line bbox. */
        public LineGeometry(float[] bbox, int visibleChars) {
            // The single span reuses the same array as the line bbox, so changing one changes the
            // other.
            this(bbox, visibleChars, Collections.singletonList(bbox));
        }

        public float height() { return bbox[3] - bbox[1]; }
        public float width() { return bbox[2] - bbox[0]; }
    }

    /**
     * Result of header/footer detection: one group per detected band plus flat index sets.
     */
    public static class HeaderFooterLines {
        /** Per-band header groups. */
        final List<List<Integer>> headerGroups = new ArrayList<>();
        /** All header line indices. */
        final Set<Integer> headerLines = new HashSet<>();
        /** Per-band footer groups. */
        final List<List<Integer>> footerGroups = new ArrayList<>();
        /** All footer line indices. */
        final Set<Integer> footerLines = new HashSet<>();
        /** Reading axis (0 = none, 1 = horizontal, 2 = vertical). */
        int axis = 0;

        /**
         * Checks only the flat index sets. Every group added through the detection path also lands
         * in these sets.
         */
        public boolean isEmpty() { return headerLines.isEmpty() && footerLines.isEmpty(); }
    }

    /**
     * Cluster of lines near the same cross-axis position.
     */
    public static class LineCluster {
        final List<Integer> lineIndices = new ArrayList<>();
        float lo, hi; // cross-axis extent
        int totalChars;
    }

    /**
     * Text block with its layout attributes.
     */
    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0.0F;
        float mainFontSize = 0.0F;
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
        float topY = 0.0F;

        private BlockInfo() {}
    }

    private static final Pattern METALINE_START_PATTERN = Pattern.compile("<div class=\"metaline\">");
    private static final Pattern SPAN_BBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\" data-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    /** Collects the inner HTML of every line div, following nested divs. */
    public static List<String[]> extractAllLines(String html) {
        List<String[]> result = new ArrayList<>();
        int pos = 0;
        while (pos < html.length()) {
            // Scans for line divs one after another. The second slot of each result pair is always
            // null here.
            int lineStart = html.indexOf("<div class=\"line\">", pos);
            if (lineStart < 0) break;
            int contentStart = lineStart + "<div class=\"line\">".length();
            // Counts every "<div" opening and every "</div>" closing inside the line, so nested
            // divs stay part of the content. The +4 and +6 steps below are the lengths of those
            // two markers.
            int depth = 1;
            int searchPos = contentStart;
            int contentEnd = -1;
            while (searchPos < html.length() && depth > 0) {
                int nextOpen = html.indexOf("<div", searchPos);
                int nextClose = html.indexOf("</div>", searchPos);
                // With no closing tag left, the line stays unclosed and contentEnd remains -1.
                if (nextClose < 0) break;
                if (nextOpen >= 0 && nextOpen < nextClose) {
                    depth++;
                    searchPos = nextOpen + 4;
                } else {
                    depth--;
                    if (depth == 0) contentEnd = nextClose;
                    searchPos = nextClose + 6;
                }
            }
            if (contentEnd >= 0) {
                String lineHtml = html.substring(contentStart, contentEnd);
                result.add(new String[]{lineHtml, null});
                pos = contentEnd + "</div>".length();
            } else {
                // An unclosed line is skipped by moving one character past its start. Jumping past
                // its content instead could swallow later lines.
                pos = lineStart + 1;
            }
        }
        return result;
    }
    private static final Pattern DATA_BBOX_ATTR_PATTERN = Pattern.compile("data-bbox=\"([^\"]+)\"");
    private static final Pattern SPAN_SPANBBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\"[^>]*\\sdata-span-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final Pattern HTML_TAG_PATTERN;
    private static final Pattern HTML_ENTITY_PATTERN;
    private static final Pattern STYLE_BLOCK_PATTERN;
    private static final Pattern PAGE_NUM_TAIL_PATTERN;
    private static final Pattern FULLWIDTH_PAGE_NUM_PATTERN;
    private static final Pattern HALFWIDTH_PAGE_NUM_PATTERN;

    /**
     * Replaces each hex character reference with its code point.
     */
    private static String decodeHtmlEntities(String html) {
        Matcher m = HTML_ENTITY_PATTERN.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String replacement;
            try {
                int codePoint = Integer.parseInt(m.group(1), 16);
                replacement = new String(Character.toChars(codePoint));
            } catch (IllegalArgumentException e) {
                replacement = m.group(0);
            }
            // The decoded text is quoted, because a literal '$' or '\' would otherwise be read as
            // a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 若行内第一个非空 span 与已收集的某个 span 文本相同且中心距离不超过 1.5，则移除该 span。
     */
    private static String deduplicateCrossLineByCoordinate(List<float[]> prevBoxes, List<String> prevTexts,
                                                           String lineHtml) {
        if (prevBoxes.isEmpty() || lineHtml == null || lineHtml.isEmpty()) return lineHtml;
        // Only the first non-blank span is tested; the loop returns after it either way. An
        // unparseable bbox leaves the line unchanged.
        Matcher sm = SPAN_BBOX_PATTERN.matcher(lineHtml);
        while (sm.find()) {
            String text = sm.group(3);
            if (text.trim().isEmpty()) continue;
            float[] bbox = parseBbox(sm.group(2));
            if (bbox == null) return lineHtml;
            for (int i = 0; i < prevBoxes.size(); i++) {
                if (text.equals(prevTexts.get(i)) && centerDist(bbox, prevBoxes.get(i)) <= 1.5f) {
                    // Drops just the matching span and keeps the HTML around it.
                    return lineHtml.substring(0, sm.start()).concat(lineHtml.substring(sm.end()));
                }
            }
            return lineHtml;
        }
        return lineHtml;
    }

    /**
     * 简化目录模式去重：对带源行 HTML 的块依次做坐标、包含与重叠去重，
     * 回写文本、空白标记与顶部坐标，再合并连续的页码块。
     */
    private static void deduplicateSimplifiedTocBlocks(List<BlockInfo> blocks) {
        // 1. 收集带源行 HTML 的块
        List<BlockInfo> eligibleBlocks = new ArrayList<>();
        // eligibleHtmls is kept parallel to eligibleBlocks. Step 3 pairs the results with the
        // blocks by index.
        List<String[]> eligibleHtmls = new ArrayList<>();
        for (BlockInfo block : blocks) {
            if (block.sourceLineHtml == null || block.sourceLineHtml.isEmpty()) continue;
            eligibleBlocks.add(block);
            eligibleHtmls.add(new String[]{block.sourceLineHtml, ""});
        }
        // 2. 去重函数链
        eligibleHtmls = v2DeduplicateLinesByCoordinate(eligibleHtmls, null, Integer.MAX_VALUE);
        eligibleHtmls = v2DeduplicateBySpanBboxContainment(eligibleHtmls, null, 0f);
        eligibleHtmls = v2DeduplicateShingledSpans(eligibleHtmls, null, 0f, false);
        // 3. 回写 text 和 isBlank
        for (int idx = 0; idx < eligibleBlocks.size(); idx++) {
            BlockInfo block = eligibleBlocks.get(idx);
            block.text = v2ExtractPlainText(eligibleHtmls.get(idx)[0]).trim();
            block.text = normalizeSimplifiedTocSpacing(block.text);
            block.isBlank = block.text.isEmpty();
            // topY 提取
            Matcher dm = DATA_BBOX_ATTR_PATTERN.matcher(block.sourceLineHtml);
            // topY comes from the first data-bbox in the source line. If it is missing or fails to
            // parse, the block keeps its previous topY.
            if (dm.find()) {
                float[] b = parseBbox(dm.group(1));
                if (b != null) block.topY = b[1];
            }
        }
        // 4. 页码专用去重
        deduplicateSimplifiedTocPageNumberBlocks(eligibleBlocks);
    }

    /**
     * Each run of consecutive numeric-source blocks collapses into the first block of the run, and
     * the rest of the run is blanked. If no digit span is found, the run is left as is.
     */
    private static void deduplicateSimplifiedTocPageNumberBlocks(List<BlockInfo> blocks) {
        int i = 0;
        while (i < blocks.size()) {
            if (!isSimplifiedTocNumericSource(blocks.get(i).sourceLineHtml)) {
                i++;
                continue;
            }
            int start = i;
            List<String> cluster = new ArrayList<>();
            cluster.add(blocks.get(i).sourceLineHtml);
            int j = i + 1;
            while (j < blocks.size() && isSimplifiedTocNumericSource(blocks.get(j).sourceLineHtml)) {
                cluster.add(blocks.get(j).sourceLineHtml);
                j++;
            }
            // 对连续页码块做去重
            String deduped = deduplicateSimplifiedTocPageNumberSpans(cluster);
            if (deduped != null) {
                BlockInfo firstBlock = blocks.get(start);
                // Leading zeros are stripped only after the spans are joined, so a zero at a span
                // border is still compared.
                firstBlock.text = stripLeadingZeros(deduped);
                firstBlock.isBlank = firstBlock.text.isEmpty();
                for (int k = start + 1; k < j; k++) {
                    blocks.get(k).text = "";
                    blocks.get(k).isBlank = true;
                }
            }
            i = j;
        }
    }

    /**
     * 页码专用去重：按文档顺序拼接数字 span；若已拼接文本的末位与当前 span 首位相同，
     * 且两者在 X 轴投影重叠，则去掉当前 span 的首位。没有数字 span 时返回 null。
     */
    public static String deduplicateSimplifiedTocPageNumberSpans(List<String> sourceHtmls) {
        List<float[]> bboxes = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String htmlStr : sourceHtmls) {
            Matcher sm = SPAN_SPANBBOX_PATTERN.matcher(htmlStr);
            while (sm.find()) {
                float[] bbox = parseBbox(sm.group(2));
                String text = v2ExtractPlainText(sm.group(3)).replaceAll("\\s+", "");
                if (bbox != null && isAsciiDigits(text)) {
                    bboxes.add(bbox);
                    texts.add(text);
                }
            }
        }
        // 按原始文本顺序拼接
        StringBuilder result = new StringBuilder();
        float[] prevBbox = null;
        // Example: "1" at x 100..106 followed by "12" at x 103..112. The last digit matches the
        // first digit and the extents overlap, so the result is "12", not "112".
        for (int idx = 0; idx < texts.size(); idx++) {
            float[] a = bboxes.get(idx);
            String b = texts.get(idx);
            if (result.length() > 0 && prevBbox != null) {
                // 首尾数字相同且投影重叠时去掉重复的首位
                char last = result.charAt(result.length() - 1);
                if (last == b.charAt(0) && rangesOverlap(prevBbox[0], prevBbox[2], a[0], a[2])) {
                    result.append(b, 1, b.length());
                    // prevBbox moves to the current span whether or not a digit was dropped. Each
                    // overlap is therefore judged against the nearest earlier span.
                    prevBbox = a;
                }
                else {
                    result.append(b); prevBbox = a;
                }
            }
            else { result.append(b); prevBbox = a; }
        }
        if (result.length() == 0) return null;
        return result.toString();
    }


    // ======================== 坐标级去重 ========================

    /**
     * 去除中心距离在容差内且文本互为前缀的重复 span，保留文本较长者。
     * 两者字号均不小于 30 时容差为较大字号的 12%，否则为 1.5。
     */
    private static String deduplicateSpansByCoordinate(String lineHtml, Map<String, Float> sizes, int mode) {
        if (lineHtml == null || lineHtml.isEmpty()) return lineHtml;
        List<int[]> ranges = new ArrayList<>();
        List<String> cssClasses = new ArrayList<>();
        List<float[]> bboxes = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        Matcher sm = SPAN_BBOX_PATTERN.matcher(lineHtml);
        while (sm.find()) {
            ranges.add(new int[]{sm.start(), sm.end()});
            cssClasses.add(sm.group(1));
            bboxes.add(parseBbox(sm.group(2)));
            texts.add(sm.group(3));
        }
        int n = ranges.size();
        // With fewer than two spans there is no pair to compare.
        if (n < 2) return lineHtml;
        boolean[] remove = new boolean[n];
        for (int i = 0; i < n; i++) {
            if (remove[i] || bboxes.get(i) == null) continue;
            for (int j = i + 1; j < n; j++) {
                if (remove[j] || bboxes.get(j) == null) continue;
                float withinRange = fauxBoldThreshold(cssClasses.get(i), cssClasses.get(j), sizes, mode);
                float dist = centerDist(bboxes.get(i), bboxes.get(j));
                if (dist > withinRange) continue;
                String textA = texts.get(i), textB = texts.get(j);
                // When the texts are equal, both prefix tests hold and the later span is removed.
                // When the earlier span is the shorter one, it is removed and its scan stops.
                if (textA.startsWith(textB)) remove[j] = true;
                else if (textB.startsWith(textA)) { remove[i] = true; break; }
            }
        }
        // Rebuilds the line from the original offsets, so text and tags between spans are kept.
        // Only the removed spans are dropped.
        StringBuilder sb = new StringBuilder();
        int cursor = 0;
        for (int i = 0; i < n; i++) {
            sb.append(lineHtml, cursor, ranges.get(i)[0]);
            if (!remove[i]) sb.append(lineHtml, ranges.get(i)[0], ranges.get(i)[1]);
            cursor = ranges.get(i)[1];
        }
        sb.append(lineHtml, cursor, lineHtml.length());
        return sb.toString();
    }

    // ======================== 文档级 Header/Footer 多轴识别 ========================

    public static HeaderFooterLines detectHeaderFooter(List<LineGeometry> allLines, float[] pageBbox,
                                                        boolean forceHorizontal,
                                                        boolean faithful, float cfgThreshold,
                                                        boolean policyStrict) {
        HeaderFooterLines result = new HeaderFooterLines();
        if (allLines == null || pageBbox == null) return result;
        int axis;
        if (forceHorizontal) {
            axis = 1; // force horizontal
        } else {
            axis = inferReadingAxis(allLines);
        }
        // Unless the axis is horizontal, pre-detect short lines lying beyond
        // the extent of the long lines.
        if (!forceHorizontal && axis != 1) {
            detectOrthogonalBandStrips(allLines, result);
        }
        if (axis == 0) return result;
        result.axis = axis;
        List<LineCluster> bands = clusterByCrossAxis(allLines, axis);
        if (bands.isEmpty()) return result;
        // gcd holds the median cross-axis line thickness. It scales the column-gap test below.
        float gcd = medianCrossThickness(allLines, axis);
        if (gcd <= 0) return result;
        List<Integer> contentBandIndices = new ArrayList<>();
        for (int i = 0; i < bands.size(); i++) {
            // A band counts as content only with more than 30 visible chars in total.
            if (bands.get(i).totalChars > 30) contentBandIndices.add(i);
        }
        if (contentBandIndices.isEmpty()) return result;
        float pageCrossLo = (axis == 2) ? pageBbox[0] : pageBbox[1];
        float pageCrossHi = (axis == 2) ? pageBbox[2] : pageBbox[3];
        // The grid is widened to the bands when they reach past the page bbox.
        float gridLo = Math.min(pageCrossLo, bands.get(0).lo);
        float gridHi = Math.max(pageCrossHi, bands.get(bands.size() - 1).hi);
        // Column boundaries at wide empty gaps between content bands
        int firstContentIdx = contentBandIndices.get(0);
        int lastContentIdx = (Integer) ParcelSetReader.elementFromEnd(1, contentBandIndices);
        List<Float> boundaries = new ArrayList<>();
        boundaries.add(gridLo);
        for (int i = 0; i < bands.size() - 1; i++) {
            LineCluster a = bands.get(i);
            LineCluster b = bands.get(i + 1);
            float gap = b.lo - a.hi;
            // A gap splits columns only when it is at least four line thicknesses wide. Example:
            // gcd 12 means a gap of 48 or more. Gaps outside the first..last content band never
            // split.
            boolean isEmpty = !(gap < 4f * gcd);
            boolean insideContent = firstContentIdx <= i && lastContentIdx >= (i + 1);
            if (!isEmpty || !insideContent) continue;
            boundaries.add((a.hi + b.lo) / 2f);
        }
        boundaries.add(gridHi);
        for (int c = 0; c < boundaries.size() - 1; c++) {
            float colLo = boundaries.get(c);
            float colHi = boundaries.get(c + 1);
            float colThickness = colHi - colLo;
            // Horizontal mode uses a fixed 9% edge. Example: a column 800 thick gives a 72-unit
            // header strip and a 72-unit footer strip.
            float headerRatio = forceHorizontal ? 0.09f : cfgThreshold;
            float footerRatio = forceHorizontal ? 0.09f : cfgThreshold;
            float headerThreshold = colThickness * headerRatio;
            float footerThreshold = colThickness * footerRatio;
            List<Integer> colIndices = new ArrayList<>();
            boolean colHasContent = false;
            for (int bi = 0; bi < bands.size(); bi++) {
                LineCluster band = bands.get(bi);
                float centerPos = (band.lo + band.hi) / 2;
                // Bands are assigned by their center to a half-open range, so a band on a boundary
                // belongs to exactly one column.
                if (centerPos < colLo || centerPos >= colHi) continue;
                colIndices.addAll(band.lineIndices);
                if (band.totalChars > 30) colHasContent = true;
            }
            // Columns without a content band get no header or footer.
            if (!colHasContent || colIndices.isEmpty()) continue;
            colIndices.sort(new LineIndexComparator(axis, 0, allLines));
            List<Integer> headerToAdd = collectEdgeStrip(allLines, colIndices, axis, gcd,
                    colLo, colLo + headerThreshold, true, forceHorizontal, faithful, policyStrict);
            if (headerToAdd != null) {
                addDetected(result, headerToAdd, true);
            }
            List<Integer> footerToAdd = collectEdgeStrip(allLines, colIndices, axis, gcd,
                    colHi - footerThreshold, colHi, false, forceHorizontal, faithful, policyStrict);
            if (footerToAdd != null) {
                boolean footerReverse = (axis == 2) || forceHorizontal;
                addDetected(result, footerToAdd, footerReverse);
            }
        }
        result.headerGroups.sort(new GroupOrderComparator(12));
        result.footerGroups.sort(new GroupOrderComparator(13));
        return result;
    }

    /**
     * Marks short, wide lines (at most 30 visible chars, width more than twice the height)
     * lying above or below the vertical extent of the long lines (more than 30 chars)
     * as header or footer.
     */
    private static void detectOrthogonalBandStrips(List<LineGeometry> lines, HeaderFooterLines result) {
        float pageY0 = Float.MAX_VALUE, pageY1 = -Float.MAX_VALUE;
        for (LineGeometry lg : lines) {
            if (lg == null || lg.visibleChars <= 30) continue;
            pageY0 = Math.min(pageY0, lg.bbox[1]);
            pageY1 = Math.max(pageY1, lg.bbox[3]);
        }
        // With no line over 30 chars, pageY0 stays above pageY1 and nothing is marked.
        if (pageY0 > pageY1) return;
        List<Integer> topStrip = new ArrayList<>();
        List<Integer> bottomStrip = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            LineGeometry lg = lines.get(i);
            if (lg == null || lg.visibleChars == 0 || lg.visibleChars > 30) continue;
            float height = lg.height();
            // Zero or negative heights are skipped so that the width-to-height test stays
            // meaningful.
            if (height <= 0) continue;
            float width = lg.width();
            if (width <= height * 2) continue;
            float cy = (lg.bbox[1] + lg.bbox[3]) / 2;
            // A line counts only when its center is wholly above or below the span of the long
            // lines. Lines in between are left alone.
            if (cy < pageY0) topStrip.add(i);
            else if (cy > pageY1) bottomStrip.add(i);
        }
        if (!topStrip.isEmpty()) addDetected(result, topStrip, true);
        if (!bottomStrip.isEmpty()) addDetected(result, bottomStrip, false);
    }

    /** Comparison used when sorting line indices in clusterByCrossAxis. */
    public static int compareForClustering(List lines, int axis, Integer a, Integer b) {
        return compareClusterIndices(lines, axis, a, b);
    }

    /** 跳过末尾空白与右括号、右引号后，判断是否以句末标点结尾。 */
    private static boolean endsWithParagraphTerminator(String text) {
        if (text == null || text.isEmpty()) return false;
        for (int i = text.length() - 1; i >= 0; i--) {
            char c = text.charAt(i);
            // Closing brackets and quotes are skipped, so "。」" still ends a paragraph. A text made
            // only of such characters returns false.
            if (Character.isWhitespace(c) || c == '\u300d' || c == '\u300f' || c == '"'
                    || c == '\'' || c == '\uff09' || c == ')' || c == '\u3009'
                    || c == '\u300b' || c == '\u3011' || c == '\u3015' || c == '\ufe42'
                    || c == '\ufe44' || c == '\ufe3e' || c == '\ufe40' || c == '\ufe3c'
                    || c == '\ufe36' || c == '\ufe38') {
                continue;
            }
            return c == '\u3002' || c == '\uff01' || c == '\uff1f' || c == '\uff1b'
                    || c == '.' || c == '!' || c == '?' || c == ';';
        }
        return false;
    }

    private static String escapeHtmlText(String text) {
        // '&' is replaced first, so the '&' in the "&lt;" and "&gt;" produced later is not escaped
        // again.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * 从 headerEnd 之后向后查找以页码结尾的短块，返回最后一个匹配块的下标；
     * 遇到长度超过 maxLength 的非空块即停止，没有匹配时返回 headerEnd。
     */
    private static int extendHeaderRange(List<BlockInfo> blocks, int headerStart, int headerEnd, int maxLength) {
        boolean found = false;
        int lastMatch = headerEnd;
        // Blank blocks neither stop the scan nor match. The result is the last matching block
        // before the first over-long one.
        for (int k = headerEnd + 1; k < blocks.size(); k++) {
            BlockInfo block = blocks.get(k);
            if (block.isBlank) continue;
            String norm = normalizeForComparison(block.text);
            // Both branches test the same length limit, so cellMaxWidth does not change the
            // outcome.
            if (block.cellMaxWidth >= 90f && norm.length() > maxLength || norm.length() > maxLength) {
                break;
            }
            if (PAGE_NUM_TAIL_PATTERN.matcher(norm).find()) {
                found = true;
                lastMatch = k;
            }
        }
        if (found) {
            return lastMatch;
        }
        return headerEnd;
    }

    /**
     * 返回 metaline 中第一个去掉标签后非空的行内容；都为空时返回第一个找到的行内容，没有则返回 null。
     */
    private static String extractBestLineContent(String html) {
        Matcher mm = METALINE_START_PATTERN.matcher(html);
        String fallback = null;
        while (mm.find()) {
            int lineStart = html.indexOf("<div class=\"line\">", mm.end());
            // A metaline without a later line div is skipped. The scan moves on to the next
            // metaline.
            if (lineStart < 0) continue;
            int contentStart = lineStart + "<div class=\"line\">".length();
            int depth = 1;
            int searchPos = contentStart;
            int contentEnd = -1;
            while (searchPos < html.length() && depth > 0) {
                int nextOpen = html.indexOf("<div", searchPos);
                int nextClose = html.indexOf("</div>", searchPos);
                if (nextClose < 0) break;
                if (nextOpen >= 0 && nextOpen < nextClose) {
                    depth++;
                    searchPos = nextOpen + 4;
                } else {
                    depth--;
                    if (depth == 0) contentEnd = nextClose;
                    searchPos = nextClose + 6;
                }
            }
            if (contentEnd >= 0) {
                String content = html.substring(contentStart, contentEnd);
                if (!HTML_TAG_PATTERN.matcher(content).replaceAll("").trim().isEmpty()) {
                    return content;
                }
                // Keeps the first line whose text is empty after tag stripping, in case no line
                // has visible text.
                if (fallback == null) fallback = content;
            }
        }
        return fallback;
    }

    /** 返回从 start 起到下一个 '>'（含）的标签，找不到时返回 null。 */
    private static String extractImgTag(String html, int start) {
        int end = html.indexOf('>', start);
        if (end < 0) return null;
        return html.substring(start, end + 1);
    }

    private static String extractOriginalStyles(String html) {
        StringBuilder sb = new StringBuilder();
        Matcher m = STYLE_BLOCK_PATTERN.matcher(html);
        while (m.find()) {
            sb.append(m.group());
            sb.append("\n");
        }
        return sb.toString();
    }

    /** 去掉引导符后拆分目录标题与页码；没有页码时第二项为 null。 */
    private static String[] extractTocParts(String text) {
        // Leaders are turned into single spaces: runs of three or more hyphens, runs of two or
        // more dots, ellipses and middle dots. Whitespace is then collapsed so the page-number
        // patterns see a single-spaced string.
        String cleaned = text.replaceAll("-{3,}", " ").replaceAll("\\.{2,}", " ").replace('\u2026', ' ')
                .replaceAll("\u00b7+", " ").replaceAll("\\s+", " ").trim();
        // The full-width page number is tried before the half-width one. It uses the whole match,
        // while the half-width pattern uses group 1.
        Matcher fullwidth = FULLWIDTH_PAGE_NUM_PATTERN.matcher(cleaned);
        if (fullwidth.find()) {
            String page = fullwidth.group().trim();
            return new String[]{cleaned.substring(0, fullwidth.start()).trim(), page};
        }
        Matcher halfwidth = HALFWIDTH_PAGE_NUM_PATTERN.matcher(cleaned);
        if (halfwidth.find()) {
            String page = halfwidth.group(1).trim();
            return new String[]{cleaned.substring(0, halfwidth.start()).trim(), page};
        }
        return new String[]{cleaned, null};
    }

    /** Comparison used when sorting line indices in detectHeaderFooter. */
    public static int compareForEdgeStrips(List lines, int axis, Integer a, Integer b) {
        return compareStripIndices(lines, axis, a, b);
    }

    /** 两个 span 字号均不小于 30 时容差为较大字号的 12%，否则为 1.5。 */
    private static float fauxBoldThreshold(String clsA, String clsB, Map<String, Float> sizes, int mode) {
        // The size-based tolerance applies only for mode below 3. Example: sizes 40 and 32 give 40
        // * 0.12 = 4.8. A missing size, or a size under 30, gives 1.5.
        if (sizes != null && mode < 3) {
            Float sizeA = sizes.get(clsA);
            Float sizeB = sizes.get(clsB);
            if (sizeA != null && sizeB != null && !(sizeA < 30f) && !(sizeB < 30f)) {
                return Math.max(sizeA.floatValue(), sizeB.floatValue()) * 0.12f;
            }
        }
        return 1.5f;
    }

    // ======================== 通用方法 ========================

    /**
     * 文本以 〔 或 ︹ 开头时，返回与之配对的闭合符之后的下标；闭合符在末尾或未闭合时返回 -1。
     */
    private static int findAnnotationCloseInSameBlock(String text) {
        if (text == null || text.length() < 2) return -1;
        char first = text.charAt(0);
        char close;
        int depth = 0;
        if (first == '\u3014') {
            close = '\u3015';
        } else if (first == '\ufe39') {
            close = '\ufe3a';
        } else {
            return -1;
        }
        // Depth counting pairs the first bracket with its own closer even when the same brackets
        // are nested. Example: "〔注〕正文" returns 3.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == first) depth++;
            else if (c == close) {
                depth--;
                // A closer in the last position returns -1, the same as an unclosed bracket,
                // because no text follows it.
                if (depth == 0) return (i + 1 < text.length()) ? i + 1 : -1;
            }
        }
        return -1;
    }

    /** 返回首字符之后第一个 〔 或 ︹ 的下标，没有时返回 -1。 */
    private static int findAnnotationStart(String text) {
        // Starts at index 1, so a bracket in the first position is not reported.
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u3014' || c == '\ufe39') {
                return i;
            }
        }
        return -1;
    }
}
