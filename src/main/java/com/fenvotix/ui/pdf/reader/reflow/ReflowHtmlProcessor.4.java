package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReflowHtmlProcessor {

    // ---- Span 解析 ----
    private static final Pattern SPAN_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    // ---- 去除 HTML 残留 ----
    private static final Pattern HTML_TAG_PATTERN;

    private static final Pattern FULLWIDTH_PAGE_NUM_PATTERN;

    /** 一行的几何信息：整行 bbox、可见字符数与各 span 的 bbox。 */
    public static class LineGeometry {
        /**
         * bbox is [x0, y0, x1, y1]. The arrays and list are stored as given, not copied.
         */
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
         * The whole line box serves as the only span box.
         */
        public LineGeometry(float[] bbox, int visibleChars) {
            this(bbox, visibleChars, Collections.singletonList(bbox));
        }
    }

    /** 沿交叉轴聚成的一组行。 */
    public static class LineCluster {
        float hi;
        float lo;
        int totalChars;
        final List<Integer> lineIndices = new ArrayList<>();
    }

    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0.0F;
        float mainFontSize = 0.0F;
        /**
         * Starts at Float.MAX_VALUE so the first measured size always becomes the minimum.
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
        float topY = 0.0F;

        private BlockInfo() {}
    }

    private static String buildEmStyleBlock(Map<String, Float> fontSizeMap, float bodyFont, int pageIdx) {
        // Returns an empty string when there are no sizes or the body size is not positive.
        if (fontSizeMap.isEmpty() || bodyFont <= 0f) return "";
        // A non-negative page index scopes the rules to that page. A negative index leaves them
        // unscoped.
        String pageScope = (pageIdx >= 0) ? ".page[data-page=\"" + pageIdx + "\"] " : "";
        // 前 3 页中字号 >= 30 的 span 一律放大为 1.15em
        boolean frontPage = pageIdx >= 0 && pageIdx < 3;
        StringBuilder sb = new StringBuilder("<style>\n");
        for (Map.Entry<String, Float> e : fontSizeMap.entrySet()) {
            float size = e.getValue();
            float ratio = size / bodyFont;
            String em = "1.15em";
            // A span gets 1.15em when it is at least 5% larger than body text, or when it is 30 or
            // more on one of the first three pages. Otherwise it gets 0.85em at 95% or less of
            // body size, and 1.0em in between. With body 10: size 12 gives 1.15em, size 9 gives
            // 0.85em, size 10 gives 1.0em.
            if ((!frontPage || !(size >= 30f)) && !(ratio >= 1.05f)) {
                em = ratio <= 0.95f ? "0.85em" : "1.0em";
            }
            sb.append(pageScope).append("span.").append(e.getKey())
                    .append("{font-size:").append(em).append(";}\n");
        }
        sb.append("</style>\n");
        return sb.toString();
    }

    // ============================================================================
    // 输出构建
    // ============================================================================

    private static String buildOutput(List<BlockInfo> blocks, float bodyFont) {
        StringBuilder sb = new StringBuilder();
        StringBuilder para = new StringBuilder();
        float prevFont = 0f;
        boolean inSmallText = false;
        for (BlockInfo b : blocks) {
            if (b.isImage) {
                flushParagraph(sb, para, inSmallText, false);
                sb.append("<div class=\"image-block\">").append(b.imageTag).append("</div>\n");
                prevFont = 0f;
                inSmallText = false;
                continue;
            }
            if (b.isBlank) {
                flushParagraph(sb, para, inSmallText, false);
                prevFont = 0f;
                inSmallText = false;
                continue;
            }
            // Body text needs a cell at least 90 wide and a font at least the body size. Any other
            // block that is not smaller text becomes a header.
            boolean isBody = b.cellMaxWidth >= 90f && b.mainFontSize >= bodyFont;
            float mainFontSize = b.mainFontSize;
            // 小于正文字号的块单独成段
            if (mainFontSize > 0f && mainFontSize < bodyFont) {
                flushParagraph(sb, para, inSmallText, false);
                para.append(b.text);
                prevFont = b.mainFontSize;
                inSmallText = true;
                continue;
            }
            if (!isBody) {
                flushParagraph(sb, para, inSmallText, false);
                sb.append("<div class=\"header\">").append(b.text).append("</div>\n");
                prevFont = 0f;
                inSmallText = false;
                continue;
            }
            boolean hasTextIndent = b.hasTextIndent;
            // A font change of more than 2 counts as an indent and starts a new paragraph.
            // Example: 10 after 13 breaks, 10 after 12 does not.
            if (prevFont > 0f && Math.abs(mainFontSize - prevFont) > 2f) {
                hasTextIndent = true;
            }
            boolean newPara = true;
            // A new paragraph starts when the current one ends with a terminator, or when the
            // block is indented. An empty paragraph has nothing to flush.
            if (para.length() <= 0 || !endsWithParagraphTerminator(para.toString())) {
                newPara = hasTextIndent;
            }
            if (para.length() == 0) {
                newPara = false;
            }
            // A block opening with continuation punctuation stays in the current paragraph, even
            // after a terminator.
            if (newPara && para.length() > 0 && startsWithContinuationPunctuation(b.text)) {
                newPara = false;
            }
            if (newPara) {
                flushParagraph(sb, para, inSmallText, false);
                inSmallText = false;
            }
            para.append(b.text);
            prevFont = b.mainFontSize;
        }
        flushParagraph(sb, para, inSmallText, false);
        return new StringBuilder("<html>\n<head><meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n<style>\nbody { margin: 16px; line-height: 1.8; font-size: 18px; color: #333; }\np { text-indent: 2em; margin: 0.8em 0; }\n.header { text-align: center; font-weight: bold; margin: 1em 0 0.5em 0; font-size: 1.2em; }\n.page-header { text-align: center; font-weight: bold; margin: 0.5em 0; font-size: 0.85em; color: #666; }\n.footnote { font-size: 0.75em; color: #888; }\n</style>\n</head>\n<body>\n")
                .append(sb).append("</body>\n</html>").toString();
    }

    /**
     * Labels wait in pendingTocLabel until a page number arrives to pair with them. Anything still
     * unpaired is written out as a plain label.
     */
    private static String buildTocContent(List<BlockInfo> blocks, String header, boolean visualLeadersConverted) {
        StringBuilder sb = new StringBuilder();

        // 先从所有 block 中找出页眉范围，以便排除目次内容中的页眉块
        int[] headerRange = findPageHeaderRange(blocks, header);

        if (headerRange != null) {
            sb.append("<div class=\"page-header\">")
                    .append(mergePageHeaderText(blocks, headerRange[0], headerRange[1]))
                    .append("</div>\n");
        }

        // 已作为分离的 "目"+"次/錄" 标题处理过的最后一个 block index
        int nextContentIdx = -1;

        // 缓存尚未配对页码的标签，遇到页码 block 再配对
        String pendingTocLabel = null;
        float pendingTocLabelTopY = 0f;

        for (int si = 0; si < blocks.size(); si++) {
            BlockInfo b = blocks.get(si);
            if (b.isImage) {
                sb.append("<div class=\"image-block\">").append(b.imageTag).append("</div>\n");
                continue;
            }
            if (b.isBlank) continue;

            // 跳过页眉块
            if (headerRange != null && si >= headerRange[0] && si <= headerRange[1]) continue;
            // Skips the second half of a split title that was already written.
            if (si <= nextContentIdx) continue;

            // All whitespace is removed so spaced-out titles and numbers still match.
            String trimmed = b.text.replaceAll("\\s+", "");

            // "目次" / "目錄" / "Contents" 标题
            if (trimmed.equals("目次") || trimmed.equals("目錄") || trimmed.equalsIgnoreCase("Contents")) {
                if (pendingTocLabel != null) {
                    sb.append("<div class=\"toc-label\">").append(pendingTocLabel).append("</div>\n");
                    pendingTocLabel = null;
                    pendingTocLabelTopY = 0f;
                }
                sb.append("<div class=\"header\">").append(b.text.trim()).append("</div>\n");
                continue;
            }

            // 检测分离的 "目次"/"目錄" 标记（"目" 与后一字分在两个 block）
            if (trimmed.equals("目")) {
                int lookAhead = si + 1;
                // Blank blocks between the two characters are skipped. If the next block does not
                // match, "目" is handled as ordinary text.
                while (lookAhead < blocks.size() && blocks.get(lookAhead).isBlank)
                    lookAhead++;
                if (lookAhead < blocks.size()) {
                    String nextText = blocks.get(lookAhead).text.replaceAll("\\s+", "");
                    if (nextText.equals("次") || nextText.equals("錄")) {
                        if (pendingTocLabel != null) {
                            sb.append("<div class=\"toc-label\">").append(pendingTocLabel).append("</div>\n");
                            pendingTocLabel = null;
                            pendingTocLabelTopY = 0f;
                        }
                        sb.append("<div class=\"header\">目").append(nextText).append("</div>\n");
                        nextContentIdx = lookAhead;
                        continue;
                    }
                }
            }

            if (visualLeadersConverted) {
                // 纯引导符 block 直接忽略
                if (trimmed.matches("[.．。·・…‧]+")) continue;
                if (isAsciiDigits(trimmed)) {
                    String pageNum = stripLeadingZeros(trimmed);
                    if (pendingTocLabel == null) continue;
                    String label = stripTrailingTocLeaderAndPageNum(pendingTocLabel);
                    if (!label.isEmpty()) {
                        // A zero page number, including "000" after stripping, writes the label
                        // without a number.
                        if ("0".equals(pageNum)) {
                            appendTocLabel(sb, label);
                        } else {
                            appendTocEntry(sb, label, pageNum);
                        }
                    }
                } else {
                    String numBlocks = trimmed.replaceAll("[.．·・…‧\\s]+", "");
                    if (!numBlocks.isEmpty() && isRomanNumeral(numBlocks)) {
                        if (pendingTocLabel == null) continue;
                        String label = stripTrailingTocLeaderAndPageNum(pendingTocLabel);
                        if (!label.isEmpty()) appendTocEntry(sb, label, numBlocks);
                    } else if (isRomanNumeral(trimmed)) {
                        if (pendingTocLabel == null) continue;
                        String label = stripTrailingTocLeaderAndPageNum(pendingTocLabel);
                        if (!label.isEmpty()) appendTocEntry(sb, label, trimmed);
                    } else {
                        // 标签：带入下一个页码配对；与缓存标签纵向间距过大时，先把缓存标签单独输出。
                        if (pendingTocLabel != null && b.topY > 0f && pendingTocLabelTopY > 0f
                                && b.topY - pendingTocLabelTopY > 10f) {
                            String label = stripTrailingTocLeaderAndPageNum(pendingTocLabel);
                            if (!label.isEmpty()) appendTocLabel(sb, label);
                            pendingTocLabel = null;
                            pendingTocLabelTopY = 0f;
                        }
                        String lineText = stripTrailingTocLeaderAndPageNum(b.text);
                        if (!lineText.isEmpty()) {
                            // Continuation lines are joined with no separator.
                            pendingTocLabel = pendingTocLabel == null ? lineText : pendingTocLabel.concat(lineText);
                            pendingTocLabelTopY = b.topY;
                        }
                        continue;
                    }
                }
                // Reached only after a number block. The pending label is cleared even when it
                // stripped to empty.
                pendingTocLabel = null;
                pendingTocLabelTopY = 0f;
            } else if (!isSingleDotBlock(b)) {
                if (isStandalonePageNum(b)) {
                    String pageNum = b.text.replaceAll("\\s+", "");
                    if (pendingTocLabel != null) {
                        appendTocEntry(sb, pendingTocLabel, pageNum);
                        pendingTocLabel = null;
                    }
                } else if (!isDotLeaderLine(b.text) && !isDashLeaderLine(b.text)) {
                    // A line carrying its own full-width page number becomes an entry by itself.
                    // Any pending label is written first so it does not absorb this line.
                    if (FULLWIDTH_PAGE_NUM_PATTERN.matcher(b.text.trim()).find()) {
                        String[] parts = extractTocParts(b.text);
                        String label = parts[0];
                        String pageNum = parts[1];
                        if (pageNum != null && !label.isEmpty()) {
                            if (pendingTocLabel != null) {
                                sb.append("<div class=\"toc-label\">").append(pendingTocLabel).append("</div>\n");
                                pendingTocLabel = null;
                            }
                            appendTocEntry(sb, label, pageNum);
                            continue;
                        }
                    }
                    pendingTocLabel = pendingTocLabel != null ? pendingTocLabel + b.text : b.text;
                } else {
                    String[] parts = extractTocParts(b.text);
                    String label = parts[0];
                    String pageNum = parts[1];
                    if (pendingTocLabel != null) {
                        // 以冒号结尾的缓存标签与本行合并，否则单独输出
                        if (!label.isEmpty() && !pendingTocLabel.trim().endsWith("：")
                                && !pendingTocLabel.trim().endsWith(":")) {
                            sb.append("<div class=\"toc-label\">").append(pendingTocLabel).append("</div>\n");
                        } else {
                            if (!label.isEmpty()) {
                                pendingTocLabel = pendingTocLabel.concat(label);
                            }
                            label = pendingTocLabel;
                        }
                        pendingTocLabel = null;
                    }
                    if (pageNum != null && !label.isEmpty()) {
                        appendTocEntry(sb, label, pageNum);
                    } else if (!label.isEmpty()) {
                        sb.append("<div class=\"toc-label\">").append(label).append("</div>\n");
                    }
                }
            }
        }
        if (pendingTocLabel != null) {
            sb.append("<div class=\"toc-label\">").append(pendingTocLabel).append("</div>\n");
        }
        return sb.toString();
    }

    /**
     * Euclidean distance between box centres. Example: [0,0,2,2] and [3,4,5,6] have centres (1,1)
     * and (4,5), so the distance is 5.
     */
    private static float centerDist(float[] a, float[] b) {
        float ax = (a[0] + a[2]) / 2.0F;
        float ay = (a[1] + a[3]) / 2.0F;
        float bx = (b[0] + b[2]) / 2.0F;
        float by = (b[1] + b[3]) / 2.0F;
        float dx = ax - bx;
        float dy = ay - by;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Groups lines whose cross-axis extents lie within 0.75 median thicknesses of each other. Axis
     * 2 uses x extents, any other value uses y. Null entries are skipped, but indices still refer
     * to the original list.
     */
    public static List<LineCluster> clusterByCrossAxis(List<LineGeometry> lines, int axis) {
        List<LineCluster> clusters = new ArrayList<>();
        List<Integer> indices = new ArrayList<>();
        int totalChars = 0;
        for (int idx = 0; idx < lines.size(); idx++) {
            if (lines.get(idx) != null) {
                indices.add(idx);
            }
        }
        // 行数太少且字数不多时不聚类
        if (indices.size() < 3) {
            for (Integer idx : indices) {
                totalChars += lines.get(idx).visibleChars;
            }
            if (totalChars <= 30) {
                return clusters;
            }
        }
        float medianThickness = medianCrossThickness(lines, axis);
        // A median thickness of zero or less also yields an empty list.
        if (!(medianThickness <= 0.0F)) {
            float maxGap = medianThickness * 0.75F;
            // After sorting by low edge, the first line of each cluster has the smallest lo, so
            // only hi ever needs widening.
            indices.sort((a, b) -> Float.compare(crossLo(lines.get(a), axis), crossLo(lines.get(b), axis)));
            LineCluster cluster = null;
            for (Integer idx : indices) {
                LineGeometry geometry = lines.get(idx);
                float lo = crossLo(geometry, axis);
                float hi = crossHi(geometry, axis);
                // Example: median 12 gives maxGap 9. A line starting at 30 joins a cluster ending
                // at 22 (gap 8), but one starting at 32 opens a new cluster. Overlapping lines
                // have a negative gap and always join.
                if (cluster != null && !(lo - cluster.hi > maxGap)) {
                    cluster.hi = Math.max(cluster.hi, hi);
                } else {
                    cluster = new LineCluster();
                    cluster.lo = lo;
                    cluster.hi = hi;
                    clusters.add(cluster);
                }
                cluster.lineIndices.add(idx);
                cluster.totalChars += geometry.visibleChars;
            }
        }
        return clusters;
    }

    /**
     * Collects the run of lines at one end of order that lie in the band. Returns sorted line
     * indices, or null when the edge line fails, or when the strip has no visible characters or
     * more than 30.
     */
    private static List<Integer> collectEdgeStrip(List<LineGeometry> lines, List<Integer> order, int axis,
            float medianThickness, float bandLo, float bandHi, boolean fromStart, boolean skipGapCheck,
            boolean thinLinesOnly, boolean trustEdge) {
        float maxGap = 0.75F * medianThickness;
        List<Integer> strip = new ArrayList<>();
        int size = order.size();
        float stripLo = 0.0F;
        float stripHi = 0.0F;
        int step = 0;
        int stripChars = 0;
        // 停止处的下一行 index；遍历完则为 -1
        int nextIdx;
        while (true) {
            if (step >= size) {
                nextIdx = -1;
                break;
            }
            Integer idx = order.get(fromStart ? step : size - 1 - step);
            // Set before any break, so after the loop it names the first line not taken.
            nextIdx = idx;
            LineGeometry geometry = lines.get(nextIdx);
            float lo = crossLo(geometry, axis);
            float hi = crossHi(geometry, axis);
            float mid = (lo + hi) / 2.0F;
            boolean inBand = mid >= bandLo && mid <= bandHi;
            // With thinLinesOnly, a line is rejected only if it is at least 0.9 median thicknesses
            // thick and also has more than four visible characters.
            boolean thinEnough = !(thinLinesOnly && !(hi - lo < 0.9F * medianThickness) && geometry.visibleChars > 4);
            if (strip.isEmpty()) {
                if (!inBand || !thinEnough) {
                    return null;
                }
                strip.add(idx);
                stripChars += geometry.visibleChars;
                stripLo = lo;
                stripHi = hi;
            } else {
                // The gap is measured in the walking direction and may not exceed 0.75 median
                // thicknesses. Walking forward it runs from the strip's high edge; walking
                // backward it runs from the strip's low edge.
                if (!inBand || !thinEnough || !((fromStart ? lo - stripHi : stripLo - hi) <= maxGap)
                        || thinLinesOnly && geometry.visibleChars + stripChars > 30) {
                    break;
                }
                strip.add(idx);
                stripLo = Math.min(stripLo, lo);
                stripHi = Math.max(stripHi, hi);
                stripChars += geometry.visibleChars;
            }
            step++;
        }
        if (stripChars != 0 && stripChars <= 30) {
            // 需要与下一行之间有足够间距
            if (axis == 1 && !skipGapCheck && !thinLinesOnly && !trustEdge) {
                if (nextIdx < 0) {
                    return null;
                }
                LineGeometry next = lines.get(nextIdx);
                if ((fromStart ? crossLo(next, axis) - stripHi : stripLo - crossHi(next, axis))
                        < 1.2F * medianThickness) {
                    return null;
                }
            }
            // Walking from the end collects indices in reverse, so sorting restores page order.
            Collections.sort(strip);
            return strip;
        }
        return null;
    }

    private static float computeBodyFontSize(String html, Map<String, Float> classSizes) {
        // 10 is the fallback here, and again when no span has visible text. The result is never
        // below 6.
        if (classSizes.isEmpty()) {
            return 10.0F;
        }
        // 字号 → 可见字符数
        Map<Float, Integer> charsBySize = new HashMap<>();
        Matcher matcher = SPAN_PATTERN.matcher(html);
        while (matcher.find()) {
            String cls = matcher.group(1);
            String content = matcher.group(2);
            Float size = classSizes.get(cls);
            if (size != null && !(size <= 0.0F)) {
                // Only visible characters are counted: entities are decoded, and leftover tags and
                // all whitespace are removed.
                int length = HTML_TAG_PATTERN.matcher(decodeHtmlEntities(content)).replaceAll("")
                        .replaceAll("\\s+", "").length();
                if (length > 0) {
                    charsBySize.merge(size, length, Integer::sum);
                }
            }
        }
        if (charsBySize.isEmpty()) {
            return 10.0F;
        }
        int total = 0;
        for (Integer count : charsBySize.values()) {
            total += count;
        }
        // 只保留占比 >= 3% 的字号
        Map<Float, Integer> significant = new HashMap<>();
        for (Map.Entry<Float, Integer> entry : charsBySize.entrySet()) {
            if (total > 0 && (float) entry.getValue() / total >= 0.03F) {
                significant.put(entry.getKey(), entry.getValue());
            }
        }
        // If every size falls under 3%, all sizes are kept so a body size can still be chosen.
        if (significant.isEmpty()) {
            significant = charsBySize;
        }
        float maxSize = 0.0F;
        for (Float size : significant.keySet()) {
            if (size > maxSize) {
                maxSize = size;
            }
        }
        int sigTotal = 0;
        int topCount = 0;
        float dominant = 0.0F;
        for (Map.Entry<Float, Integer> entry : significant.entrySet()) {
            sigTotal += entry.getValue();
            // On a tie, the size the HashMap happens to iterate first is kept.
            if (entry.getValue() > topCount) {
                topCount = entry.getValue();
                dominant = entry.getKey();
            }
        }
        if (dominant > 0.0F) {
            float largeThreshold = maxSize * 0.85F;
            if (dominant < largeThreshold && sigTotal > 0) {
                float sigTotalF = sigTotal;
                if (topCount / sigTotalF >= 0.4F) {
                    int largeChars = 0;
                    for (Map.Entry<Float, Integer> entry : significant.entrySet()) {
                        if (entry.getKey() >= largeThreshold) {
                            largeChars += entry.getValue();
                        }
                    }
                    // 大字号占比不足时以占多数的较小字号为正文
                    if (sigTotal <= 0 || !(largeChars / sigTotalF >= 0.2F)) {
                        charsBySize.toString();
                        return Math.max(dominant, 6.0F);
                    }
                    charsBySize.toString();
                }
            }
        }
        // Otherwise the body is the size at or above 85% of the maximum with the most characters.
        // Example: 10 with 300 chars and 12 with 400 chars gives a threshold of 10.2, which keeps
        // only 12.
        int bestCount = 0;
        float bodySize = 10.0F;
        for (Map.Entry<Float, Integer> entry : significant.entrySet()) {
            if (entry.getKey() >= maxSize * 0.85F && entry.getValue() > bestCount) {
                bestCount = entry.getValue();
                bodySize = entry.getKey();
            }
        }
        // A larger size in that band with at least 30% of that count replaces it. Only larger keys
        // replace, so the result is the largest such size whatever the map order.
        for (Map.Entry<Float, Integer> entry : significant.entrySet()) {
            if (entry.getKey() >= maxSize * 0.85F && entry.getKey() > bodySize
                    && entry.getValue() >= bestCount * 0.3F) {
                bodySize = entry.getKey();
            }
        }
        charsBySize.toString();
        return Math.max(bodySize, 6.0F);
    }

    /**
     * Null or empty input yields null.
     */
    public static LineGeometry computeLineGeometry(String lineHtml) {
        if (lineHtml != null && !lineHtml.isEmpty()) {
            return toLineGeometry(parseLineSpanSlots(lineHtml));
        }
        return null;
    }

    /**
     * Removes only the first later PUA span with the same text, a different font family and a
     * passing duplicate test.
     */
    private static void consumePuaTwin(List<PuaSpanRef> refs, int index) {
        PuaSpanRef ref = refs.get(index);
        for (int j = index + 1; j < refs.size(); j++) {
            PuaSpanRef other = refs.get(j);
            if (!other.remove && other.isPua && other.plainText.equals(ref.plainText)
                    && !Objects.equals(other.fontFamily, ref.fontFamily)) {
                float dist = centerDist(ref.bbox, other.bbox);
                if (isPuaDuplicateCandidate(ref.bbox, other.bbox, dist)) {
                    other.remove = true;
                    // When the twin's centre is more than 2 units away, the kept span takes the
                    // twin's bbox in its opening tag.
                    if (dist > 2.0F) {
                        ref.relocatedOpenTag = withBboxOf(ref.openTag, other.openTag);
                    }
                    return;
                }
            }
        }
    }

    /**
     * The donor is always removed. So is every later non-PUA span with the same text within 1.5
     * units, and every redraw filler overlapping the donor box.
     */
    private static void consumeRedrawDonor(List<PuaSpanRef> refs, int index, PuaSpanRef donor) {
        donor.remove = true;
        for (int j = index + 1; j < refs.size(); j++) {
            PuaSpanRef other = refs.get(j);
            if (!other.remove && !other.isPua) {
                boolean sameGlyph = other.plainText.equals(donor.plainText)
                        && centerDist(donor.bbox, other.bbox) <= 1.5F;
                boolean overlapsFiller = isRedrawFiller(other.plainText) && bboxesIntersect(donor.bbox, other.bbox);
                if (sameGlyph || overlapsFiller) {
                    other.remove = true;
                }
            }
        }
    }

    private static String convertWingdingsText(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            sb.append(mapWingdingsChar(text.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * Axis 2 reads x extents and every other value reads y, matching crossLo.
     */
    private static float crossHi(LineGeometry geometry, int axis) {
        float[] bbox = geometry.bbox;
        if (axis == 2) {
            return bbox[2];
        }
        return bbox[3];
    }

    private static float crossLo(LineGeometry geometry, int axis) {
        float[] bbox = geometry.bbox;
        if (axis == 2) {
            return bbox[0];
        }
        return bbox[1];
    }
}
