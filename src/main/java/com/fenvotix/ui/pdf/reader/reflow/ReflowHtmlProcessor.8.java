package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReflowHtmlProcessor {

    /**
     * Group 1 is the class name and group 2 is the inner HTML. The lazy match ends at the first
     * "</span>", so a nested span cuts the outer one short.
     */
    private static final Pattern SPAN_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    // ── Private Use Area (PUA) symbol glyphs ──────────────────────────────

    /** PUA 单字 key → 对应标准 Unicode 字符。*/
    private static final Map<String, Character> PUA_GLYPH_REMAP = new HashMap<>();

    private static final Pattern SIMPLIFIED_TOC_LAYOUT_SPACE_PATTERN;

    private static final Pattern ASCII_DIGITS_ONLY_PATTERN;

    private static final Pattern DOT_LEADER_PATTERN;
    private static final Pattern MIDDLE_DOT_LEADER_PATTERN;

    private static final Pattern DASH_LEADER_PATTERN;

    private static final Pattern FULLWIDTH_PAGE_NUM_PATTERN;
    private static final Pattern HALFWIDTH_PAGE_NUM_PATTERN;
    private static final Pattern STANDALONE_PAGE_NUM_PATTERN;

    /** Each rendered line: bbox = {minX, minY, maxX, maxY}. */
    public static class LineGeometry {
        final float[] bbox;
        final int visibleChars;
        /** Per-span bbox list. */
        final List<float[]> spanBoxes;
        public LineGeometry(float[] bbox, int visibleChars, List<float[]> spanBoxes) {
            this.bbox = bbox;
            this.visibleChars = visibleChars;
            this.spanBoxes = spanBoxes;
        }
        public float height() { return bbox[3] - bbox[1]; }
        public float width() { return bbox[2] - bbox[0]; }
        /** Convenience ctor：single-span lines（default spanBoxes = [bbox]）。 */
        public LineGeometry(float[] bbox, int visibleChars) {
            // The same bbox array serves as the only span box. The list cannot be resized.
            this(bbox, visibleChars, java.util.Collections.<float[]>singletonList(bbox));
        }
    }

    public static final class SpanSlot {
        final int start, end;
        final float[] bbox;
        final int chars;
        public SpanSlot(int start, int end, float[] bbox, int chars) {
            this.start = start;
            this.end = end;
            this.bbox = bbox;
            this.chars = chars;
        }
    }

    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0f;
        float mainFontSize = 0f;
        /**
         * Starting at Float.MAX_VALUE lets the first real size win any min comparison. The value
         * stays there if no size is ever recorded.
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
        float topY = 0f;

        /**
         * Only this class can create instances.
         */
        private BlockInfo() {}
    }

    private static boolean hasUnclosedBracket(String text) {
        // Opening / closing pairs: vertical forms, fullwidth and CJK brackets, curly double quotes
        char[] openers = {
            '\uFE35', '\uFE41', '\uFE39', '\uFE3B', '\uFE3D', '\uFF08', '\u3014', '\u3010', '\u300A', '\u3008',
            '\u201C'
        };
        char[] closers = {
            '\uFE36', '\uFE42', '\uFE3A', '\uFE3C', '\uFE3E', '\uFF09', '\u3015', '\u3011', '\u300B', '\u3009',
            '\u201D'
        };
        // Each bracket kind keeps its own depth. A closer with no open partner is ignored, so
        // depth never goes negative.
        int[] depth = new int[openers.length];

        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            for (int j = 0; j < openers.length; j++) {
                if (ch == openers[j]) { depth[j]++; break; }
                if (ch == closers[j]) {
                    if (depth[j] > 0) depth[j]--;
                    break;
                }
            }
        }
        for (int j = 0; j < openers.length; j++) {
            if (depth[j] > 0) return true;
        }
        return false;
    }

    /**
     * The key is ignored, and each call returns a new, empty, mutable list.
     */
    public static List newEmptyListForKey(Integer lowerNoIntKey){
        return createEmptyList(lowerNoIntKey);
    }

    /**
     * Infer the reading axis from steps between adjacent span boxes inside a line and
     * between consecutive lines. Returns 2 when the vertical votes win, 1 when the
     * horizontal votes win, and 0 on a tie.
     */
    public static int inferReadingAxis(List<LineGeometry> geoms) {
        int verticalVotes = 0, horizontalVotes = 0;
        LineGeometry prev = null;
        for (LineGeometry g : geoms) {
            if (g == null) continue;
            // span boxes inside one line
            for (int i = 1; i < g.spanBoxes.size(); i++) {
                float[] a = g.spanBoxes.get(i - 1);
                float[] b = g.spanBoxes.get(i);
                float dx = b[0] - a[0];
                float dy = b[1] - a[1];
                // Span steps vote only when one direction is more than twice the other. A downward
                // step votes vertical and a rightward step votes horizontal. A leftward step also
                // votes vertical, so right-to-left column order counts as vertical text. With
                // dx=10 and dy=3 the vote is horizontal, while dx=4 and dy=3 casts no vote.
                if (dy > Math.abs(dx) * 2f) verticalVotes++;
                else if (dx > Math.abs(dy) * 2f) horizontalVotes++;
                else if (-dx > Math.abs(dy) * 2f) verticalVotes++;
            }
            // step between consecutive lines
            if (prev != null) {
                // Steps between lines use absolute values, so direction is ignored. With stepX=30
                // and stepY=5 the next line sits in a new column beside the last one and votes
                // vertical.
                float stepX = Math.abs(g.bbox[0] - prev.bbox[0]);
                float stepY = Math.abs(g.bbox[1] - prev.bbox[1]);
                if (stepX > stepY * 2f) verticalVotes++;          // next column beside
                else if (stepY > stepX * 2f) horizontalVotes++;   // next line below
            }
            prev = g;
        }
        // An empty list, or one holding only nulls, gives 0 votes each and returns the tie value
        // 0.
        if (verticalVotes > horizontalVotes) return 2;
        if (horizontalVotes > verticalVotes) return 1;
        return 0;
    }

    private static boolean isAsciiDigits(String text) {
        return ASCII_DIGITS_ONLY_PATTERN.matcher(text).matches();
    }

    private static boolean isDashLeaderLine(String trimmedText) {
        return DASH_LEADER_PATTERN.matcher(trimmedText).find();
    }

    private static boolean isDotLeaderLine(String text) {
        // Any ellipsis character is enough to qualify.
        return DOT_LEADER_PATTERN.matcher(text).find()
                || text.contains("\u2026")
                || MIDDLE_DOT_LEADER_PATTERN.matcher(text).find();
    }

    /** True when the previous non-blank block ends with an opening parenthesis, or else the next one starts with a closing one. */
    private static boolean isEnclosedInParentheses(List<BlockInfo> blocks, int idx) {
        int j = idx - 1;
        while (j >= 0) {
            if (!blocks.get(j).isBlank) {
                // Only the nearest non-blank block on each side is examined. ASCII, fullwidth and
                // small-form parentheses are all accepted.
                String prevText = blocks.get(j).text.trim();
                if (prevText.endsWith("(") || prevText.endsWith("\uFF08") || prevText.endsWith("\uFE59")) return true;
                break;
            }
            j--;
        }
        j = idx + 1;
        while (j < blocks.size()) {
            if (!blocks.get(j).isBlank) {
                String nextText = blocks.get(j).text.trim();
                return nextText.startsWith(")") || nextText.startsWith("\uFF09") || nextText.startsWith("\uFE5A");
            }
            j++;
        }
        return false;
    }

    private static boolean isHorizontalShingleOverlap(float[] prevBb, String prevText,
                                                       float[] nextBb, String nextText, int overlapCp) {
        // The next box must start to the right of the previous one. It must also cover at least
        // 75% of the shorter box height. The x overlap must fall within overlapCp ± 0.5 average
        // character widths. With 10-unit characters and overlapCp 2, the accepted range is 15 to
        // 25.
        if (nextBb[0] <= prevBb[0]) return false;
        float yOverlap = Math.min(prevBb[3], nextBb[3]) - Math.max(prevBb[1], nextBb[1]);
        float minH = Math.min(prevBb[3] - prevBb[1], nextBb[3] - nextBb[1]);
        // Rejecting minH <= 0 keeps the ratio from dividing by a zero or negative height.
        if (minH <= 0 || yOverlap / minH < 0.75f) return false;
        float xOverlap = Math.min(prevBb[2], nextBb[2]) - Math.max(prevBb[0], nextBb[0]);
        if (xOverlap <= 0) return false;
        int prevCharCount = prevText.codePointCount(0, prevText.length());
        int nextCharCount = nextText.codePointCount(0, nextText.length());
        float prevCharW = (prevBb[2] - prevBb[0]) / prevCharCount;
        float nextCharW = (nextBb[2] - nextBb[0]) / nextCharCount;
        float avgCharW = (prevCharW + nextCharW) / 2f;
        if (avgCharW > 0 && xOverlap >= (overlapCp - 0.5f) * avgCharW
                && xOverlap <= (overlapCp + 0.5f) * avgCharW) {
            return true;
        }
        return false;
    }

    // ── 页眉匹配 ─────────────────────────────────────────────────────────────

    private static boolean isPageHeaderBlock(BlockInfo b, String header, String spaceHeader) {
        if (b.isBlank) return false;
        String normalized = normalizeForComparison(b.text);
        String headerStripped = header.replace("-", "");
        // The length cap is the shorter header length (with or without dashes) plus 4, and never
        // below 8. Header "ABCDE" allows 9 characters and header "AB" allows 8. Longer blocks are
        // rejected even if they contain the header.
        int maxLen = Math.max(Math.min(header.length(), headerStripped.length()) + 4, 8);
        if (normalized.length() > maxLen) return false;
        String normalizedStripped = normalized.replace("-", "");
        // The header is matched against normalized text, so it only matches when it is already
        // free of whitespace and uses plain '-' dashes.
        if (normalized.contains(header) || normalizedStripped.contains(headerStripped)) return true;
        // A one-character spaceHeader is ignored.
        return spaceHeader != null && spaceHeader.length() >= 2 && normalized.contains(spaceHeader);
    }

    private static boolean isPuaDuplicateCandidate(float[] primeBbox, float[] puaBbox, float gap) {
        // A candidate is one within a gap of 2 units, or one whose box intersects the other box.
        return gap <= 2 * 1.0f || bboxesIntersect(primeBbox, puaBbox);
    }

    private static boolean isRedrawFiller(String text) {
        // Only the exact single replacement character matches.
        return "\uFFFD".equals(text);
    }

    private static boolean isRomanNumeral(String text) {
        // The whole string must consist of these letters or the Unicode Roman numeral forms. An
        // empty string never matches.
        return text.matches("[ivxlcdmIVXLCDM\\u2160-\\u217F]+");
    }

    private static boolean isSimplifiedTocNumericSource(String html) {
        if (html == null || html.isEmpty()) return false;
        // Whitespace is removed first, so "1 2" counts as digits only.
        String plain = v2ExtractPlainText(html).replaceAll("\\s+", "");
        return isAsciiDigits(plain);
    }

    private static boolean isSingleDotBlock(BlockInfo b) {
        // A lone dot counts only when its cell is narrower than 15.
        return b.text.trim().equals(".") && b.cellMaxWidth < 15f;
    }

    private static boolean isSinglePuaCodepoint(String s) {
        if (s.codePointCount(0, s.length()) != 1) return false;
        int cp = s.codePointAt(0);
        // Only the Basic Multilingual Plane private-use range counts, and the string must hold
        // exactly one code point.
        return (cp >= 0xE000 && cp <= 0xF8FF);
    }

    // ── 目录页检测 ───────────────────────────────────────────────────────────

    private static boolean isStandalonePageNum(BlockInfo b) {
        // Whitespace is removed before matching.
        String pattern = b.text.replaceAll("\\s+", "");
        return STANDALONE_PAGE_NUM_PATTERN.matcher(pattern).matches();
    }

    private static boolean isTocPage(List<BlockInfo> blocks, float pageMaxFontSize) {
        int dotLeaderLines = 0;
        int standalonePageNums = 0;
        int dashLeaderLines = 0;
        for (int j = 0; j < blocks.size(); j++) {
            BlockInfo b = blocks.get(j);
            if (b.isBlank) continue;
            String collapsed = b.text.replaceAll("\\s+", "");
            // Explicit TOC header (目次 / 目錄)
            if (collapsed.equals("\u76EE\u6B21") || collapsed.equals("\u76EE\u9304")) return true;
            // "目" alone — header split across blocks (目    次)
            if (collapsed.length() == 1 && collapsed.equals("\u76EE")) {
                int k = j + 1;
                while (k < blocks.size()) {
                    if (blocks.get(k).isBlank) { k++; continue; }
                    String next = blocks.get(k).text.replaceAll("\\s+", "");
                    String combined = (collapsed + next);
                    if (combined.equals("\u76EE\u6B21") || combined.equals("\u76EE\u9304")) return true;
                    break;
                }
            }
            // Signal 1: dot-leader / ellipsis lines (TOC entries)
            if (isDotLeaderLine(b.text)) {
                // A dot-leader line counts only when it also carries a page number.
                if (FULLWIDTH_PAGE_NUM_PATTERN.matcher(b.text.trim()).find()
                    || HALFWIDTH_PAGE_NUM_PATTERN.matcher(b.text).find()) {
                    dotLeaderLines++;
                }
            }
            // Signal 2: standalone page-number blocks; narrow, not in small font, not in parentheses
            if (isStandalonePageNum(b) && b.cellMaxWidth < 60f
                    && (pageMaxFontSize <= 0f || b.mainFontSize >= pageMaxFontSize * 0.7f)
                    && !isEnclosedInParentheses(blocks, j)) {
                standalonePageNums++;
            }
            // Signal 3: dash-leader lines (TOC using --- as leader instead of dots)
            if (isDashLeaderLine(b.text) && HALFWIDTH_PAGE_NUM_PATTERN.matcher(b.text).find()) {
                dashLeaderLines++;
            }
        }
        // The signals are not added together. At least one of them must reach 3 alone, so 2
        // dot-leader lines plus 2 standalone page numbers still returns false.
        return dotLeaderLines >= 3 || standalonePageNums >= 3 || dashLeaderLines >= 3;
    }

    private static boolean isVerticalShingleOverlap(float[] prevBb, String prevText,
                                                     float[] nextBb, String nextText, int overlapCp) {
        // This mirrors the horizontal check with the axes swapped. The next box must start below,
        // share at least 75% of the narrower width, and overlap by overlapCp ± 0.5 character
        // heights.
        if (nextBb[1] <= prevBb[1]) return false;
        float xOverlap = Math.min(prevBb[2], nextBb[2]) - Math.max(prevBb[0], nextBb[0]);
        float minW = Math.min(prevBb[2] - prevBb[0], nextBb[2] - nextBb[0]);
        if (minW <= 0 || xOverlap / minW < 0.75f) return false;
        float yOverlap = Math.min(prevBb[3], nextBb[3]) - Math.max(prevBb[1], nextBb[1]);
        if (yOverlap <= 0) return false;
        int prevCharCount = prevText.codePointCount(0, prevText.length());
        int nextCharCount = nextText.codePointCount(0, nextText.length());
        float prevCharH = (prevBb[3] - prevBb[1]) / prevCharCount;
        float nextCharH = (nextBb[3] - nextBb[1]) / nextCharCount;
        float avgCharH = (prevCharH + nextCharH) / 2f;
        if (avgCharH > 0 && yOverlap >= (overlapCp - 0.5f) * avgCharH
                && yOverlap <= (overlapCp + 0.5f) * avgCharH) {
            return true;
        }
        return false;
    }

    public static int compareByMinValues(List headerIdsA, List headerIdsB){
        return compareListMinValues(headerIdsA, headerIdsB);
    }

    public static int compareByFirstElement(int[] mA, int[] mB){
        return compareFirstElementAsc(mA, mB);
    }

    public static List newEmptyBucketList(Integer lowerNoIntKey){
        return createEmptyBucketList(lowerNoIntKey);
    }

    private static int compareClusterIndicesByCrossLo(List lines, int axis, Integer ai, Integer bi) {
        return Float.compare(crossLo((LineGeometry) lines.get(ai), axis),
                crossLo((LineGeometry) lines.get(bi), axis));
    }

    private static int compareHeaderIndicesByCrossLo(List merged, int crossAxis, Integer ia, Integer ib){
        return Float.compare(crossLo((LineGeometry) merged.get(ia), crossAxis),
                crossLo((LineGeometry) merged.get(ib), crossAxis));
    }

    private static int compareListMinValues(List headerIdsA, List headerIdsB) {
        // Collections.min throws on an empty list. Each element must be an Integer.
        return Integer.compare((Integer) Collections.min(headerIdsA), (Integer) Collections.min(headerIdsB));
    }

    private static int compareListMinValuesAlt(List headerIdsA, List headerIdsB){
        return Integer.compare((Integer) Collections.min(headerIdsA), (Integer) Collections.min(headerIdsB));
    }

    private static List createEmptyList(Integer lowerNoIntKey) {
        return new ArrayList();
    }

    private static int compareIntArraysByFirstDesc(int[] ma, int[] mb) {
        // Arguments are swapped so the order is descending by first element.
        return Integer.compare(mb[0], ma[0]);
    }

    private static int compareFirstElementAsc(int[] ma, int[] mb){
        return Integer.compare(ma[0], mb[0]);
    }

    private static List createEmptySpanBucketList(Integer lowerNoIntKey){
        return new ArrayList();
    }

    private static List createEmptyBucketList(Integer lowerNoIntKey) {
        return new ArrayList();
    }

    private static List createEmptyGlyphList(Integer lowerNoIntKey){
        return new ArrayList();
    }

    private static int comparePuaSpanRefsByTextStartDesc(PuaSpanRef a, PuaSpanRef b) {
        // Sorts larger text starts first.
        return Integer.compare(b.textStart, a.textStart);
    }

    private static int compareSpanSlotsByLeft(SpanSlot a, SpanSlot b) {
        return Float.compare(a.bbox[0], b.bbox[0]);
    }

    public static boolean lineHasVisibleSpanWithoutBbox(String line) {
        if (line == null || line.isEmpty()) return false;
        Matcher m = SPAN_PATTERN.matcher(line);
        while (m.find()) {
            // Spans that carry data-bbox anywhere in their match are skipped. Only a bbox-less
            // span with non-blank plain text returns true.
            if (m.group(0).contains("data-bbox=")) continue;
            if (!v2ExtractPlainText(m.group(2)).trim().isEmpty()) return true;
        }
        return false;
    }

    private static int longestSuffixPrefixOverlap(String prevText, String nextText) {
        int prevCp = prevText.codePointCount(0, prevText.length());
        int nextCp = nextText.codePointCount(0, nextText.length());
        int maxOverlap = Math.min(prevCp, nextCp);
        // Candidates are tried from longest to shortest, so the first match found is the longest.
        // Offsets count code points, so a surrogate pair is never split. "abcd" and "cdef" give 2,
        // and equal strings give their full length.
        for (int k = maxOverlap; k >= 1; k--) {
            int prevStart = prevText.offsetByCodePoints(0, prevCp - k);
            int nextEnd = nextText.offsetByCodePoints(0, k);
            if (prevText.substring(prevStart).equals(nextText.substring(0, nextEnd))) return k;
        }
        return 0;
    }

    private static String lookupPuaGlyphRemap(PuaSpanRef r) {
        if (r.fontFamily == null) return null;
        // plainText must hold at least one character. A null fontFamily means no remap is looked
        // up.
        int cp = r.plainText.codePointAt(0);
        Character remap = PUA_GLYPH_REMAP.get(
                puaGlyphKey(r.fontFamily, cp));
        if (remap == null) return null;
        return String.valueOf(remap);
    }

    public static boolean isSinglePuaString(String s){
        return isSinglePuaCodepoint(s);
    }

    private static String mapWingdingsChar(char c) {
        switch (c) {
            case 0xF075: return "\u25C6"; // ◆ black diamond
            case 0xF076: return "\u25C7"; // ◇ white diamond
            case 0xF0A8: return "\u2794"; // ➔ heavy right arrow
            case 0xF0E0: return "\u2192"; // → right arrow
            case 0xF0E8: return "\u21D2"; // ⇒ right double arrow
            case 0xF0FC: return "\u2713"; // ✓ check mark
            case 0xF0FE: return "\u2612"; // ☒ ballot box w/ x
            case 0xF0FB: return "\u2611"; // ☑ ballot box w/ check
            case 0xF077: return "\u25A0"; // ■ black square
            case 0xF078: return "\u25A1"; // □ white square
            case 0xF06C: return "\u25CF"; // ● black circle
            case 0xF06E: return "\u25CB"; // ○ white circle
            case 0xF028: return "\u2702"; // ✂ scissors
            default:
                // Unmapped chars in U+F000–U+F0FF are dropped; anything else is kept as-is.
                if (c >= 0xF000 && c <= 0xF0FF) return "";
                return String.valueOf(c);
        }
    }

    /** Median span thickness across the reading axis (span width when axis == 2, else span height). */
    public static float medianCrossThickness(List<LineGeometry> geoms, int axis) {
        List<Float> sizes = new ArrayList<Float>();
        for (LineGeometry g : geoms) {
            if (g == null) continue;
            for (float[] sb : g.spanBoxes) {
                float thickness;
                if (axis == 2) {
                    thickness = sb[2] - sb[0];
                } else {
                    thickness = sb[3] - sb[1];
                }
                // Non-positive thicknesses are left out. With an even count the upper middle value
                // is taken: [2,4,6,8] gives 6. An empty result gives 0.
                if (thickness > 0) sizes.add(thickness);
            }
        }
        if (sizes.isEmpty()) return 0f;
        Collections.sort(sizes);
        return sizes.get(sizes.size() / 2);
    }

    // ── Private detection helpers ──

    private static String mergePageHeaderText(List<BlockInfo> blocks, int startIdx, int endIdx) {
        StringBuilder sb = new StringBuilder();
        // endIdx is inclusive. Blank blocks are skipped and the rest are joined with single
        // spaces.
        for (int k = startIdx; k <= endIdx; k++) {
            BlockInfo b = blocks.get(k);
            if (b.isBlank) continue;
            if (sb.length() > 0) sb.append(" ");
            sb.append(b.text);
        }
        return sb.toString().trim();
    }

    private static String normalizeForComparison(String s) {
        // Strip all whitespace and fold dash variants to '-' so header texts compare equal.
        return s.replaceAll("\\s+", "")
                .replace('\u2500', '-')   // box-drawing ─
                .replace('\u2014', '-')   // —  em dash
                .replace('\u2013', '-')   // –  en dash
                .replace('\uFF0D', '-')   // －  fullwidth hyphen
                .replace('\u2012', '-')   // ‒  figure dash
                .replace('\u2015', '-')   // ―  horizontal bar
                .replace('\uFE31', '-');  // ︱ presentation dash
    }

    private static String normalizeSimplifiedTocSpacing(String s) {
        // Remove the layout spacing matched by SIMPLIFIED_TOC_LAYOUT_SPACE_PATTERN
        return SIMPLIFIED_TOC_LAYOUT_SPACE_PATTERN.matcher(s).replaceAll("");
    }

    private static String normalizeVerticalPunctuation(String s) {
        // Vertical presentation forms → horizontal equivalents.
        return s.replace('\uFE35', '\uFF08')  // ︵ → （
                .replace('\uFE36', '\uFF09')  // ︶ → ）
                .replace('\uFE37', '\uFF5B')  // ︷ → ｛
                .replace('\uFE38', '\uFF5D')  // ︸ → ｝
                .replace('\uFE39', '\u3014')  // ︹ → 〔
                .replace('\uFE3A', '\u3015')  // ︺ → 〕
                .replace('\uFE3B', '\u3010')  // ︻ → 【
                .replace('\uFE3C', '\u3011')  // ︼ → 】
                .replace('\uFE3D', '\u300A')  // ︽ → 《
                .replace('\uFE3E', '\u300B')  // ︾ → 》
                .replace('\uFE3F', '\u3008')  // ︿ → 〈
                .replace('\uFE40', '\u3009')  // ﹀ → 〉
                .replace('\uFE41', '\u300C')  // ﹁ → 「
                .replace('\uFE42', '\u300D')  // ﹂ → 」
                .replace('\uFE43', '\u300E')  // ﹃ → 『
                .replace('\uFE44', '\u300F')  // ﹄ → 』
                .replace('\uFE30', '\u2026')  // ︰ → …
                .replace('\uFE31', '\u2014'); // ︱ → —
    }

    private static float[] parseBbox(String bboxStr) {
        if (bboxStr == null || bboxStr.isEmpty()) return null;
        // Exactly four comma-separated numbers are needed. Float.parseFloat trims surrounding
        // whitespace, and any unparsable part gives null.
        String[] parts = bboxStr.split(",");
        if (parts.length != 4) return null;
        try {
            return new float[]{
                    Float.parseFloat(parts[0]), Float.parseFloat(parts[1]),
                    Float.parseFloat(parts[2]), Float.parseFloat(parts[3])
            };
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
