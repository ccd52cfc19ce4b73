package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReflowHtmlProcessor {
    // ═══ HTML 构建后处理 ═══

    private static final Pattern CELL_WIDTH_PATTERN = Pattern.compile("width:([\\d.]+)%");
    /**
     * The lazy body ends at the first </span>, so a nested span cuts the match short.
     */
    private static final Pattern SPAN_PATTERN = Pattern.compile("<span class=\"(s\\d+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final Pattern DATA_BBOX_ATTR_PATTERN = Pattern.compile("data-bbox=\"([^\"]+)\"");
    /**
     * The class must come before data-span-bbox. Spans without that attribute never match and are
     * ignored by every pass that uses this pattern.
     */
    private static final Pattern SPAN_SPANBBOX_PATTERN = Pattern.compile("<span class=\"(s\\d+)\"[^>]*\\sdata-span-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final Pattern DATA_SPAN_BBOX_ATTR_PATTERN = Pattern.compile("data-span-bbox=\"([^\"]+)\"");

    /**
     * 行级几何信息：由多个 {@link SpanSlot} 折叠而成。
     * 同时保留行内各 span 独立的 bbox。
     */
    public static class LineGeometry {
        final float[] bbox;
        final int visibleChars;
        final java.util.List<float[]> spanBoxes;

        public LineGeometry(float[] bbox, int visibleChars, java.util.List<float[]> spanBoxes) {
            this.bbox = bbox;
            this.visibleChars = visibleChars;
            this.spanBoxes = spanBoxes;
        }

        /**
         * A single-span line uses its own bbox as the only span box.
         */
        public LineGeometry(float[] bbox, int visibleChars) {
            this(bbox, visibleChars, java.util.Collections.singletonList(bbox));
        }

        /**
         * Indices 0 and 2 are x edges, and 1 and 3 are y edges.
         */
        public float height() {
            return bbox[3] - bbox[1];
        }

        public float width() {
            return bbox[2] - bbox[0];
        }
    }

    /** span 级几何单元：记录 span 的起止位置、自身 bbox 与字符数。 */
    public static final class SpanSlot {
        final int start;
        final int end;
        final float[] bbox;
        final int chars;

        public SpanSlot(int start, int end, float[] bbox, int chars) {
            this.start = start;
            this.end = end;
            this.bbox = bbox;
            this.chars = chars;
        }
    }

    /**
     * 将一组 span 折叠为一个合并后的 {@link LineGeometry}：
     * 整体 bbox 取外接矩形，visibleChars 求和，spanBoxes 保留全部成员的 bbox。
     * 列表为空时返回 null。
     */
    private static LineGeometry toLineGeometry(java.util.List<SpanSlot> slots) {
        if (slots.isEmpty()) return null;
        float[] minMax = null;
        int chars = 0;
        java.util.List<float[]> bboxes = new java.util.ArrayList<>(slots.size());
        for (SpanSlot s : slots) {
            if (minMax == null) {
                // The first bbox is copied, so the min/max updates never write into a slot's own
                // array. spanBoxes still holds the slots' original arrays.
                minMax = new float[]{s.bbox[0], s.bbox[1], s.bbox[2], s.bbox[3]};
            } else {
                // Example: [10,0,20,5] and [15,1,30,6] merge to [10,0,30,6].
                minMax[0] = Math.min(minMax[0], s.bbox[0]);
                minMax[1] = Math.min(minMax[1], s.bbox[1]);
                minMax[2] = Math.max(minMax[2], s.bbox[2]);
                minMax[3] = Math.max(minMax[3], s.bbox[3]);
            }
            bboxes.add(s.bbox);
            chars += s.chars;
        }
        return new LineGeometry(minMax, chars, bboxes);
    }

    /**
     * 沿行首或行尾累计 span（累计字符数不超过 8），若这些 span 的水平中心落在 bbox 对应边缘
     * ratio 倍宽度以内，则视为可剥离的边缘段。
     * @return 成功则返回该段包含的 span 数；段为空、覆盖整行或不在边缘时返回 0。
     */
    private static int tryEdgeSubsetLength(java.util.List<SpanSlot> slots,
                                           boolean fromStart, float[] bbox, float ratio) {
        float bboxLeft = bbox[0];
        float bboxRight = bbox[2];
        float bboxWidth = bboxRight - bboxLeft;

        int flen = slots.size();

        int subsetChars = 0;
        float subMinX = Float.MAX_VALUE, subMaxX = -Float.MAX_VALUE;
        int subCount = 0;
        for (int i = 0; i < flen; i++) {
            int idx = fromStart ? i : (flen - 1 - i);
            SpanSlot se = slots.get(idx);
            subsetChars += se.chars;
            // The span that pushes the running total past 8 is excluded. Example: chars 3, 4, 2
            // give totals 3, 7, 9, so subCount is 2.
            if (subsetChars > 8) break;
            subCount++;
            subMinX = Math.min(subMinX, se.bbox[0]);
            subMaxX = Math.max(subMaxX, se.bbox[2]);
        }
        // Return 0 when the first span alone exceeds 8 characters, or when the whole line would be
        // taken, which would leave nothing behind.
        if (subCount == 0 || subCount == flen) return 0;

        float subCenterX = (subMinX + subMaxX) / 2f;
        boolean atEdge;
        if (fromStart) {
            // Example: bbox x from 100 to 300 with ratio 0.2 accepts a subset centre in [100,
            // 140]. With fromStart false it accepts [260, 300].
            atEdge = subCenterX >= bboxLeft && subCenterX <= bboxLeft + bboxWidth * ratio;
        } else {
            atEdge = subCenterX <= bboxRight && subCenterX >= bboxRight - bboxWidth * ratio;
        }
        return atEdge ? subCount : 0;
    }

    /**
     * 对仅含单个补充平面字符（≥U+10000）的 span，将其 class 替换为最近的非补充字符 span 的 class
     * （先向前找，再向后找）。被修改的行第二个元素置为 null。
     */
    public static List<String[]> v2AlignSupplementaryGlyphSpanClass(List<String[]> lines) {
        List<int[]> items = new ArrayList<>();  // {lineIdx, classStart, classEnd, isSupp}
        List<String> itemClasses = new ArrayList<>();
        boolean hasSupp = false;

        for (int li = 0; li < lines.size(); li++) {
            Matcher m = SPAN_SPANBBOX_PATTERN.matcher(lines.get(li)[0]);
            while (m.find()) {
                String inner = m.group(3);
                String text = v2ExtractPlainText(inner).trim();
                if (text.isEmpty()) continue;
                boolean isSupp = text.codePointCount(0, text.length()) == 1
                    && Character.isSupplementaryCodePoint(text.codePointAt(0));
                if (isSupp) hasSupp = true;
                items.add(new int[]{li, m.start(1), m.end(1), isSupp ? 1 : 0});
                itemClasses.add(m.group(1));
            }
        }
        // With no supplementary-only span, the input list instance is returned as is.
        if (!hasSupp) return lines;

        Map<Integer, List<int[]>> fixups = new HashMap<>(); // lineIdx → {{classStart, classEnd, refIdx}}
        for (int ii = 0; ii < items.size(); ii++) {
            if (items.get(ii)[3] != 1) continue;
            int li = items.get(ii)[0];
            int refIdx = -1;
            // The reference is searched backward first, then forward, over all lines. It may
            // therefore come from another line. Only non-supplementary items can serve as
            // reference.
            for (int back = ii - 1; back >= 0 && refIdx < 0; back--) {
                if (items.get(back)[3] == 0) refIdx = back;
            }
            for (int fwd = ii + 1; fwd < items.size() && refIdx < 0; fwd++) {
                if (items.get(fwd)[3] == 0) refIdx = fwd;
            }
            // An edit is recorded only when the classes differ, so an already matching span never
            // causes a rewrite.
            if (refIdx >= 0 && !itemClasses.get(refIdx).equals(itemClasses.get(ii))) {
                fixups.computeIfAbsent(li, k -> new ArrayList<>())
                    .add(new int[]{items.get(ii)[1], items.get(ii)[2], refIdx});
            }
        }
        if (fixups.isEmpty()) return lines;

        List<String[]> result = new ArrayList<>(lines);
        for (var entry : fixups.entrySet()) {
            List<int[]> edits = entry.getValue();
            // 从后往前替换，避免前面的替换改变后面的偏移
            edits.sort((x, y) -> Integer.compare(y[0], x[0]));
            StringBuilder sb = new StringBuilder(result.get(entry.getKey())[0]);
            for (int[] e : edits) {
                // Offsets come from m.start(1) and m.end(1) on the unmodified line. Applying edits
                // from the highest offset down keeps the lower ones valid.
                sb.replace(e[0], e[1], itemClasses.get(e[2]));
            }
            // Only rewritten lines get a null second element. Untouched entries keep their
            // original arrays, and the input list itself is not modified.
            result.set(entry.getKey(), new String[]{sb.toString(), null});
        }
        return result;
    }

    // 逐个处理 html 中的直接子元素：<sub> 内的 span 重建为普通 span（不保留 sub 标签），
    // <sup> 内容解码后保留在 <sup> 中，span 重建 class 与 bbox 属性，其余标签跳过。
    private static void v2AppendDirectChildren(
            String html,
            StringBuilder sb, Map<String, Float> classFontSizeMap,
            Map<String, String> classFontMap, float bodyFontSize,
            boolean subFormat) {
        int pos = 0;
        while (pos < html.length()) {
            int lt = html.indexOf('<', pos);
            if (lt < 0) break;

            if (html.startsWith("<sub>", lt) || html.startsWith("<sub ", lt)) {
                pos = html.indexOf('>', lt) + 1;
                int subEnd = html.indexOf("</sub>", pos);
                // Without a </sub>, only the open tag is skipped, and its content is then read as
                // ordinary children.
                if (subEnd >= 0) {
                    String subInner = html.substring(pos, subEnd);
                    Matcher spanMatcher = SPAN_PATTERN.matcher(subInner);
                    while (spanMatcher.find()) {
                        String subClass = spanMatcher.group(1);
                        String subText = decodeHtmlEntities(spanMatcher.group(2));
                        String subFont = classFontMap.get(subClass);
                        // The font name is compared case-insensitively.
                        if (subFont != null && subFont.toLowerCase().contains("wingdings")) {
                            subText = convertWingdingsText(subText);
                        }
                        // Spans rebuilt from <sub> carry only the class. Bbox attributes are
                        // dropped.
                        sb.append("<span class=\"").append(subClass).append("\">").append(escapeHtmlText(subText));
                        sb.append("</span>");
                    }
                    pos = subEnd + "</sub>".length();
                }
            } else if (html.startsWith("<sup>", lt) || html.startsWith("<sup ", lt)) {
                // <sup>：内容中的文本解码后按文本重新编码，包在 <sup> 中
                pos = html.indexOf('>', lt) + 1;
                int supEnd = html.indexOf("</sup>", pos);
                if (supEnd >= 0) {
                    String supInner = html.substring(pos, supEnd);
                    sb.append("<sup>");
                    sb.append(v2DecodeTextNodes(supInner));
                    sb.append("</sup>");
                    pos = supEnd + "</sup>".length();
                }
            } else if (html.startsWith("<span ", lt)) {
                int tagEnd = html.indexOf('>', lt);
                if (tagEnd < 0) { pos = lt + 1; continue; }
                String tag = html.substring(lt, tagEnd + 1);
                String cm = "";
                Matcher clsMatcher = java.util.regex.Pattern.compile("class=\"(s\\d+)\"").matcher(tag);
                if (clsMatcher.find()) cm = clsMatcher.group(1);
                // Text runs only up to the first </span> after the open tag.
                pos = html.indexOf("</span>", tagEnd + 1);
                // With no closing tag, only the open tag is skipped and the scan resumes after it.
                if (pos < 0) { pos = tagEnd + 1; continue; }
                String text = html.substring(tagEnd + 1, pos);
                text = decodeHtmlEntities(text);
                String trimmed = text.trim();
                // Only an empty s0 span is dropped. Empty spans of other classes are still
                // emitted.
                if ("s0".equals(cm) && trimmed.isEmpty()) {
                    // Empty s0 span: skip
                    pos += "</span>".length();
                    continue;
                }
                // Wingdings 字体的 span 先转换文本，再重新 trim
                String fontName = classFontMap.get(cm);
                if (fontName != null
                        && fontName.toLowerCase().contains("wingdings")) {
                    text = convertWingdingsText(text);
                    trimmed = text.trim();
                }
                // 小字号纯数字 span 渲染为上标（全角数字转为半角）
                Float fontSize = classFontSizeMap.get(cm);
                boolean isSmallFont = fontSize != null
                    && fontSize <= bodyFontSize - 0.5f;
                boolean isDigitOnly = trimmed.matches("^[0-9\uFF10-\uFF19]+$");
                // The untrimmed text must not start with a space. The superscript span is written
                // without bbox attributes.
                if (subFormat && isSmallFont && isDigitOnly && !text.startsWith(" ")) {
                    StringBuilder normalized = new StringBuilder();
                    for (char ch : trimmed.toCharArray()) {
                        if (ch >= '\uFF10' && ch <= '\uFF19') {
                            // Full-width digits map to ASCII by offset, so '１' becomes '1'.
                            normalized.append((char) (ch - '\uFF10' + '0'));
                        } else {
                            normalized.append(ch);
                        }
                    }
                    sb.append("<span class=\"");
                    sb.append(cm).append("\" style=\"vertical-align:super;font-size:0.8em;margin-right:-0.1em\">");
                    sb.append(normalized).append("</span>");
                    pos += "</span>".length();
                    continue;
                }
                // 保留 data-bbox / data-span-bbox 属性
                String bboxAttr = "";
                Matcher bm = DATA_BBOX_ATTR_PATTERN.matcher(tag);
                if (bm.find()) bboxAttr = " data-bbox=\"" + bm.group(1) + "\"";
                String spanBboxAttr = "";
                Matcher sm = DATA_SPAN_BBOX_ATTR_PATTERN.matcher(tag);
                if (sm.find()) spanBboxAttr = " data-span-bbox=\"" + sm.group(1) + "\"";
                sb.append("<span class=\"").append(cm).append("\"").append(bboxAttr).append(spanBboxAttr).append(">");
                sb.append(escapeHtmlText(text)).append("</span>");
                pos += "</span>".length();
            } else {
                // Other tags are skipped. Text outside a recognised element is never appended,
                // because the scan jumps to the next '<'.
                int gt = html.indexOf('>', lt);
                pos = (gt >= 0) ? gt + 1 : lt + 1;
            }
        }
    }

    /** 保留标签，标签之间的文本解码实体后再按纯文本编码。 */
    private static String v2DecodeTextNodes(String html) {
        StringBuilder out = new StringBuilder();
        Matcher m = HTML_TAG_PATTERN.matcher(html);
        int last = 0;
        while (m.find()) {
            // Text is decoded before it is escaped, so an entity already in the input is not
            // escaped twice.
            out.append(escapeHtmlText(decodeHtmlEntities(html.substring(last, m.start()))));
            out.append(m.group());
            last = m.end();
        }
        out.append(escapeHtmlText(decodeHtmlEntities(html.substring(last))));
        return out.toString();
    }

    private static final java.util.regex.Pattern CELL_CONTENT_PATTERN;
    private static final java.util.regex.Pattern HTML_TAG_PATTERN;
    private static final java.util.regex.Pattern PUNCTUATION_ONLY;

    /** 恰好两个单元格、第一个去掉标签后为空、第二个宽度大于 90% 时返回 true。 */
    private static boolean v2CheckEmptyCellIndent(String html) {
        // Collect cell pairs (content, rawHtml) from cell divs
        java.util.List<String[]> cells = new java.util.ArrayList<>();
        java.util.regex.Matcher m = CELL_CONTENT_PATTERN.matcher(html);
        while (m.find()) {
            cells.add(new String[]{m.group(1), m.group(0)});
        }
        if (cells.size() != 2) return false;
        // Cell a must have no text once tags are stripped
        String aInner = HTML_TAG_PATTERN.matcher(cells.get(0)[0]).replaceAll("").trim();
        if (!aInner.isEmpty()) return false;
        // Cell b width > 90%
        java.util.regex.Matcher wm = CELL_WIDTH_PATTERN.matcher(cells.get(1)[1]);
        // Example: "width:95.5%" on the second cell gives true, while "width:90%" gives false.
        return wm.find() && Float.parseFloat(wm.group(1)) > 90;
    }

    private static final java.util.regex.Pattern PAGE_NUM_TAIL_PATTERN;

    /**
     * 按 span 级 bbox 包含关系去重。
     * 判据：两 span 同 class 且文本相等，一方 bbox 包含另一方 → 删除后出现者；
     *      或两 span 同 class、短文本是长文本的子串且长者 bbox 包含短者 → 删除短者。
     */
    private static java.util.List<String[]> v2DeduplicateBySpanBboxContainment(
            java.util.List<String[]> lines,
            Map<String, Float> classFontSizeMap,
            float bodyFontSize) {
        java.util.List<Integer> lineIdx = new java.util.ArrayList<>();
        java.util.List<int[]> ranges = new java.util.ArrayList<>();
        java.util.List<String> classes = new java.util.ArrayList<>();
        java.util.List<float[]> boxes = new java.util.ArrayList<>();
        java.util.List<String> texts = new java.util.ArrayList<>();

        for (int i = 0; i < lines.size(); i++) {
            String lineHtml = lines.get(i)[0];
            if (lineHtml == null) continue;
            Matcher m = SPAN_SPANBBOX_PATTERN.matcher(lineHtml);
            while (m.find()) {
                float[] b = parseBbox(m.group(2));
                String plain = v2ExtractPlainText(m.group(3)).trim();
                // Spans with an unparseable bbox or blank text never take part in a comparison.
                if (b == null || plain.isEmpty()) continue;
                lineIdx.add(i);
                ranges.add(new int[]{m.start(), m.end()});
                classes.add(m.group(1));
                boxes.add(b);
                texts.add(plain);
            }
        }
        int n = lineIdx.size();
        if (n < 2) return lines;

        boolean[] hide = new boolean[n];
        for (int a = 0; a < n; a++) {
            if (hide[a]) continue;
            for (int b = a + 1; b < n; b++) {
                if (hide[b]) continue;
                if (!classes.get(a).equals(classes.get(b))) continue;
                String tA = texts.get(a), tB = texts.get(b);
                if (tA.equals(tB)) {
                    // Full-text equal: hide b if either bbox contains the other
                    if (bboxContains(boxes.get(a), boxes.get(b))
                            || bboxContains(boxes.get(b), boxes.get(a))) {
                        // With equal text, the later span is hidden whichever bbox is the outer
                        // one.
                        hide[b] = true;
                    }
                    continue;
                }
                // Short ⊂ long: hide short if its bbox lies inside the long one's
                int sIdx = (tA.length() < tB.length()) ? a : (tB.length() < tA.length() ? b : -1);
                if (sIdx < 0) continue;
                int lIdx = (sIdx == a) ? b : a;
                String sText = texts.get(sIdx), lText = texts.get(lIdx);
                // 字号不小于正文的短文本至少 1 个字符，否则至少 2 个（纯标点除外）
                int minLen = 2;
                if (bodyFontSize > 0 && fontAtLeast(classes.get(sIdx), classFontSizeMap, bodyFontSize)) {
                    minLen = 1;
                }
                // Punctuation-only text is exempt from the minimum length.
                if (sText.length() < minLen && !PUNCTUATION_ONLY.matcher(sText).matches()) continue;
                if (!lText.contains(sText)) continue;
                if (bboxContains(boxes.get(lIdx), boxes.get(sIdx))) {
                    hide[sIdx] = true;
                    // Once a is hidden it can no longer hide anything, so its scan stops.
                    if (sIdx == a) break;
                }
            }
        }

        java.util.Map<Integer, java.util.List<int[]>> perLine = new java.util.HashMap<>();
        for (int i = 0; i < n; i++) {
            if (hide[i]) perLine.computeIfAbsent(lineIdx.get(i), k -> new java.util.ArrayList<>()).add(ranges.get(i));
        }
        if (perLine.isEmpty()) return lines;
        java.util.List<String[]> out = new java.util.ArrayList<>(lines.size());
        for (int i = 0; i < lines.size(); i++) {
            java.util.List<int[]> hidden = perLine.get(i);
            if (hidden == null) { out.add(lines.get(i)); continue; }
            // Ranges come from one left-to-right matcher and do not overlap. Sorted ascending,
            // they can be cut out by copying the text between them.
            hidden.sort((x, y) -> Integer.compare(x[0], y[0]));
            String h = lines.get(i)[0];
            StringBuilder nh = new StringBuilder();
            int cursor = 0;
            for (int[] r : hidden) {
                nh.append(h, cursor, r[0]);
                cursor = r[1];
            }
            nh.append(h, cursor, h.length());
            // The second element is carried over unchanged.
            out.add(new String[]{nh.toString(), lines.get(i)[1]});
        }
        return out;
    }

    /** 逐行调用 deduplicateSpansByCoordinate，保留每行的第二个元素。 */
    private static java.util.List<String[]> v2DeduplicateLinesByCoordinate(
            java.util.List<String[]> lines,
            Map<String, Float> classFontSizeMap,
            int maxSpanChars) {
        java.util.List<String[]> out = new java.util.ArrayList<>(lines.size());
        for (String[] ivm : lines) {
            // Each line is deduplicated on its own. The second element is kept.
            String deduped = deduplicateSpansByCoordinate(ivm[0], classFontSizeMap, maxSpanChars);
            out.add(new String[]{deduped, ivm[1]});
        }
        return out;
    }

    /**
     * 去除相邻同 class span 之间的 shingle 重叠：后一 span 开头与前一 span 结尾重叠 L 个码点
     * （minOverlap ≤ L ≤ maxOverlap），且 bbox 水平重叠（enableVertical 时也可为垂直重叠）时，
     * 删去后一 span 开头的重叠部分。bodyFontSize > 0 时两 span 字号都须不小于正文。
     */
    private static java.util.List<String[]> v2DeduplicateShingledSpans(
            java.util.List<String[]> lines,
            Map<String, Float> classFontSizeMap,
            float bodyFontSize,
            boolean enableVertical,
            int minOverlap,
            int maxOverlap) {
        java.util.List<Integer> lineIdx = new java.util.ArrayList<>();
        java.util.List<int[]> ranges = new java.util.ArrayList<>();
        java.util.List<int[]> innerRanges = new java.util.ArrayList<>();
        java.util.List<String> classes = new java.util.ArrayList<>();
        java.util.List<float[]> boxes = new java.util.ArrayList<>();
        java.util.List<String> texts = new java.util.ArrayList<>();

        for (int i = 0; i < lines.size(); i++) {
            String lineHtml = lines.get(i)[0];
            if (lineHtml == null) continue;
            Matcher m = SPAN_SPANBBOX_PATTERN.matcher(lineHtml);
            while (m.find()) {
                float[] b = parseBbox(m.group(2));
                String full = v2ExtractPlainText(m.group(3));
                String trimmed = full.trim();
                if (b == null || trimmed.isEmpty()) continue;
                // Only spans with no leading or trailing whitespace and no nested tags qualify.
                // The rewritten inner text is then the whole span content, with nothing lost.
                if (!full.equals(trimmed)) continue;
                if (m.group(3).contains("<")) continue;
                lineIdx.add(i);
                ranges.add(new int[]{m.start(), m.end()});
                innerRanges.add(new int[]{m.start(3), m.end(3)});
                classes.add(m.group(1));
                boxes.add(b);
                texts.add(trimmed);
            }
        }
        if (texts.size() < 2) return lines;

        int n = texts.size();
        int[] overlap = new int[n];
        // Neighbours are taken in global order, so k and k + 1 may sit on different lines. The
        // trimmed prefix is always removed from the later span, on the later span's line.
        for (int k = 0; k + 1 < texts.size(); k++) {
            if (!classes.get(k).equals(classes.get(k + 1))) continue;
            if (bodyFontSize > 0 && !(fontAtLeast(classes.get(k), classFontSizeMap, bodyFontSize)
                    && fontAtLeast(classes.get(k + 1), classFontSizeMap, bodyFontSize))) continue;
            String a = texts.get(k), b = texts.get(k + 1);
            // Example: a = "佛陀说法" and b = "说法时" give L = 2, and b is rewritten to "时" if the bbox
            // test passes.
            int L = longestSuffixPrefixOverlap(a, b);
            if (L < minOverlap) continue;
            if (L > maxOverlap) continue;
            if (isHorizontalShingleOverlap(boxes.get(k), a, boxes.get(k + 1), b, L)
                    || (enableVertical && isVerticalShingleOverlap(boxes.get(k), a, boxes.get(k + 1), b, L))) {
                overlap[k + 1] = L;
            }
        }
        boolean any = false;
        for (int x : overlap) { if (x > 0) { any = true; break; } }
        if (!any) return lines;

        java.util.Map<Integer, java.util.List<Integer>> perLine = new java.util.HashMap<>();
        for (int k = 0; k < n; k++) {
            if (overlap[k] > 0) perLine.computeIfAbsent(lineIdx.get(k), x -> new java.util.ArrayList<>()).add(k);
        }
        java.util.List<String[]> out = new java.util.ArrayList<>(lines.size());
        for (int i = 0; i < lines.size(); i++) {
            java.util.List<Integer> idxs = perLine.get(i);
            if (idxs == null) { out.add(lines.get(i)); continue; }
            String h = lines.get(i)[0];
            StringBuilder outCI = new StringBuilder();
            int cursor = 0;
            for (int k : idxs) {
                int[] inner = innerRanges.get(k);
                String textK = texts.get(k);
                // overlap[k] counts code points, so the cut point is found with
                // offsetByCodePoints. A UTF-16 index would split surrogate pairs.
                int cpStart = textK.offsetByCodePoints(0, overlap[k]);
                // 若与同一行前一个 span 之间只有空白，则从前一 span 结束处起复制，
                // 保留这段间隔以及当前 span 的开标签
                int gapStart = inner[0];
                int prevK = k - 1;
                if (prevK >= 0 && lineIdx.get(prevK) == i) {
                    int prevEndPos = ranges.get(prevK)[1];
                    int curStartPos = ranges.get(k)[0];
                    if (prevEndPos >= cursor && prevEndPos <= curStartPos &&
                            h.substring(prevEndPos, curStartPos).trim().isEmpty()) {
                        gapStart = prevEndPos;
                    }
                }
                // When gapStart was moved back to prevEndPos, only the text up to the previous
                // span's end and then this span's open tag are copied. The whitespace between the
                // two spans is left out.
                outCI.append(h, cursor, gapStart);
                if (gapStart < inner[0]) {
                    int[] outer = ranges.get(k);
                    outCI.append(h, outer[0], inner[0]);
                }
                outCI.append(escapeHtmlText(textK.substring(cpStart)));
                // The cursor stops at the inner end, so this span's closing tag is copied with the
                // next segment.
                cursor = inner[1];
            }
            outCI.append(h, cursor, h.length());
            out.add(new String[]{outCI.toString(), lines.get(i)[1]});
        }
        return out;
    }

    /**
     * 从 csEnd 之后向下扫描，把结束位置扩展到最后一个匹配页码尾模式的行；
     * 遇到规范化后长度超过 heightRatio 的行或整行小字号的行即停止。
     */
    @Deprecated
    private static int v2ExtendHeaderRange(
            java.util.List<String[]> lineIndices,
            int tableWiseIdx, int csEnd, int heightRatio,
            Map<String, Float> classFontSizeMap, float bodyFontSize) {
        final float SMALL_FONT_REL = 0.7f;
        // Example: body size 10 gives a threshold of 7. A body size of 0 or below turns the
        // small-font stop off.
        float smallFontThreshold = bodyFontSize > 0 ? bodyFontSize * SMALL_FONT_REL : 0;

        int extEnd = csEnd;
        boolean found = false;

        for (int ext = csEnd + 1; ext < lineIndices.size(); ext++) {
            String line = v2ExtractPlainText(lineIndices.get(ext)[0]).trim();
            if (line.isEmpty()) continue;

            // heightRatio is used here as a limit on the normalised text length.
            if (normalizeForComparison(line).length() > heightRatio) break;

            // 整行均为小字号时停止扩展
            if (smallFontThreshold > 0 && !classFontSizeMap.isEmpty()
                    && v2IsAllSmallFont(lineIndices.get(ext)[0], classFontSizeMap, smallFontThreshold)) {
                break;
            }

            // Scanning continues after a match. Short non-matching lines do not stop it, and the
            // range ends at the last matching line.
            if (PAGE_NUM_TAIL_PATTERN.matcher(normalizeForComparison(line)).find()) {
                found = true;
                extEnd = ext;
            }
        }

        // Without any match, csEnd is returned unchanged.
        return found ? extEnd : csEnd;
    }

    /** 提取纯文本：剥离所有标签并解码实体。 */
    private static String v2ExtractPlainText(String html) {
        return decodeHtmlEntities(
            HTML_TAG_PATTERN.matcher(html).replaceAll(""));
    }

    /**
     * 提取各单元格内的 span 元素；没有匹配到单元格时，退回处理首个 cell div 之后的内容，
     * 或在含 span 时处理整段 html。最后按坐标去重。
     */
    private static String v2ExtractSpanElements(String html,
            Map<String, Float> cfm,
            Map<String, String> classFontMap,
            float bodyFontSize, boolean subFormat) {
        StringBuilder result = new StringBuilder();
        Matcher m = CELL_CONTENT_PATTERN.matcher(html);
        int cellCount = 0;
        while (m.find()) {
            String inner = m.group(1);
            v2AppendDirectChildren(inner, result, cfm, classFontMap, bodyFontSize, subFormat);
            cellCount++;
        }
        if (cellCount == 0) {
            int divPos = html.indexOf("<div class=\"cell\"");
            if (divPos >= 0) {
                int divEnd = html.indexOf(">", divPos);
                if (divEnd >= 0) {
                    // In the fallback, every </div> is removed so the cell's closing tags are not
                    // treated as children.
                    v2AppendDirectChildren(html.substring(divEnd + 1).replace("</div>", ""), result, cfm, classFontMap, bodyFontSize, subFormat);
                }
            } else if (html.contains("<span")) {
                v2AppendDirectChildren(html.replace("</div>", ""), result, cfm, classFontMap, bodyFontSize, subFormat);
            }
        }
        // Integer.MAX_VALUE is passed as maxSpanChars, so span length places no limit here.
        return deduplicateSpansByCoordinate(result.toString(), cfm, Integer.MAX_VALUE);
    }

}
