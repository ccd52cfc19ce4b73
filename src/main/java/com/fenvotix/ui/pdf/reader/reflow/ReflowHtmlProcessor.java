/*
 * Turns the text-layer XHTML of one PDF page into reflowable HTML for a web view reader, and
 * builds the reader's HTML shell. The block path (process, processBodyOnly) parses block divs with
 * regexes into BlockInfo records, picks a body font size from character counts per size, and sorts
 * blocks into page headers, headings, paragraphs, annotations, bullets or table-of-contents rows.
 * The line path (processBodyOnlyV2) pulls out line divs, runs span repair and deduplication
 * passes, splits fused lines, finds header and footer strips from span geometry, reorders lines
 * and emits styled paragraphs. Those page fragments are handed to the insertPage function that
 * getFrameworkHtml writes; the static sLastBodyFontSize carries a body size from one V2 call to
 * the next.
 */
package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.Objects;
import unnamed.GroupOrderComparator;
import unnamed.LineIndexComparator;
import unnamed.ParcelSetReader;
import unnamed.StringUtils;
import com.artifex.mupdfdemo.ReaderColorTheme;

/**
 * 文本层 HTML -> Reflow 模式 HTML 转换处理器.
 *
 * <p>层级结构：
 * <ul>
 *   <li>BLOCK（第一层）：由 class="block" div 标识，内含一个 p，包裹一组文本行.</li>
 *   <li>CELL（第二层）：由 class="cell" div 标识，包裹 block 内的一个文本组.</li>
 *   <li>SPAN：带样式 class（如 s1）的 span，承载实际文字及其字号、字体.</li>
 * </ul>
 */
/**
 * Processes XHTML page content into a reflowable HTML document.
 */
public class ReflowHtmlProcessor {
    private static final String TAG = "RHP";

    // Known private-use-area glyphs remapped to standard codepoints,
    // keyed by font name and codepoint.
    private static final java.util.Map<String, Character> PUA_GLYPH_REMAP;

    static {
        // The key format comes from puaGlyphKey: font family, a '|' and the lowercase hex
        // codepoint. lookupPuaGlyphRemap rebuilds the key from a span's parsed font-family and
        // first codepoint, so an entry only applies when the family string in the page CSS matches
        // exactly.
        PUA_GLYPH_REMAP = new java.util.HashMap<>();
        // ARKaiB5-Bold U+EEFD -> U+545E
        PUA_GLYPH_REMAP.put(puaGlyphKey("ARKaiB5-Bold", 0xEEFD), '\u545e');
    }

    private static final int PUA_RANGE_START = 0xE000;
    private static final int PUA_RANGE_END = 0xF8FF;
    static final float PUA_DUPLICATE_MATCH_TOLERANCE_PT = 2.0f;

    /**
     * These codes are the values inferReadingAxis returns (0 on a tie, 1 horizontal, 2 vertical).
     * detectHeaderFooter, crossLo and crossHi compare against the literals 1 and 2, so the numbers
     * must not change.
     */
    static final int AXIS_NONE = 0;
    static final int AXIS_HORIZONTAL = 1;
    static final int AXIS_VERTICAL = 2;

    /**
     * Output of detectHeaderFooter. Each group is the list of line indices of one detected edge
     * strip, later joined into one marker text. The sets hold the union of the groups so
     * buildBodyContentV2Lines can test membership quickly. addDetected is the only code that fills
     * them, and it adds a group and its indices together.
     */
    public static class HeaderFooterLines {
        final List<List<Integer>> headerGroups = new ArrayList<List<Integer>>();
        final Set<Integer> headerLines = new HashSet<Integer>();
        final List<List<Integer>> footerGroups = new ArrayList<List<Integer>>();
        final Set<Integer> footerLines = new HashSet<Integer>();
        /** Detection axis (AXIS_*). */
        int axis = AXIS_NONE;

        /**
         * Only the sets are tested. addDetected never stores an empty group and always adds a
         * group's indices to the matching set, so empty sets imply empty group lists.
         */
        public boolean isEmpty() {
            return headerLines.isEmpty() && footerLines.isEmpty();
        }
    }

    /**
     * Records one strip as a header or footer group after removing indices already claimed by
     * either side. A line found first by detectOrthogonalBandStrips and again by a column strip is
     * therefore reported once, and a strip whose lines were all claimed adds nothing.
     */
    private static void addDetected(
            HeaderFooterLines detected,
            List<Integer> group,
            boolean header) {
        List<Integer> deduped = new ArrayList<Integer>();
        for (Integer lineIndex : group) {
            if (!detected.headerLines.contains(lineIndex) &&
                    !detected.footerLines.contains(lineIndex)) {
                deduped.add(lineIndex);
            }
        }
        if (deduped.isEmpty()) return;

        if (header) {
            detected.headerGroups.add(deduped);
            detected.headerLines.addAll(deduped);
        } else {
            detected.footerGroups.add(deduped);
            detected.footerLines.addAll(deduped);
        }
    }

    /**
     * Writes one TOC row as a flex div: the title goes in toc-title and the page in toc-page,
     * which the getFrameworkHtml CSS pushes to the right edge. Title and page are appended as
     * given. A title that matches the fixed regex on the next line gets the extra toc-section
     * class, which the framework CSS indents by 2em.
     */
    private static void appendTocEntry(StringBuilder sb, String title, String page) {
        sb.append("<div class=\"toc-entry")
                .append(title.matches(".*\u7b2c[\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343]+\u7bc0.*")
                        ? " toc-section" : "")
                .append("\">")
                .append("<span class=\"toc-title\">");
        sb.append(title)
                .append("</span>")
                .append("<span class=\"toc-page\">")
                .append(page);
        sb.append("</span>");
        sb.append("</div>\n");
    }

    /**
     * Null or empty labels write nothing, so buildTocContent can pass the result of
     * stripTrailingTocLeaderAndPageNum without checking it first.
     */
    private static void appendTocLabel(StringBuilder sb, String label) {
        if (label != null && !label.isEmpty()) {
            sb.append("<div class=\"toc-label\">").append(label).append("</div>\n");
        }
    }

    /** Whether inner lies within outer, allowing CONTAINMENT_BBOX_TOLERANCE_PT on every edge. */
    private static boolean bboxContains(float[] outer, float[] inner) {
        // Boxes are [x0, y0, x1, y1]. Example: outer [0,0,10,10] contains inner [-1,0,11,10],
        // because each edge sticks out by 1 and the tolerance is 1.5; an edge 2 outside fails.
        return inner[0] >= outer[0] - CONTAINMENT_BBOX_TOLERANCE_PT
                && inner[1] >= outer[1] - CONTAINMENT_BBOX_TOLERANCE_PT
                && inner[2] <= outer[2] + CONTAINMENT_BBOX_TOLERANCE_PT
                && inner[3] <= outer[3] + CONTAINMENT_BBOX_TOLERANCE_PT;
    }

    /**
     * True only when both the x ranges and the y ranges overlap by a positive amount. Boxes that
     * only share an edge, like [0,0,5,5] and [5,0,9,5], do not intersect, because rangesOverlap
     * needs a result above zero.
     */
    private static boolean bboxesIntersect(float[] first, float[] second) {
        return rangesOverlap(first[0], first[2], second[0], second[2])
                && rangesOverlap(first[1], first[3], second[1], second[3]);
    }

    /**
     * Lazy DOTALL match. Group 1 is the content of one block's paragraph and ends at the first
     * closing paragraph-and-div pair, even across newlines. parseBlocks walks these matches in
     * document order.
     */
    private static final Pattern BLOCK_PATTERN = Pattern.compile(
            "<div class=\"block\"><p>(.*?)</p></div>", Pattern.DOTALL);
    /**
     * Marks each metaline inside a block. extractBestLineContent searches for the first line div
     * after every match.
     */
    private static final Pattern METALINE_START_PATTERN = Pattern.compile("<div class=\"metaline\">");
    /**
     * Captures a cell's percentage width. parseBlocks keeps the largest per block, and the block
     * classifiers treat a width of 90 or more as a full body-width row.
     */
    private static final Pattern CELL_WIDTH_PATTERN = Pattern.compile("width:([\\d.]+)%");
    /**
     * Only an indent of exactly 1em is detected; any other indent value leaves
     * BlockInfo.hasTextIndent false.
     */
    private static final Pattern TEXT_INDENT_PATTERN = Pattern.compile("text-indent:\\s*1em");

    /**
     * Group 1 is the style class, which must be 's' plus digits, and group 2 is the inner HTML.
     * Spans with any other class, such as the rare-glyph wrapper, are not matched.
     */
    private static final Pattern SPAN_PATTERN = Pattern.compile("<span class=\"(s\\d+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    /**
     * Requires data-bbox to come right after the class attribute, which is the order
     * v2AppendDirectChildren writes. Group 2 is the bbox string and group 3 the inner HTML.
     */
    private static final Pattern SPAN_BBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\" data-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final Pattern DATA_BBOX_ATTR_PATTERN = Pattern.compile("data-bbox=\"([^\"]+)\"");

    /**
     * data-span-bbox may appear anywhere after the class but must follow whitespace, so it is not
     * matched inside a longer attribute name. Group 2 is that box and group 3 the inner HTML.
     */
    private static final Pattern SPAN_SPANBBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\"[^>]*\\sdata-span-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    /**
     * Used by v2AppendDirectChildren and withBboxOf to copy a span's data-span-bbox value.
     */
    private static final Pattern DATA_SPAN_BBOX_ATTR_PATTERN = Pattern.compile("data-span-bbox=\"([^\"]+)\"");

    /**
     * The whole string must consist of characters from the CJK Symbols and Punctuation block, the
     * Halfwidth and Fullwidth Forms block, quote marks in U+2018–U+201F, the ellipsis or two dash
     * characters. v2DeduplicateBySpanBboxContainment lets such one-char spans be removed even
     * below its usual two-char minimum.
     */
    private static final Pattern PUNCTUATION_ONLY = Pattern.compile(
            "^[\\u3000-\\u303F\\uFF00-\\uFFEF\\u2018-\\u201F\\u2026\\u2014\\u2015]+$");
    /**
     * Matches whitespace that has a Han character, an ASCII or full-width digit, an angle bracket
     * or a full-width parenthesis on both sides. normalizeSimplifiedTocSpacing deletes it, so '1
     * 2' becomes '12' while a space between Latin letters stays.
     */
    private static final Pattern SIMPLIFIED_TOC_LAYOUT_SPACE_PATTERN = Pattern.compile(
            "(?<=[\\p{IsHan}\\d\\uFF10-\\uFF19\u3008\u3009\uff08\uff09])\\s+(?=[\\p{IsHan}\\d\\uFF10-\\uFF19\u3008\u3009\uff08\uff09])");
    /**
     * Whole-string ASCII digits. isAsciiDigits uses matches(), so an empty string fails.
     */
    private static final Pattern ASCII_DIGITS_ONLY_PATTERN = Pattern.compile("^[0-9]+$");

    private static final String BASE_FONT_STACK = "\"Noto Sans CJK TC\", \"Noto Sans TC\", sans-serif";

    private static final float BODY_FONT_SIZE_THRESHOLD = 10.0f;
    private static final float DEFAULT_BODY_FONT_SIZE = 10.5f;
    /**
     * Shared by all calls and threads. processBodyOnlyV2 stores a page's computed body size when
     * it reaches the fallback threshold and otherwise reuses the stored value, so a page's output
     * can depend on pages processed before it. resetBodyFontSizeCache puts back 10.5.
     */
    private static volatile float sLastBodyFontSize = DEFAULT_BODY_FONT_SIZE;
    private static final float FONT_SIZE_DIFF_THRESHOLD = 2.0f;
    private static final float FONT_SIZE_CLUSTER_THRESHOLD = 0.05f;
    private static final float FAUX_BOLD_DEDUP_THRESHOLD_PT = 1.5f;
    static final float CONTAINMENT_BBOX_TOLERANCE_PT = 1.5f;
    static final int CONTAINMENT_MIN_SUBSTRING_LEN = 2;
    static final float SHINGLE_FRONT_MIN_PT = 14f;
    static final float SHINGLE_OVERLAP_WINDOW_PT = 0.5f;
    static final int SHINGLE_MAX_OVERLAP_CODEPOINTS = 8;
    private static final float SHINGLE_MIN_CROSS_OVERLAP_RATIO = 0.75f;
    static final int BODY_SHINGLE_MIN_OVERLAP_CODEPOINTS = 2;
    static final int BODY_SHINGLE_MAX_OVERLAP_CODEPOINTS = 50;

    private static final float RELAXED_EDGE_MAX_THICKNESS_RATIO = 0.9f;
    static final int RELAXED_EDGE_PAGENUM_MAX_CHARS = 4;
    static final float ORTHOGONAL_BAND_MIN_ASPECT = 2.0f;
    static final float VERTICAL_LINE_ASPECT = 2.0f;
    static final float TITLE_FONT_MIN_PT = 30f;
    static final float TITLE_FAUX_BOLD_RATIO = 0.12f;
    static final int TITLE_FRONT_PAGE_LIMIT = 3;
    static final float SPREAD_GUTTER_FACTOR = 4f;

    static final int HEADER_DETECT_MIN_LINES = 3;
    static final float HEADER_EDGE_ZONE_RATIO = 0.12f;
    static final float POCKET_HEADER_EDGE_ZONE_RATIO = 0.09f;
    static final int HEADER_FRAGMENT_MAX_CHARS = 8;
    static final float HEADER_GAP_FACTOR = 1.2f;
    static final float MAIN_BLOCK_GAP_FACTOR = 0.75f;
    static final float HEADING_MERGE_FONT_TOL = 2.5f;
    static final int POSITIONED_LINE_MAX_CHARS = 18;
    static final float POSITIONED_LINE_OFFSET_FRAC = 0.3f;

    private static final int PAGE_HEADER_MAX_LENGTH = 30;
    private static final int PAGE_HEADER_MAX_SPAN = 4;
    private static final int PAGE_HEADER_SINGLE_BLOCK_MARGIN = 4;
    private static final int PAGE_HEADER_SINGLE_BLOCK_MIN = 8;
    private static final int TOC_DOT_LEADER_THRESHOLD = 3;
    private static final float SIMPLIFIED_TOC_Y_ROW_THRESHOLD_PT = 10.0f;
    private static final int FONT_CONTROLS_FADE_DELAY_MS = 3000;

    private static final String EM_BODY = "1.0em";
    private static final String EM_FOOTNOTE = "0.85em";
    private static final String EM_HEADER = "0.85em";
    private static final String EM_HEADING = "1.15em";
    private static final String HEADING_DIV_OPEN = "<div style=\"margin:1.5em 0 0.5em 0;font-weight:bold;font-size:1.15em;line-height:calc(var(--reflow-line-height) * 0.8333);text-align:center\">";
    private static final String LINE_SPACING_ICON_SVG = "<svg viewBox=\"0 0 24 24\" width=\"16\" height=\"16\"><line x1=\"3\" y1=\"6\" x2=\"21\" y2=\"6\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"12\" x2=\"21\" y2=\"12\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"18\" x2=\"21\" y2=\"18\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/></svg>";

    static final String RARE_GLYPH_CLASS = "rare-glyph";
    public static final String RARE_GLYPH_FONT_ASSET = "fonts/tw-sung-rare-subset.woff2";
    static final String RARE_GLYPH_FONT_FAMILY = "TWSungRare";
    static final String RARE_GLYPH_STROKE = "0.02em";
    static final String RARE_GLYPH_UNICODE_RANGE = "U+212EF, U+24656, U+29C93";

    /**
     * Group 1 is the page's mediabox string. parseBbox turns it into the page extent used for
     * header, footer and edge detection.
     */
    private static final Pattern PAGE_MEDIABOX_PATTERN = Pattern.compile(
            "<div class=\"page\" data-mediabox=\"([^\"]+)\">");
    /**
     * Group 2 is the font size in points. The rule must state font-size with a 'pt;' suffix before
     * its closing brace; otherwise the class gets no size.
     */
    private static final Pattern STYLE_DEF_PATTERN = Pattern.compile(
            "span\\.(s\\d+)\\{[^}]*font-size:([\\d.]+)pt;");
    /**
     * Group 2 is the first double-quoted font-family value in the class rule. parseBlocks and
     * v2AppendDirectChildren test it for 'wingdings'.
     */
    private static final Pattern STYLE_FONT_PATTERN = Pattern.compile(
            "span\\.(s\\d+)\\{[^}]*font-family:\"([^\"]+)\"");
    /**
     * Lazy DOTALL match of one cell div that stops at the first closing div, so group 1 holds the
     * spans of a cell without nested divs.
     */
    private static final Pattern CELL_CONTENT_PATTERN = Pattern.compile(
            "<div class=\"cell\"[^>]*>(.*?)</div>", Pattern.DOTALL);
    /**
     * Matches any tag. Replacing matches with the empty string gives the text content used in the
     * length and emptiness checks.
     */
    private static final Pattern HTML_TAG_PATTERN = Pattern.compile("<[^>]+>");
    /**
     * decodeHtmlEntities decodes only hexadecimal numeric references such as &#x4e00;. Named
     * entities such as &amp; and decimal references pass through unchanged.
     */
    private static final Pattern HTML_ENTITY_PATTERN = Pattern.compile("&#x([0-9a-fA-F]+);");
    /**
     * In structured mode, a block whose trimmed text starts with this numbered-part pattern is
     * rendered as a header div whatever its size.
     */
    private static final Pattern SECTION_HEADER_PATTERN = Pattern.compile(
            "^第[一二三四五六七八九十百千\\d]+[章節目品篇]");
    /**
     * Used by extractOriginalStyles to copy whole style elements, contents included.
     */
    private static final Pattern STYLE_BLOCK_PATTERN = Pattern.compile(
            "<style[^>]*>.*?</style>", Pattern.DOTALL);

    /**
     * Either group marks a page-marker line in buildBodyContentV2Lines. The first is a fixed char,
     * then ASCII or full-width digits, then one of two fixed chars; the second is a www host name.
     */
    private static final Pattern V2_HEADER_FOOTER_PATTERN = Pattern.compile(
            "(\u7b2c\\s*[0-9\uff10-\uff19]+\\s*[\u9801\u671f])|(www\\.[a-zA-Z0-9\\-]+\\.[a-zA-Z0-9.]+)");

    /**
     * A short line that begins with one of these fixed prefixes is also treated as a page marker.
     */
    private static final Pattern V2_HEADER_FOOTER_START_PATTERN = Pattern.compile(
            "^(\u90aa\u7bad\u56c8\u8a9e|\u6b63\u89ba\u96fb\u5b50\u5831|\u9023\u8f09)");

    /**
     * Any of these full-width sentence or clause marks keeps a line from being a page marker.
     */
    private static final Pattern V2_SENTENCE_PUNCT_PATTERN = Pattern.compile(
            "[\u3002\uff1f\uff01\uff0c\uff1b]");

    /**
     * Right-aligned lines that end in digits are page-marker candidates.
     */
    private static final Pattern V2_ALIGN_RIGHT_NUM_PATTERN = Pattern.compile(
            "[0-9\uff10-\uff19]+$");

    /**
     * A small-font line that starts with digits is a footnote candidate.
     */
    private static final Pattern V2_FOOTNOTE_START_PATTERN = Pattern.compile(
            "^[0-9\uff10-\uff19]+");

    /**
     * Finds a text-indent whose value does not start with 0 followed by a non-digit.
     * 'text-indent:2em' matches; 'text-indent:0;', '0px' and '0.5em' do not.
     */
    private static final Pattern V2_TEXT_INDENT_CHECK = Pattern.compile(
            "text-indent:\\s*(?!0[^\\d])");

    // --- Theme CSS ---

    static final int POCKET_BOOK_CATEGORY = 3;

    /**
     * Indexed by the normalized theme number. Entry 0 is empty, and themeBodyClass reads the array
     * only for tinted themes. The names must match the body.theme-* rules in getFrameworkHtml.
     */
    private static final String[] THEME_CLASSES =
            {"", "theme-charcoal", "theme-gray", "theme-sepia", "theme-paper"};

    static final String ALL_THEME_CLASSES_JS = "'themed','theme-charcoal','theme-gray','theme-sepia','theme-paper'";

    private static final String THEME_CSS =
            "body.theme-charcoal { --theme-bg: #262628; --theme-fg: #FFFFFF; --theme-fg-dim: #A3A3A8; --theme-fg-note: #CDCDD2; --theme-line: #6E6E73; --theme-btn-bg: rgba(58,58,62,0.92); --theme-btn-active: rgba(90,100,112,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.35; }\n"
            + "body.theme-gray { --theme-bg: #4A4A4D; --theme-fg: #EBEBF5; --theme-fg-dim: #BDBDC6; --theme-fg-note: #D6D6DF; --theme-line: #8E8E94; --theme-btn-bg: rgba(92,92,96,0.92); --theme-btn-active: rgba(110,122,136,0.98); --theme-mark-alpha: 0.6; --theme-search-alpha: 0.45; }\n"
            + "body.theme-sepia { --theme-bg: #000000; --theme-fg: #D9C7A3; --theme-fg-dim: #9A8C70; --theme-fg-note: #C4B391; --theme-line: #5C5442; --theme-btn-bg: rgba(38,34,28,0.92); --theme-btn-active: rgba(70,62,48,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.3; }\n"
            + "body.theme-paper { --theme-bg: #F0E2CA; --theme-fg: #34281D; --theme-fg-dim: #7A6A55; --theme-fg-note: #4E4030; --theme-line: #C4B394; --theme-btn-bg: rgba(240,226,202,0.92); --theme-btn-active: rgba(220,203,172,0.98); --theme-mark-alpha: 0.4; --theme-search-alpha: 0.5; }\n";

    /**
     * Digits at the end of a normalized string, with optional trailing space: 'Title-12' matches
     * and 'Title' does not. Used to confirm page headers that carry a page number.
     */
    private static final Pattern PAGE_NUM_TAIL_PATTERN = Pattern.compile("[\\uFF10-\\uFF19\\d]+\\s*$");
    /**
     * Matches a page number set between two bullet characters, such as '• 12 •', anywhere in the
     * text.
     */
    private static final Pattern BULLET_PAGE_NUM_PATTERN = Pattern.compile("\u2022\\s*\\d+\\s*\u2022");
    /**
     * Three or more ASCII dots mark a dot-leader TOC line. isDotLeaderLine also accepts an
     * ellipsis char or three middle dots.
     */
    private static final Pattern DOT_LEADER_PATTERN = Pattern.compile("\\.{3,}");
    private static final Pattern MIDDLE_DOT_LEADER_PATTERN = Pattern.compile("\u00b7{3,}");
    /**
     * Five or more hyphens mark a dash-leader TOC line.
     */
    private static final Pattern DASH_LEADER_PATTERN = Pattern.compile("-{5,}");
    /**
     * A trailing page number in full-width digits or in a run of the fixed CJK numeral set,
     * optionally led by one of two prefix chars. Unlike HALFWIDTH_PAGE_NUM_PATTERN, it needs no
     * space before the number.
     */
    private static final Pattern FULLWIDTH_PAGE_NUM_PATTERN = Pattern.compile(
            "[\u5e8f\u9644]?(?:[\\uFF10-\\uFF19]+|[\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u25cb\u3007]+)\\s*$");
    /**
     * An ASCII page number at the end, which must follow whitespace. 'Intro 12' yields group 1
     * '12'; 'Intro12' does not match.
     */
    private static final Pattern HALFWIDTH_PAGE_NUM_PATTERN = Pattern.compile("\\s+(\\d+)\\s*$");
    /**
     * Same number forms as FULLWIDTH_PAGE_NUM_PATTERN, but anchored at both ends, so the whole
     * whitespace-stripped block must be the number.
     */
    private static final Pattern STANDALONE_PAGE_NUM_PATTERN = Pattern.compile(
            "^[\\u5E8F\\u9644]?(?:[\\uFF10-\\uFF19]+|[\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u25cb\u3007]+)$");

    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0;
        float mainFontSize = 0;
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
        if (isTocPage(blocks, bodyFontSize)) {
            return buildTocContent(blocks, pageHeader);
        }

        StringBuilder html = new StringBuilder();
        StringBuilder currentParagraph = new StringBuilder();
        float prevMainFontSize = 0;
        char lastRenderedTextChar = '\0';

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
                int dash = normalizedHeader.indexOf('-');
                if (dash >= 0) {
                    headerMatchKey = normalizedHeader.substring(0, dash);
                }
            }
            // Max non-blank blocks to absorb when extending header range
            int maxHeaderBlocks = 8;
            if (normalizedHeader != null) {
                String noDash = normalizedHeader.replace("-", "");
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

                if (headerRange != null && i >= headerRange[0] && i <= headerRange[1]) {
                    continue;
                }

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
                    int extendedEnd = extendHeaderRange(blocks, i, i, maxHeaderBlocks);
                    String normText = normalizeForComparison(info.text);
                    boolean hasPageNumTail = PAGE_NUM_TAIL_PATTERN.matcher(normText).find();
                    boolean wasExtended = extendedEnd > i;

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
                boolean isAnnotation = info.mainFontSize > 0
                        && (info.mainFontSize < bodyFontSize
                        || (!isHeading && info.minFontSize < bodyFontSize && info.minFontSize > 0));
                boolean isEndnoteLine = info.isEndnote;
                if (isEndnoteLine) {
                    isAnnotation = true;
                    isHeading = false;
                }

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
                String trimmedAppended = info.text.trim();
                if (!trimmedAppended.isEmpty()) {
                    lastRenderedTextChar = trimmedAppended.charAt(trimmedAppended.length() - 1);
                }
            }
            flushParagraph(html, currentParagraph, pendingParagraph, paragraphIsAnnotation);
            return html.toString();
        }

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

        public LineGeometry(float[] bbox, int visibleChars) {
            this(bbox, visibleChars, Collections.singletonList(bbox));
        }
    }

    private static String buildBodyContentV2Lines(String reflowHtml, Map<String, Float> fontSizes,
            Map<String, String> puaGlyphMap, float mainFontSize, String mainClass, int startPageNum,
            int pageScheme, String titleFrontPaper, float zoneHeaderFrac, boolean pageUniform) {

        Map<String, Float> fontSizeMap = fontSizes;
        StringBuilder content = new StringBuilder();

        boolean isTitleFrontPaper = "0".equals(titleFrontPaper);

        List<float[]> prevLineBoxes = new ArrayList<>();
        List<String> prevLineBoxTexts = new ArrayList<>();
        StringBuilder pendingHeading = new StringBuilder();

        List<String[]> dedupedLines = v2DeduplicateLinesByCoordinate(
                v2AlignSupplementaryGlyphSpanClass(ReflowRareGlyphRedraw.apply(
                        v2FixKnownPuaGlyphs(extractAllLines(reflowHtml), puaGlyphMap, startPageNum))),
                fontSizeMap, startPageNum);

        boolean enableV2CrossLineDedup = startPageNum < 3;

        List<String[]> containmentDeduped = v2DeduplicateBySpanBboxContainment(dedupedLines,
                enableV2CrossLineDedup ? fontSizeMap : null, enableV2CrossLineDedup ? 14.0f : 0f);
        List<String[]> shingleDeduped = isTitleFrontPaper
                ? v2DeduplicateShingledSpans(containmentDeduped, null, 0f, false) : containmentDeduped;
        List<String[]> spanDeduped = !isTitleFrontPaper && !enableV2CrossLineDedup
                ? v2DeduplicateShingledSpans(shingleDeduped, null, 0f, true, 2, 50) : shingleDeduped;
        if (enableV2CrossLineDedup) {
            spanDeduped = v2DeduplicateShingledSpans(spanDeduped, fontSizeMap, 14.0f, true);
        }
        List<String[]> fontSplitLines = mainFontSize > 0 && !fontSizeMap.isEmpty()
                ? v2SplitLinesAtFontSwitch(spanDeduped, fontSizeMap, mainFontSize) : spanDeduped;
        float[] mediabox = parsePageMediabox(reflowHtml);
        List<String[]> filteredLines = v2SplitFusedHeaderLines(fontSplitLines, mediabox, zoneHeaderFrac);

        List<LineGeometry> geometries = new ArrayList<>(filteredLines.size());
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

        boolean isVerticalAxis = headerFooter.axis == AXIS_VERTICAL;

        // The first header group is emitted at the top, later ones at their line position
        Map<Integer, String> v2HeaderTexts = new HashMap<>();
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
            boolean onlyDigits = footerText.replaceAll("[\\s\\d\\uFF10-\\uFF19]", "").isEmpty();
            boolean onlyDigitsAndDashes = isTitleFrontPaper
                    && footerText.replaceAll("[\\s\\d\\uFF10-\\uFF19\\-\\u2010-\\u2015\\u2212\\uFF0D]", "").isEmpty();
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
            if (line.trim().isEmpty()) {
                continue;
            }
            String plainText = v2ExtractPlainText(line).trim();
            if (plainText.isEmpty()) {
                continue;
            }

            boolean isHeaderLine = headerFooter.headerLines.contains(currentLineIndex);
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

            boolean isPageMarker = plainText.length() < 35 && !hasSentencePunct
                    && (V2_HEADER_FOOTER_PATTERN.matcher(plainText).find()
                        || V2_HEADER_FOOTER_START_PATTERN.matcher(plainText).find()
                        || hasRightAlign
                            && V2_ALIGN_RIGHT_NUM_PATTERN.matcher(plainText).find()
                            && (mainFontSize <= 0 || lineMaxFontSize >= 0.7f * mainFontSize));

            boolean isHeading = !isPageMarker
                    && (lineMaxFontSize >= mainFontSize + 0.5f || enableV2CrossLineDedup && lineMaxFontSize >= 30.0f);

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

            boolean prevLineContinues = !lastSentenceMark.isEmpty()
                    && !lastSentenceMark.matches("[\u3002\uff1f\uff01\uff1a\uff1b]");

            boolean opensFootnoteSection = isSmallFont && !footnoteMergedThisPage
                    && !plainText.startsWith("\uff08") && !plainText.startsWith("\ufe59")
                    && !plainText.startsWith("(");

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
            boolean extendsPendingHeading = enableV2CrossLineDedup && isHeading && pendingHeading.length() > 0
                    && (bothLargeHeadings || Math.abs(lineMaxFontSize - pendingHeadingFontDelta) <= 2.5f);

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

            if (!isPageMarker && !plainText.isEmpty()) {
                lastSentenceMark = String.valueOf(plainText.charAt(plainText.length() - 1));
                lastV2FontSize = lineMaxFontSize;
            }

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

        if (pendingHeading.length() > 0) {
            content.append("<div style=\"margin:1.5em 0 0.5em 0;font-weight:bold;font-size:1.15em;line-height:calc(var(--reflow-line-height) * 0.8333);text-align:center\">");
            content.append(pendingHeading);
            content.append("</div>\n");
            pendingHeading.setLength(0);
        }
        v2FlushCurrentPara(content, currentParagraph, fontSizeMap, startPageNum);

        return content.toString();
    }

    /** 沿交叉轴聚成的一组行。 */
    public static class LineCluster {
        float hi;
        float lo;
        int totalChars;
        final List<Integer> lineIndices = new ArrayList<>();
    }

    private static String buildEmStyleBlock(Map<String, Float> fontSizeMap, float bodyFont, int pageIdx) {
        if (fontSizeMap.isEmpty() || bodyFont <= 0f) return "";
        String pageScope = (pageIdx >= 0) ? ".page[data-page=\"" + pageIdx + "\"] " : "";
        // 前 3 页中字号 >= 30 的 span 一律放大为 1.15em
        boolean frontPage = pageIdx >= 0 && pageIdx < 3;
        StringBuilder sb = new StringBuilder("<style>\n");
        for (Map.Entry<String, Float> e : fontSizeMap.entrySet()) {
            float size = e.getValue();
            float ratio = size / bodyFont;
            String em = "1.15em";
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
            if (prevFont > 0f && Math.abs(mainFontSize - prevFont) > 2f) {
                hasTextIndent = true;
            }
            boolean newPara = true;
            if (para.length() <= 0 || !endsWithParagraphTerminator(para.toString())) {
                newPara = hasTextIndent;
            }
            if (para.length() == 0) {
                newPara = false;
            }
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
            if (si <= nextContentIdx) continue;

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
                            pendingTocLabel = pendingTocLabel == null ? lineText : pendingTocLabel.concat(lineText);
                            pendingTocLabelTopY = b.topY;
                        }
                        continue;
                    }
                }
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

    private static float centerDist(float[] a, float[] b) {
        float ax = (a[0] + a[2]) / 2.0F;
        float ay = (a[1] + a[3]) / 2.0F;
        float bx = (b[0] + b[2]) / 2.0F;
        float by = (b[1] + b[3]) / 2.0F;
        float dx = ax - bx;
        float dy = ay - by;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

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
        if (!(medianThickness <= 0.0F)) {
            float maxGap = medianThickness * 0.75F;
            indices.sort((a, b) -> Float.compare(crossLo(lines.get(a), axis), crossLo(lines.get(b), axis)));
            LineCluster cluster = null;
            for (Integer idx : indices) {
                LineGeometry geometry = lines.get(idx);
                float lo = crossLo(geometry, axis);
                float hi = crossHi(geometry, axis);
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
            nextIdx = idx;
            LineGeometry geometry = lines.get(nextIdx);
            float lo = crossLo(geometry, axis);
            float hi = crossHi(geometry, axis);
            float mid = (lo + hi) / 2.0F;
            boolean inBand = mid >= bandLo && mid <= bandHi;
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
            Collections.sort(strip);
            return strip;
        }
        return null;
    }

    private static float computeBodyFontSize(String html, Map<String, Float> classSizes) {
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
        int bestCount = 0;
        float bodySize = 10.0F;
        for (Map.Entry<Float, Integer> entry : significant.entrySet()) {
            if (entry.getKey() >= maxSize * 0.85F && entry.getValue() > bestCount) {
                bestCount = entry.getValue();
                bodySize = entry.getKey();
            }
        }
        for (Map.Entry<Float, Integer> entry : significant.entrySet()) {
            if (entry.getKey() >= maxSize * 0.85F && entry.getKey() > bodySize
                    && entry.getValue() >= bestCount * 0.3F) {
                bodySize = entry.getKey();
            }
        }
        charsBySize.toString();
        return Math.max(bodySize, 6.0F);
    }

    public static LineGeometry computeLineGeometry(String lineHtml) {
        if (lineHtml != null && !lineHtml.isEmpty()) {
            return toLineGeometry(parseLineSpanSlots(lineHtml));
        }
        return null;
    }

    private static void consumePuaTwin(List<PuaSpanRef> refs, int index) {
        PuaSpanRef ref = refs.get(index);
        for (int j = index + 1; j < refs.size(); j++) {
            PuaSpanRef other = refs.get(j);
            if (!other.remove && other.isPua && other.plainText.equals(ref.plainText)
                    && !Objects.equals(other.fontFamily, ref.fontFamily)) {
                float dist = centerDist(ref.bbox, other.bbox);
                if (isPuaDuplicateCandidate(ref.bbox, other.bbox, dist)) {
                    other.remove = true;
                    if (dist > 2.0F) {
                        ref.relocatedOpenTag = withBboxOf(ref.openTag, other.openTag);
                    }
                    return;
                }
            }
        }
    }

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

    /** Collects the inner HTML of every line div, following nested divs. */
    public static List<String[]> extractAllLines(String html) {
        List<String[]> result = new ArrayList<>();
        int pos = 0;
        while (pos < html.length()) {
            int lineStart = html.indexOf("<div class=\"line\">", pos);
            if (lineStart < 0) break;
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
                String lineHtml = html.substring(contentStart, contentEnd);
                result.add(new String[]{lineHtml, null});
                pos = contentEnd + "</div>".length();
            } else {
                pos = lineStart + 1;
            }
        }
        return result;
    }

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
        Matcher sm = SPAN_BBOX_PATTERN.matcher(lineHtml);
        while (sm.find()) {
            String text = sm.group(3);
            if (text.trim().isEmpty()) continue;
            float[] bbox = parseBbox(sm.group(2));
            if (bbox == null) return lineHtml;
            for (int i = 0; i < prevBoxes.size(); i++) {
                if (text.equals(prevTexts.get(i)) && centerDist(bbox, prevBoxes.get(i)) <= 1.5f) {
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
            if (dm.find()) {
                float[] b = parseBbox(dm.group(1));
                if (b != null) block.topY = b[1];
            }
        }
        // 4. 页码专用去重
        deduplicateSimplifiedTocPageNumberBlocks(eligibleBlocks);
    }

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
        for (int idx = 0; idx < texts.size(); idx++) {
            float[] a = bboxes.get(idx);
            String b = texts.get(idx);
            if (result.length() > 0 && prevBbox != null) {
                // 首尾数字相同且投影重叠时去掉重复的首位
                char last = result.charAt(result.length() - 1);
                if (last == b.charAt(0) && rangesOverlap(prevBbox[0], prevBbox[2], a[0], a[2])) {
                    result.append(b, 1, b.length());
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
                if (textA.startsWith(textB)) remove[j] = true;
                else if (textB.startsWith(textA)) { remove[i] = true; break; }
            }
        }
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
        float gcd = medianCrossThickness(allLines, axis);
        if (gcd <= 0) return result;
        List<Integer> contentBandIndices = new ArrayList<>();
        for (int i = 0; i < bands.size(); i++) {
            if (bands.get(i).totalChars > 30) contentBandIndices.add(i);
        }
        if (contentBandIndices.isEmpty()) return result;
        float pageCrossLo = (axis == 2) ? pageBbox[0] : pageBbox[1];
        float pageCrossHi = (axis == 2) ? pageBbox[2] : pageBbox[3];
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
            float headerRatio = forceHorizontal ? 0.09f : cfgThreshold;
            float footerRatio = forceHorizontal ? 0.09f : cfgThreshold;
            float headerThreshold = colThickness * headerRatio;
            float footerThreshold = colThickness * footerRatio;
            List<Integer> colIndices = new ArrayList<>();
            boolean colHasContent = false;
            for (int bi = 0; bi < bands.size(); bi++) {
                LineCluster band = bands.get(bi);
                float centerPos = (band.lo + band.hi) / 2;
                if (centerPos < colLo || centerPos >= colHi) continue;
                colIndices.addAll(band.lineIndices);
                if (band.totalChars > 30) colHasContent = true;
            }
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
        if (pageY0 > pageY1) return;
        List<Integer> topStrip = new ArrayList<>();
        List<Integer> bottomStrip = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            LineGeometry lg = lines.get(i);
            if (lg == null || lg.visibleChars == 0 || lg.visibleChars > 30) continue;
            float height = lg.height();
            if (height <= 0) continue;
            float width = lg.width();
            if (width <= height * 2) continue;
            float cy = (lg.bbox[1] + lg.bbox[3]) / 2;
            if (cy < pageY0) topStrip.add(i);
            else if (cy > pageY1) bottomStrip.add(i);
        }
        if (!topStrip.isEmpty()) addDetected(result, topStrip, true);
        if (!bottomStrip.isEmpty()) addDetected(result, bottomStrip, false);
    }

    /** Comparison used when sorting line indices in clusterByCrossAxis. */
    public static int compareForClustering(List lines, int axis, Integer a, Integer b) {
        return compareClusterIndicesByCrossLo(lines, axis, a, b);
    }

    /** 跳过末尾空白与右括号、右引号后，判断是否以句末标点结尾。 */
    private static boolean endsWithParagraphTerminator(String text) {
        if (text == null || text.isEmpty()) return false;
        for (int i = text.length() - 1; i >= 0; i--) {
            char c = text.charAt(i);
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
        for (int k = headerEnd + 1; k < blocks.size(); k++) {
            BlockInfo block = blocks.get(k);
            if (block.isBlank) continue;
            String norm = normalizeForComparison(block.text);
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
        String cleaned = text.replaceAll("-{3,}", " ").replaceAll("\\.{2,}", " ").replace('\u2026', ' ')
                .replaceAll("\u00b7+", " ").replaceAll("\\s+", " ").trim();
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
        return compareHeaderIndicesByCrossLo(lines, axis, a, b);
    }

    /** 两个 span 字号均不小于 30 时容差为较大字号的 12%，否则为 1.5。 */
    private static float fauxBoldThreshold(String clsA, String clsB, Map<String, Float> sizes, int mode) {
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
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == first) depth++;
            else if (c == close) {
                depth--;
                if (depth == 0) return (i + 1 < text.length()) ? i + 1 : -1;
            }
        }
        return -1;
    }

    /** 返回首字符之后第一个 〔 或 ︹ 的下标，没有时返回 -1。 */
    private static int findAnnotationStart(String text) {
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u3014' || c == '\ufe39') {
                return i;
            }
        }
        return -1;
    }

    private static int findContiguousSplitPoint(List<SpanSlot> spans, List<SpanSlot> targetSpans) {
        Set<SpanSlot> targetSet = new HashSet<>(targetSpans);
        int n = spans.size();
        boolean[] isTarget = new boolean[n];
        int firstTarget = -1, lastTarget = -1;
        for (int i = 0; i < n; i++) {
            if (targetSet.contains(spans.get(i))) {
                isTarget[i] = true;
                if (firstTarget < 0) firstTarget = i;
                lastTarget = i;
            }
        }
        if (firstTarget < 0) return -1;
        boolean atLeft = (firstTarget == 0);
        boolean atRight = (lastTarget == n - 1);
        if (!atLeft && !atRight) return -1;
        for (int i = firstTarget; i <= lastTarget; i++) {
            if (!isTarget[i]) return -1;
        }
        if (atLeft && atRight) return -1;
        if (atLeft) return spans.get(lastTarget).end;
        return spans.get(firstTarget).start;
    }

    // Returns the index in srcText just past the bracket that closes every bracket still open
    // after normText followed by srcText, or srcText's length if none does.
    private static int findClosingBracketEnd(String normText, String srcText) {
        char[] opens  = {'︵','﹁','︹','︻','︽','（','〔','【','《','〈','“'};
        char[] closes = {'︶','﹂','︺','︼','︾','）','〕','】','》','〉','”'};
        int[] stack = new int[opens.length];

        for (int i = 0; i < normText.length(); i++) {
            char c = normText.charAt(i);
            for (int j = 0; j < opens.length; j++) {
                if (c == opens[j]) { stack[j]++; break; }
                if (c == closes[j]) {
                    if (stack[j] > 0) stack[j]--;
                    break;
                }
            }
        }

        for (int i = 0; i < srcText.length(); i++) {
            char c = srcText.charAt(i);
            for (int j = 0; j < opens.length; j++) {
                if (c == opens[j]) { stack[j]++; break; }
                if (c == closes[j]) {
                    if (stack[j] > 0) stack[j]--;
                    boolean allClosed = true;
                    for (int k = 0; k < opens.length; k++) {
                        if (stack[k] > 0) { allClosed = false; break; }
                    }
                    if (allClosed) return i + 1;
                    break;
                }
            }
        }
        return srcText.length();
    }

    private static int findNextImg(String s, int from) {
        return s.indexOf("<img ", from);
    }

    public static LineCluster findMainBlock(List<LineCluster> clusters) {
        LineCluster best = null;
        for (LineCluster c : clusters) {
            if (best == null || c.totalChars > best.totalChars) best = c;
        }
        return best;
    }

    private static int[] findPageHeaderRange(List<BlockInfo> blocks, String pdfPageHeader) {
        int startBlock = 0;
        while (startBlock < blocks.size() && blocks.get(startBlock).isBlank) startBlock++;

        if (startBlock < blocks.size()) {
            String headText = blocks.get(startBlock).text.trim();
            if (headText.length() <= 30) {
                Matcher pnHead = BULLET_PAGE_NUM_PATTERN.matcher(headText);
                if (pnHead.find()) {
                    return new int[]{startBlock, startBlock};
                }
            }
        }

        if (pdfPageHeader == null || pdfPageHeader.isEmpty()) return null;

        String normHeader = normalizeForComparison(pdfPageHeader);
        if (normHeader.isEmpty()) return null;
        String strippedHeader = normHeader.replace("-", "");
        String headerPrefix = null;
        int dashIdx = normHeader.indexOf('-');
        if (dashIdx >= 0) headerPrefix = normHeader.substring(0, dashIdx);
        int maxMergeLen = Math.max(Math.min(normHeader.length(), strippedHeader.length()) + 4, 8);

        for (int i = 0; i < blocks.size(); i++) {
            if (blocks.get(i).isBlank) continue;
            StringBuilder merged = new StringBuilder();
            int nonBlankCount = 0;
            for (int j = i; j < blocks.size(); j++) {
                if (blocks.get(j).isBlank) continue;
                nonBlankCount++;
                if (nonBlankCount > 4) break;
                String blockNorm = normalizeForComparison(blocks.get(j).text);
                if (blockNorm.length() > maxMergeLen) break;
                merged.append(blocks.get(j).text);
                String mergedNorm = normalizeForComparison(merged.toString());
                if (mergedNorm.length() > 30) break;
                String strippedMerged = mergedNorm.replace("-", "");

                if (mergedNorm.contains(normHeader) || strippedMerged.contains(strippedHeader)) {
                    int end = extendHeaderRange(blocks, i, j, maxMergeLen);
                    return new int[]{i, end};
                }

                if (headerPrefix != null && headerPrefix.length() >= 2
                        && mergedNorm.contains(headerPrefix)) {
                    Matcher pn = PAGE_NUM_TAIL_PATTERN.matcher(mergedNorm);
                    if (pn.find()) {
                        int end = extendHeaderRange(blocks, i, j, maxMergeLen);
                        return new int[]{i, end};
                    }

                    int end = extendHeaderRange(blocks, i, j, maxMergeLen);
                    if (end > j) {
                        return new int[]{i, end};
                    }
                }
            }
        }
        return null;
    }

    // Nearest later non-PUA single-codepoint span in another font that sits on the same spot.
    private static PuaSpanRef findRedrawDonor(List<PuaSpanRef> refs, int index) {
        PuaSpanRef target = refs.get(index);
        PuaSpanRef best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = index + 1; i < refs.size(); i++) {
            PuaSpanRef candidate = refs.get(i);
            if (!candidate.remove && !candidate.isPua && candidate.isSingleCodepoint()
                    && !isRedrawFiller(candidate.plainText)
                    && !Objects.equals(candidate.fontFamily, target.fontFamily)) {
                float dist = centerDist(target.bbox, candidate.bbox);
                if (isPuaDuplicateCandidate(target.bbox, candidate.bbox, dist) && dist < bestDist) {
                    best = candidate;
                    bestDist = dist;
                }
            }
        }
        return best;
    }

    private static void flushParagraph(StringBuilder out, StringBuilder paragraph, boolean isFootnote,
                                       boolean isAnnotation) {
        if (paragraph.length() == 0) return;
        String content = paragraph.toString().trim();
        if (!content.isEmpty()) {
            if (isAnnotation) {
                StringUtils.appendAll(out, "<p class=\"annotation\">", content, "</p>\n");
            } else if (isFootnote) {
                StringUtils.appendAll(out, "<p><span class=\"footnote\">", content, "</span></p>\n");
            } else {
                StringUtils.appendAll(out, "<p>", content, "</p>\n");
            }
        }
        paragraph.setLength(0);
    }

    private static boolean fontAtLeast(String fontKey, Map<String, Float> fontSizes, float minSize) {
        if (fontSizes == null) return false;
        Float size = fontSizes.get(fontKey);
        return size != null && size >= minSize;
    }

    public static final class SpanSlot {
        public SpanSlot(int start, int end, float[] bbox, int chars) {
            this.start = start;
            this.end = end;
            this.bbox = bbox;
            this.chars = chars;
        }

        final int start;
        final int end;
        final float[] bbox;
        final int chars;
    }

    /**
     * Build the framework HTML shell: styles, JS helpers, and an empty
     * #reflow-body container where page content is dynamically inserted.
     */
    public static String getFrameworkHtml(int themeIndex, float fontSizePx, float lineHeight, String twFontBase64, boolean reduceMotion, boolean hideFrames) {
        String fontFamily = twFontBase64 == null
                ? "\"Noto Sans CJK TC\", \"Noto Sans TC\", sans-serif"
                : "\"TWSungRare\", \"Noto Sans CJK TC\", \"Noto Sans TC\", sans-serif";

        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n");
        html.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n");
        html.append("<style>\n");

        if (twFontBase64 != null) {
            html.append("@font-face { font-family: \"TWSungRare\"; src: url(data:font/woff2;base64,");
            html.append(twFontBase64).append(") format(\"woff2\"); unicode-range: U+212EF, U+24656, U+29C93; }\n");
        }

        // Block horizontal scrolling.
        html.append("html { overflow-x: hidden; }\n");

        // ── CSS custom property for user-adjustable line-height ──
        // The body's line-height references this so ± can retune the value
        // without replacing the whole <style> block.
        html.append(":root { --reflow-line-height: ").append(lineHeight).append("; }\n");

        // ── Base body styles ──
        html.append("body { margin: 16px; line-height: var(--reflow-line-height); font-size: ").append(fontSizePx).append("px; font-family: ");
        html.append(fontFamily);
        html.append("; color: #333; background-color: #fff; overflow-wrap: break-word; word-break: break-word; overflow-x: hidden; }\n");

        // ── Color themes ──
        // Each theme class sets the --theme-* variables; the body.themed
        // rules use them instead of the fixed base colors.
        html.append("body.theme-charcoal { --theme-bg: #262628; --theme-fg: #FFFFFF; --theme-fg-dim: #A3A3A8; --theme-fg-note: #CDCDD2; --theme-line: #6E6E73; --theme-btn-bg: rgba(58,58,62,0.92); --theme-btn-active: rgba(90,100,112,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.35; }\n");
        html.append("body.theme-gray { --theme-bg: #4A4A4D; --theme-fg: #EBEBF5; --theme-fg-dim: #BDBDC6; --theme-fg-note: #D6D6DF; --theme-line: #8E8E94; --theme-btn-bg: rgba(92,92,96,0.92); --theme-btn-active: rgba(110,122,136,0.98); --theme-mark-alpha: 0.6; --theme-search-alpha: 0.45; }\n");
        html.append("body.theme-sepia { --theme-bg: #000000; --theme-fg: #D9C7A3; --theme-fg-dim: #9A8C70; --theme-fg-note: #C4B391; --theme-line: #5C5442; --theme-btn-bg: rgba(38,34,28,0.92); --theme-btn-active: rgba(70,62,48,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.3; }\n");
        html.append("body.theme-paper { --theme-bg: #F0E2CA; --theme-fg: #34281D; --theme-fg-dim: #7A6A55; --theme-fg-note: #4E4030; --theme-line: #C4B394; --theme-btn-bg: rgba(240,226,202,0.92); --theme-btn-active: rgba(220,203,172,0.98); --theme-mark-alpha: 0.4; --theme-search-alpha: 0.5; }\n");
        html.append("body.themed { background-color: var(--theme-bg); color: var(--theme-fg); }\n");
        html.append("body.themed p { color: var(--theme-fg); }\n");
        html.append("body.themed .header { color: var(--theme-fg); }\n");
        html.append("body.themed .page-header { color: var(--theme-fg-dim); }\n");
        html.append("body.themed .footnote { color: var(--theme-fg-dim); }\n");
        html.append("body.themed .page { border-bottom-color: var(--theme-line); }\n");

        // ── Page wrapper ──
        html.append(".page { margin-bottom: 2em; border-bottom: 1px dashed #ccc; padding-bottom: 1em; position: relative; }\n");
        html.append(".page:last-child { border-bottom: none; }\n");

        // ── Bookmark icon: small ribbon at the top of each page,
        //    filled green when the page is marked. ──
        html.append(".bookmark-icon { display: block; width: 24px; height: 32px; cursor: pointer; margin: 0 0 4px 4px; }\n");
        html.append(".bookmark-icon svg { width: 24px; height: 32px; }\n");
        html.append(".bookmark-icon .bm-fill { fill: none; stroke: #ccc; stroke-width: 1.5; }\n");
        html.append(".bookmark-icon.marked .bm-fill { fill: #4CAF50; stroke: #4CAF50; }\n");
        // Theme face: stroke follows theme-line like .page borders; marked
        // state stays green regardless of theme.
        html.append("body.themed .bookmark-icon .bm-fill { stroke: var(--theme-line); }\n");
        html.append("body.themed .bookmark-icon.marked .bm-fill { fill: #4CAF50; stroke: #4CAF50; }\n");

        // ── Paragraph ──
        html.append("p { text-indent: 2em; margin: 0.8em 0; }\n");

        // ── Header ──
        html.append(".header { text-align: center; font-weight: bold; margin: 1em 0 0.5em 0; font-size: 1.2em; }\n");

        // ── Page header ──
        html.append(".page-header { text-align: center; font-weight: bold; margin: 0.5em 0; font-size: 0.85em; color: #666; }\n");

        // ── Footnote ──
        html.append(".footnote { font-size: 0.75em; color: #888; }\n");

        // ── Annotation ──
        html.append(".annotation { font-size: 0.85em; text-indent: 0; }\n");

        // ── Bullet item ──
        html.append(".bullet-item { text-indent: 0; padding-left: 2em; margin-left: 0; }\n");
        html.append("body.themed .annotation { color: var(--theme-fg-note); }\n");

        // Disable text selection and the long-press callout.
        html.append("* { -webkit-user-select: none; user-select: none; -webkit-touch-callout: none; }\n");

        // ── TOC entry styles ──
        html.append(".toc-entry { display: flex; justify-content: space-between; align-items: baseline; padding: 0.3em 0; text-indent: 0; }\n");
        html.append(".toc-title { flex: 1; }\n");
        html.append(".toc-page { flex-shrink: 0; margin-left: 0.5em; white-space: nowrap; }\n");
        html.append(".toc-section { padding-left: 2em; }\n");
        html.append(".toc-label { font-weight: bold; margin: 0.8em 0 0.3em 0; text-indent: 0; }\n");

        // ── Annotation highlight styles ──
        html.append("mark.annotation { background-color: rgba(37, 114, 172, 0.5); border-radius: 2px; color: inherit; }\n");
        html.append("body.themed mark.annotation { background-color: rgba(37, 114, 172, var(--theme-mark-alpha)); }\n");
        html.append("mark.search-hl { background-color: rgba(255, 216, 0, 0.5); border-radius: 2px; color: inherit; }\n");
        html.append("body.themed mark.search-hl { background-color: rgba(255, 216, 0, var(--theme-search-alpha)); }\n");
        // Frame mode: highlights are drawn as frames instead of filled
        // backgrounds, so glyphs stay readable.
        html.append("body.frame-hl mark.annotation, body.frame-hl mark.search-hl { background: none; -webkit-box-decoration-break: clone; box-decoration-break: clone; }\n");
        // Annotation: solid 1.5px inset frame.
        // Search:     dashed 1.5px outline, pulled inside by 1.5px.
        // themed: the frame uses --theme-fg instead of #000 so it stays
        // legible on dark themes.
        html.append("body.frame-hl mark.annotation { box-shadow: inset 0 0 0 1.5px #000; }\n");
        html.append("body.frame-hl mark.search-hl { outline: 1.5px dashed #000; outline-offset: -1.5px; }\n");
        html.append("body.frame-hl.themed mark.annotation { box-shadow: inset 0 0 0 1.5px var(--theme-fg); }\n");
        html.append("body.frame-hl.themed mark.search-hl { outline-color: var(--theme-fg); }\n");

        // ── Floating font size / line height controls ──
        // Anchored on the right edge, near the bottom of the screen.
        html.append(".font-controls { position: fixed; right: 12px; bottom: 60px; display: flex; flex-direction: column; gap: 6px; z-index: 9999; }\n");
        html.append(".font-btn { width: 40px; height: 40px; border-radius: 50%; border: 1px solid #bbb; background: rgba(255,255,255,0.92); color: #333; font-size: 18px; display: flex; align-items: center; justify-content: center; gap: 2px; cursor: pointer; box-shadow: 0 2px 6px rgba(0,0,0,0.2); padding: 0; margin: 0; -webkit-tap-highlight-color: transparent; opacity: 0.1; ");
        html.append(reduceMotion ? "" : "transition: opacity 0.2s ease; ");
        html.append("}\n");
        // Pressed state.
        html.append(".font-btn:active { opacity: 1; background: rgba(205,225,245,0.98); }\n");
        // The buttons stay faint until touchFontControls() adds .active to
        // the panel.
        html.append(".font-controls.active .font-btn { opacity: 1; }\n");
        html.append(".font-btn svg { flex-shrink: 0; }\n");
        html.append("body.themed .font-btn { background: var(--theme-btn-bg); color: var(--theme-fg); border-color: var(--theme-line); }\n");
        html.append("body.themed .font-btn:active { background: var(--theme-btn-active); }\n");


        // ── Image block ──
        html.append(".image-block { text-align: center; margin: 0.5em 0; }\n");
        html.append(".image-block img { max-width: 100%; height: auto; }\n");

        // ── Spans keep the page font family ──
        html.append("span[class^=\"s\"] { font-family: ").append(fontFamily).append(" !important; }\n");

        // ── Rare glyphs get a slight stroke when the TWSungRare font is embedded ──
        if (twFontBase64 != null) {
            html.append("span.rare-glyph { -webkit-text-stroke: 0.02em currentColor; }\n");
        }

        html.append("</style>\n");

        // ── JS region ──
        html.append("<script>\n");

        // Block copy, cut and selection
        html.append("document.addEventListener('copy', function(e) { e.preventDefault(); });\n");
        html.append("document.addEventListener('cut', function(e) { e.preventDefault(); });\n");
        html.append("document.addEventListener('selectstart', function(e) { e.preventDefault(); });\n");

        // Bookmark icon factory
        html.append("var _bookmarkSvg = '<svg viewBox=\"0 0 24 32\"><path class=\"bm-fill\" d=\"M4 0h16v32l-8-6-8 6z\"/></svg>';\n");
        html.append("function createBookmarkIcon(pageNum, marked) {\n");
        html.append("  var icon = document.createElement('div');\n");
        html.append("  icon.className = 'bookmark-icon' + (marked ? ' marked' : '');\n");
        html.append("  icon.innerHTML = _bookmarkSvg;\n");
        html.append("  icon.setAttribute('data-bm-page', pageNum);\n");
        // The tap is handled on touchend and kept from reaching the
        // document-level tap handler.
        html.append("  icon.addEventListener('touchend', function(e) {\n");
        html.append("    e.stopPropagation();\n");
        // preventDefault so the same tap doesn't also synthesize a click.
        html.append("    e.preventDefault();\n");
        html.append("    if (window.ReflowBridge) { ReflowBridge.onBookmarkToggle(pageNum); }\n");
        html.append("  });\n");
        html.append("  return icon;\n");
        html.append("}\n");

        // Set bookmark state on existing icon
        html.append("function setBookmarkState(pageNum, marked) {\n");
        html.append("  var icons = document.querySelectorAll('.bookmark-icon[data-bm-page=\"' + pageNum + '\"]');\n");
        html.append("  for (var i = 0; i < icons.length; i++) {\n");
        html.append("    if (marked) { icons[i].classList.add('marked'); }\n");
        html.append("    else { icons[i].classList.remove('marked'); }\n");
        html.append("  }\n");
        html.append("}\n");

        // insertPage(pageNum, htmlContent) — inserts a page wrapper div in sorted position
        html.append("function insertPage(pageNum, htmlContent) {\n");
        html.append("  var body = document.getElementById('reflow-body');\n");
        // Guard against duplicate insertion
        html.append("  if (body.querySelector('.page[data-page=\"' + pageNum + '\"]')) return;\n");
        html.append("  var pageDiv = document.createElement('div');\n");
        html.append("  pageDiv.className = 'page';\n");
        html.append("  pageDiv.setAttribute('data-page', pageNum);\n");
        html.append("  pageDiv.innerHTML = htmlContent;\n");
        // Stamp bookmark icon at the top of the page
        html.append("  pageDiv.insertBefore(createBookmarkIcon(pageNum, false), pageDiv.firstChild);\n");
        html.append("  var pages = body.querySelectorAll('.page');\n");
        // Scroll anchor: if we're inserting BEFORE the viewport top, shift
        // scrollY by the inserted div's height so the user's visual position
        // doesn't jump as pages load above them.
        html.append("  var scrollBefore = document.documentElement.scrollTop || document.body.scrollTop;\n");
        html.append("  var insertedBefore = false;\n");
        html.append("  if (pages.length === 0) {\n");
        html.append("    body.appendChild(pageDiv);\n");
        html.append("  } else {\n");
        html.append("    var inserted = false;\n");
        html.append("    for (var i = 0; i < pages.length; i++) {\n");
        html.append("      var existingPage = parseInt(pages[i].getAttribute('data-page'));\n");
        html.append("      if (pageNum < existingPage) {\n");
        // Check position BEFORE inserting — after insertBefore, offsetTop
        // of pages[i] has already shifted by pageDiv's height.
        html.append("        var insertPointTop = pages[i].offsetTop;\n");
        html.append("        body.insertBefore(pageDiv, pages[i]);\n");
        html.append("        inserted = true;\n");
        // If the existing page's top was at or above scrollBefore, we just
        // shifted visible content down — compensate by pushing scroll.
        html.append("        insertedBefore = (insertPointTop <= scrollBefore + 10);\n");
        html.append("        break;\n");
        html.append("      }\n");
        html.append("    }\n");
        html.append("    if (!inserted) { body.appendChild(pageDiv); }\n");
        html.append("  }\n");
        html.append("  if (insertedBefore) {\n");
        html.append("    var addedHeight = pageDiv.offsetHeight;\n");
        html.append("    window.scrollTo(0, scrollBefore + addedHeight);\n");
        html.append("  }\n");
        html.append("}\n");

        // getPageOffsets() — returns JSON array of {page, top}
        html.append("function getPageOffsets() {\n");
        html.append("  var pages = document.querySelectorAll('.page');\n");
        html.append("  var offsets = [];\n");
        html.append("  for (var i = 0; i < pages.length; i++) {\n");
        html.append("    offsets.push({ page: pages[i].getAttribute('data-page'), top: pages[i].offsetTop });\n");
        html.append("  }\n");
        html.append("  return JSON.stringify(offsets);\n");
        html.append("}\n");

        // Tap handler for page navigation + annotation tap
        html.append("var _touchStartX = 0, _touchStartY = 0, _touchStartTime = 0;\n");
        html.append("document.addEventListener('touchstart', function(e) {\n");
        html.append("  _touchStartX = e.touches[0].clientX;\n");
        html.append("  _touchStartY = e.touches[0].clientY;\n");
        html.append("  _touchStartTime = Date.now();\n");
        html.append("}, {passive: true});\n");
        html.append("document.addEventListener('touchend', function(e) {\n");
        html.append("  var dt = Date.now() - _touchStartTime;\n");
        html.append("  var touch = e.changedTouches[0];\n");
        html.append("  var dx = Math.abs(touch.clientX - _touchStartX);\n");
        html.append("  var dy = Math.abs(touch.clientY - _touchStartY);\n");
        html.append("  if (dt < 300 && dx < 10 && dy < 10) {\n");
        // Check if tap hit an annotation mark
        html.append("    var target = document.elementFromPoint(touch.clientX, touch.clientY);\n");
        html.append("    if (target) {\n");
        html.append("      var mark = target.closest ? target.closest('mark.annotation') : null;\n");
        html.append("      if (mark) {\n");
        html.append("        var annotId = mark.getAttribute('data-annot-id');\n");
        html.append("        if (window.ReflowBridge) { ReflowBridge.onAnnotationClick(parseInt(annotId)); }\n");
        html.append("        return;\n");
        html.append("      }\n");
        html.append("    }\n");
        html.append("    var xRatio = touch.clientX / window.innerWidth;\n");
        html.append("    if (window.ReflowBridge) { ReflowBridge.onTap(xRatio); }\n");
        html.append("  }\n");
        html.append("}, {passive: true});\n");

        // ── Font size controls ──
        html.append("var _fontSize = ").append(fontSizePx).append(";\n");
        html.append("var _fontMin = 12, _fontMax = 32;\n");
        html.append("function changeFontSize(delta) {\n");
        html.append("  _fontSize = Math.min(_fontMax, Math.max(_fontMin, _fontSize + delta));\n");
        html.append("  document.body.style.fontSize = _fontSize + 'px';\n");
        html.append("  if (window.ReflowBridge) { ReflowBridge.onFontSizeChanged(_fontSize); }\n");
        html.append("}\n");

        // ── Line-height controls (retune --reflow-line-height, clamped to
        //  1.0–3.0 and rounded to one decimal) ──
        html.append("var _lineHeight = ").append(lineHeight).append(";\n");
        html.append("var _lineHeightMin = 1.0, _lineHeightMax = 3.0;\n");
        html.append("function changeLineHeight(delta) {\n");
        html.append("  _lineHeight = Math.min(_lineHeightMax, Math.max(_lineHeightMin, Math.round((_lineHeight + delta) * 10) / 10));\n");
        html.append("  document.documentElement.style.setProperty('--reflow-line-height', _lineHeight);\n");
        html.append("  if (window.ReflowBridge) { ReflowBridge.onLineHeightChanged(_lineHeight); }\n");
        html.append("}\n");

        // ── Touch tool-panel reveal ──
        // Shows the panel and re-arms the 3s auto-hide. Returns wasActive
        // BEFORE toggling — the caller uses that to decide whether to
        // swallow this touch (just revealing) or actually fire the
        // button's action (already visible).
        html.append("var _fontCtrlTimer = null;\n");
        html.append("function touchFontControls(btn) {\n");
        html.append("  var box = btn && btn.parentNode;\n");
        html.append("  if (!box) { return false; }\n");
        html.append("  var wasActive = box.classList.contains('active');\n");
        html.append("  box.classList.add('active');\n");
        html.append("  if (_fontCtrlTimer) { clearTimeout(_fontCtrlTimer); }\n");
        html.append("  _fontCtrlTimer = setTimeout(function() { box.classList.remove('active'); }, 3000);\n");
        html.append("  return wasActive;\n");
        html.append("}\n");

        // ── Page visibility observer ──
        // Reports the most visible page through ReflowBridge.onPageChanged
        // whenever it changes.
        html.append("var _currentVisiblePage = -1;\n");
        html.append("var _pageObserver = new IntersectionObserver(function(entries) {\n");
        html.append("  var bestPage = -1, bestRatio = 0;\n");
        // Recompute visibility across ALL .page elements each callback — the
        // IO entry list is a delta so we can't use it alone.
        html.append("  var allPages = document.querySelectorAll('.page');\n");
        html.append("  allPages.forEach(function(p) {\n");
        html.append("    var rect = p.getBoundingClientRect();\n");
        html.append("    var viewH = window.innerHeight;\n");
        html.append("    var visTop = Math.max(0, rect.top);\n");
        html.append("    var visBot = Math.min(viewH, rect.bottom);\n");
        html.append("    var ratio = Math.max(0, visBot - visTop) / viewH;\n");
        html.append("    if (ratio > bestRatio) { bestRatio = ratio; bestPage = parseInt(p.getAttribute('data-page')); }\n");
        html.append("  });\n");
        html.append("  if (bestPage >= 0 && bestPage !== _currentVisiblePage) {\n");
        html.append("    _currentVisiblePage = bestPage;\n");
        html.append("    if (window.ReflowBridge) { ReflowBridge.onPageChanged(bestPage); }\n");
        html.append("  }\n");
        html.append("}, { threshold: [0, 0.25, 0.5, 0.75, 1.0] });\n");

        // Wrap insertPage to auto-observe newly-inserted pages.
        html.append("var _origInsertPage = insertPage;\n");
        html.append("insertPage = function(pageNum, htmlContent) {\n");
        html.append("  _origInsertPage(pageNum, htmlContent);\n");
        html.append("  var el = document.querySelector('.page[data-page=\"' + pageNum + '\"]');\n");
        html.append("  if (el) _pageObserver.observe(el);\n");
        html.append("};\n");

        // ── highlightText(pageNum, text, annotId) ──
        // Merges all text nodes on the page into one buffer, finds `text`,
        // wraps matching segments in <mark class="annotation">.
        // _mapCleanToOrig maps an index in the whitespace-stripped text back
        // to the original text.
        html.append("function _mapCleanToOrig(text, cleanIdx) {\n");
        html.append("  var ci = 0;\n");
        html.append("  for (var i = 0; i < text.length; i++) {\n");
        html.append("    if (!/\\s/.test(text[i])) {\n");
        html.append("      if (ci === cleanIdx) return i;\n");
        html.append("      ci++;\n");
        html.append("    }\n");
        html.append("  }\n");
        html.append("  return text.length;\n");
        html.append("}\n");
        html.append("function highlightText(pageNum, text, annotId) {\n");
        html.append("  var pageEl = document.querySelector('.page[data-page=\"' + pageNum + '\"]');\n");
        html.append("  if (!pageEl) return false;\n");
        // Collect all text nodes
        html.append("  var walker = document.createTreeWalker(pageEl, NodeFilter.SHOW_TEXT);\n");
        html.append("  var nodes = [], n;\n");
        html.append("  while (n = walker.nextNode()) nodes.push(n);\n");
        // Build merged buffer with offset mapping
        html.append("  var fullText = '', nodeMap = [];\n");
        html.append("  for (var i = 0; i < nodes.length; i++) {\n");
        html.append("    var s = fullText.length;\n");
        html.append("    fullText += nodes[i].textContent;\n");
        html.append("    nodeMap.push({ node: nodes[i], start: s, end: fullText.length });\n");
        html.append("  }\n");
        // Matching ignores whitespace: both sides are compared with
        // whitespace stripped.
        html.append("  var cleanText = text.replace(/\\s+/g, '');\n");
        html.append("  var cleanFull = fullText.replace(/\\s+/g, '');\n");
        html.append("  var idx = cleanFull.indexOf(cleanText);\n");
        html.append("  if (idx < 0) return false;\n");
        html.append("  var origStart = _mapCleanToOrig(fullText, idx);\n");
        html.append("  var origEnd = _mapCleanToOrig(fullText, idx + cleanText.length);\n");
        // Wrap each overlapping text node segment in <mark>
        html.append("  for (var i = 0; i < nodeMap.length; i++) {\n");
        html.append("    var nm = nodeMap[i];\n");
        html.append("    if (nm.end <= origStart || nm.start >= origEnd) continue;\n");
        html.append("    var tNode = nm.node;\n");
        html.append("    var tStart = Math.max(0, origStart - nm.start);\n");
        html.append("    var tEnd = Math.min(tNode.textContent.length, origEnd - nm.start);\n");
        // Split text node if needed
        html.append("    if (tStart > 0) { tNode = tNode.splitText(tStart); tEnd -= tStart; nm.start += tStart; }\n");
        html.append("    if (tEnd < tNode.textContent.length) { tNode.splitText(tEnd); }\n");
        html.append("    var mark = document.createElement('mark');\n");
        html.append("    mark.className = 'annotation';\n");
        html.append("    mark.setAttribute('data-annot-id', annotId);\n");
        html.append("    tNode.parentNode.insertBefore(mark, tNode);\n");
        html.append("    mark.appendChild(tNode);\n");
        html.append("  }\n");
        html.append("  return true;\n");
        html.append("}\n");

        // ── clearHighlights(pageNum) — remove all annotation marks from a page ──
        html.append("function clearHighlights(pageNum) {\n");
        html.append("  var marks = document.querySelectorAll('.page[data-page=\"' + pageNum + '\"] mark.annotation');\n");
        html.append("  marks.forEach(function(m) {\n");
        html.append("    var p = m.parentNode;\n");
        html.append("    while (m.firstChild) p.insertBefore(m.firstChild, m);\n");
        html.append("    p.removeChild(m);\n");
        html.append("  });\n");
        html.append("}\n");

        // ── highlightSearch(pageNum, text) — wraps every match on the page in
        //    <mark class="search-hl">. Returns number of matches found. ──
        html.append("function highlightSearch(pageNum, text) {\n");
        html.append("  var pageEl = document.querySelector('.page[data-page=\"' + pageNum + '\"]');\n");
        html.append("  if (!pageEl) return 0;\n");
        html.append("  var walker = document.createTreeWalker(pageEl, NodeFilter.SHOW_TEXT);\n");
        html.append("  var nodes = [], n;\n");
        html.append("  while (n = walker.nextNode()) nodes.push(n);\n");
        html.append("  var fullText = '', nodeMap = [];\n");
        html.append("  for (var i = 0; i < nodes.length; i++) {\n");
        html.append("    var s = fullText.length;\n");
        html.append("    fullText += nodes[i].textContent;\n");
        html.append("    nodeMap.push({ node: nodes[i], start: s, end: fullText.length });\n");
        html.append("  }\n");
        // Whitespace-insensitive indexing (same as highlightText):
        // the clean-strings give us the match count, but offsets need to
        // map back into fullText so the <mark> wrap lines up with the DOM.
        html.append("  var cleanText = text.replace(/\\s+/g, '');\n");
        html.append("  var cleanFull = fullText.replace(/\\s+/g, '');\n");
        html.append("  var matches = [], pos = 0;\n");
        html.append("  while ((pos = cleanFull.indexOf(cleanText, pos)) >= 0) {\n");
        html.append("    matches.push({ start: _mapCleanToOrig(fullText, pos), end: _mapCleanToOrig(fullText, pos + cleanText.length) });\n");
        html.append("    pos += cleanText.length;\n");
        html.append("  }\n");
        html.append("  if (matches.length === 0) return 0;\n");
        // Apply matches from last to first so boundary edits don't shift earlier offsets.
        html.append("  for (var mi = matches.length - 1; mi >= 0; mi--) {\n");
        html.append("    var origStart = matches[mi].start, origEnd = matches[mi].end;\n");
        html.append("    for (var i = nodeMap.length - 1; i >= 0; i--) {\n");
        html.append("      var nm = nodeMap[i];\n");
        html.append("      if (nm.end <= origStart || nm.start >= origEnd) continue;\n");
        html.append("      var tNode = nm.node;\n");
        html.append("      var tStart = Math.max(0, origStart - nm.start);\n");
        html.append("      var tEnd = Math.min(tNode.textContent.length, origEnd - nm.start);\n");
        html.append("      if (tEnd < tNode.textContent.length) { tNode.splitText(tEnd); }\n");
        html.append("      if (tStart > 0) { tNode = tNode.splitText(tStart); }\n");
        html.append("      var mark = document.createElement('mark');\n");
        html.append("      mark.className = 'search-hl';\n");
        html.append("      tNode.parentNode.insertBefore(mark, tNode);\n");
        html.append("      mark.appendChild(tNode);\n");
        html.append("    }\n");
        html.append("  }\n");
        html.append("  return matches.length;\n");
        html.append("}\n");

        // ── clearSearchHighlights() — unwrap every mark.search-hl in the DOM. ──
        html.append("function clearSearchHighlights() {\n");
        html.append("  var marks = document.querySelectorAll('mark.search-hl');\n");
        html.append("  marks.forEach(function(m) {\n");
        html.append("    var p = m.parentNode;\n");
        html.append("    while (m.firstChild) p.insertBefore(m.firstChild, m);\n");
        html.append("    p.removeChild(m);\n");
        html.append("    if (p) p.normalize();\n");
        html.append("  });\n");
        html.append("}\n");

        // ── scrollToFirstSearchHighlight() — bring the first
        //    <mark class="search-hl"> in document order into view. ──
        html.append("function scrollToFirstSearchHighlight() {\n");
        html.append("  var el = document.querySelector('mark.search-hl');\n");
        html.append("  if (el) el.scrollIntoView({behavior:'");
        html.append(reduceMotion ? "auto" : "smooth");
        html.append("', block:'center'});\n");
        html.append("}\n");

        html.append("</script>\n</head>\n<body id=\"reflow-body\"");

        String bodyClasses = new StringBuilder()
                .append(themeBodyClass(themeIndex))
                .append(" ")
                .append(hideFrames ? "" : "frame-hl")
                .toString().trim();
        if (!bodyClasses.isEmpty()) {
            html.append(" class=\"").append(bodyClasses).append("\"");
        }

        html.append(">\n");

        // ── Floating controls panel: font size + line height ──
        // A+ / A− adjust character size, the three-line icons with + / −
        // adjust line spacing.
        //
        // Two-tap protocol: a tap while the panel is hidden only reveals it
        // (touchFontControls() returns false); a tap while it is visible
        // applies the change.
        html.append("<div class=\"font-controls\">\n");
        String fontBtnDefs = "";
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeFontSize(2);}event.stopPropagation();\">A+</button>\n";
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeFontSize(-2);}event.stopPropagation();\">A−</button>\n";
        // '+' and '−' alongside a three-line glyph. Both are line-spacing
        // controls so they share one icon — the sign tells them apart.
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeLineHeight(0.2);}event.stopPropagation();\"><svg viewBox=\"0 0 24 24\" width=\"16\" height=\"16\"><line x1=\"3\" y1=\"6\" x2=\"21\" y2=\"6\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"12\" x2=\"21\" y2=\"12\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"18\" x2=\"21\" y2=\"18\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/></svg>+</button>\n";
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeLineHeight(-0.2);}event.stopPropagation();\"><svg viewBox=\"0 0 24 24\" width=\"16\" height=\"16\"><line x1=\"3\" y1=\"6\" x2=\"21\" y2=\"6\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"12\" x2=\"21\" y2=\"12\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"18\" x2=\"21\" y2=\"18\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/></svg>−</button>\n";
        html.append(fontBtnDefs);
        html.append("</div>\n");

        html.append("</body>\n</html>");
        return html.toString();
    }

    // Orders span slots for the fused-header-line split.
    public static int compareSpanSlots(SpanSlot first, SpanSlot second) {
        return compareSpanSlotsByLeft(first, second);
    }

    public static int comparePuaSpanRefs(PuaSpanRef first, PuaSpanRef second) {
        return comparePuaSpanRefsByTextStartDesc(first, second);
    }

    public static boolean hasHeaderOverride(String key) {
        return ReflowHeaderOverrides.find(key) != null;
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
                if (dy > Math.abs(dx) * 2f) verticalVotes++;
                else if (dx > Math.abs(dy) * 2f) horizontalVotes++;
                else if (-dx > Math.abs(dy) * 2f) verticalVotes++;
            }
            // step between consecutive lines
            if (prev != null) {
                float stepX = Math.abs(g.bbox[0] - prev.bbox[0]);
                float stepY = Math.abs(g.bbox[1] - prev.bbox[1]);
                if (stepX > stepY * 2f) verticalVotes++;          // next column beside
                else if (stepY > stepX * 2f) horizontalVotes++;   // next line below
            }
            prev = g;
        }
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
        return DOT_LEADER_PATTERN.matcher(text).find()
                || text.contains("\u2026")
                || MIDDLE_DOT_LEADER_PATTERN.matcher(text).find();
    }

    /** True when the previous non-blank block ends with an opening parenthesis, or else the next one starts with a closing one. */
    private static boolean isEnclosedInParentheses(List<BlockInfo> blocks, int idx) {
        int j = idx - 1;
        while (j >= 0) {
            if (!blocks.get(j).isBlank) {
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
        if (nextBb[0] <= prevBb[0]) return false;
        float yOverlap = Math.min(prevBb[3], nextBb[3]) - Math.max(prevBb[1], nextBb[1]);
        float minH = Math.min(prevBb[3] - prevBb[1], nextBb[3] - nextBb[1]);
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
        int maxLen = Math.max(Math.min(header.length(), headerStripped.length()) + 4, 8);
        if (normalized.length() > maxLen) return false;
        String normalizedStripped = normalized.replace("-", "");
        if (normalized.contains(header) || normalizedStripped.contains(headerStripped)) return true;
        return spaceHeader != null && spaceHeader.length() >= 2 && normalized.contains(spaceHeader);
    }

    private static boolean isPuaDuplicateCandidate(float[] primeBbox, float[] puaBbox, float gap) {
        return gap <= 2 * 1.0f || bboxesIntersect(primeBbox, puaBbox);
    }

    private static boolean isRedrawFiller(String text) {
        return "\uFFFD".equals(text);
    }

    private static boolean isRomanNumeral(String text) {
        return text.matches("[ivxlcdmIVXLCDM\\u2160-\\u217F]+");
    }

    private static boolean isSimplifiedTocNumericSource(String html) {
        if (html == null || html.isEmpty()) return false;
        String plain = v2ExtractPlainText(html).replaceAll("\\s+", "");
        return isAsciiDigits(plain);
    }

    private static boolean isSingleDotBlock(BlockInfo b) {
        return b.text.trim().equals(".") && b.cellMaxWidth < 15f;
    }

    private static boolean isSinglePuaCodepoint(String s) {
        if (s.codePointCount(0, s.length()) != 1) return false;
        int cp = s.codePointAt(0);
        return (cp >= 0xE000 && cp <= 0xF8FF);
    }

    // ── 目录页检测 ───────────────────────────────────────────────────────────

    private static boolean isStandalonePageNum(BlockInfo b) {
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
        return dotLeaderLines >= 3 || standalonePageNums >= 3 || dashLeaderLines >= 3;
    }

    private static boolean isVerticalShingleOverlap(float[] prevBb, String prevText,
                                                     float[] nextBb, String nextText, int overlapCp) {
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
        return Integer.compare((Integer) Collections.min(headerIdsA), (Integer) Collections.min(headerIdsB));
    }

    private static int compareListMinValuesAlt(List headerIdsA, List headerIdsB){
        return Integer.compare((Integer) Collections.min(headerIdsA), (Integer) Collections.min(headerIdsB));
    }

    private static List createEmptyList(Integer lowerNoIntKey) {
        return new ArrayList();
    }

    private static int compareIntArraysByFirstDesc(int[] ma, int[] mb) {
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
        return Integer.compare(b.textStart, a.textStart);
    }

    private static int compareSpanSlotsByLeft(SpanSlot a, SpanSlot b) {
        return Float.compare(a.bbox[0], b.bbox[0]);
    }

    public static boolean lineHasVisibleSpanWithoutBbox(String line) {
        if (line == null || line.isEmpty()) return false;
        Matcher m = SPAN_PATTERN.matcher(line);
        while (m.find()) {
            if (m.group(0).contains("data-bbox=")) continue;
            if (!v2ExtractPlainText(m.group(2)).trim().isEmpty()) return true;
        }
        return false;
    }

    private static int longestSuffixPrefixOverlap(String prevText, String nextText) {
        int prevCp = prevText.codePointCount(0, prevText.length());
        int nextCp = nextText.codePointCount(0, nextText.length());
        int maxOverlap = Math.min(prevCp, nextCp);
        for (int k = maxOverlap; k >= 1; k--) {
            int prevStart = prevText.offsetByCodePoints(0, prevCp - k);
            int nextEnd = nextText.offsetByCodePoints(0, k);
            if (prevText.substring(prevStart).equals(nextText.substring(0, nextEnd))) return k;
        }
        return 0;
    }

    private static String lookupPuaGlyphRemap(PuaSpanRef r) {
        if (r.fontFamily == null) return null;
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

    private static List<BlockInfo> parseBlocks(String html, Map<String, Float> fontSizes,
                                                Map<String, String> fontFamilies) {
        List<BlockInfo> result = new ArrayList<>();
        Matcher blockMatcher = BLOCK_PATTERN.matcher(html);
        boolean hasMoreBlocks = blockMatcher.find();

        // 也查找 <img> 标签，跟 block 交错输出
        int nextImgPos = findNextImg(html, 0);

        while (hasMoreBlocks || nextImgPos >= 0) {
            // 决定先处理哪个：block 还是 img
            boolean processImg;
            if (!hasMoreBlocks) {
                processImg = true;  // 没有更多 block，处理剩余 img
            } else if (nextImgPos < 0) {
                processImg = false; // 没有更多 img，处理剩余 block
            } else {
                processImg = nextImgPos < blockMatcher.start(); // 比较位置
            }

            if (processImg) {
                // 处理 <img> 标签
                String imgTag = extractImgTag(html, nextImgPos);
                if (imgTag != null) {
                    BlockInfo imgBlock = new BlockInfo();
                    imgBlock.isImage = true;
                    imgBlock.imageTag = imgTag;
                    result.add(imgBlock);
                }
                // 从当前 img 之后找下一个 img
                nextImgPos = findNextImg(html, nextImgPos + 1);
            } else {
                // 处理 block 内容
                String groupedLine = extractBestLineContent(blockMatcher.group(1));
                if (groupedLine == null) {
                    hasMoreBlocks = blockMatcher.find();
                    continue;
                }

                BlockInfo block = new BlockInfo();
                block.sourceLineHtml = groupedLine;
                String lineContent = groupedLine;
                Matcher cellMatcher = CELL_CONTENT_PATTERN.matcher(lineContent);
                StringBuilder textBuilder = new StringBuilder();
                StringBuilder spanBuilder = new StringBuilder();
                float maxWidth = 0;
                boolean hasIndent = false;
                while (cellMatcher.find()) {
                    String cellTag = cellMatcher.group(0);
                    String cellSpans = cellMatcher.group(1);
                    Matcher widthMatcher = CELL_WIDTH_PATTERN.matcher(cellTag);
                    if (widthMatcher.find()) {
                        float w = Float.parseFloat(widthMatcher.group(1));
                        if (w > maxWidth) maxWidth = w;
                    }
                    if (TEXT_INDENT_PATTERN.matcher(cellTag).find()) {
                        hasIndent = true;
                    }
                    // 提取每个 cell 内的字号 + 检测 sub 注记
                    String cellText = null;
                    String cellSub = null;
                    int subStart = cellSpans.indexOf("<sub>");
                    int subEnd = cellSpans.indexOf("</sub>");
                    if (subStart > 0) cellText = cellSpans.substring(0, subStart);
                    if (subStart >= 0 && subEnd > subStart)
                        cellSub = cellSpans.substring(subStart + 5, subEnd);

                    if (cellText != null && cellSub != null) {
                        // 分别提取 cell 文本和 sub 注记文本的字号
                        Matcher cellSm = SPAN_PATTERN.matcher(cellText);
                        StringBuilder cellSb = new StringBuilder();
                        StringBuilder cellHtmlSb = new StringBuilder();
                        float cellMaxSize = 0;
                        float cellMinSize = Float.MAX_VALUE;
                        while (cellSm.find()) {
                            String spanClass = cellSm.group(1);
                            String content = decodeHtmlEntities(cellSm.group(2));
                            String fontFamily = fontFamilies.get(spanClass);
                            if (fontFamily != null && fontFamily.toLowerCase().contains("wingdings")) {
                                content = convertWingdingsText(content);
                            }
                            Float size = fontSizes.get(spanClass);
                            if (size != null) {
                                if (size > cellMaxSize) cellMaxSize = size;
                                if (!content.trim().isEmpty() && size < cellMinSize) cellMinSize = size;
                            }
                            cellSb.append(content);
                            cellHtmlSb.append("<span class=\"")
                                    .append(spanClass)
                                    .append("\">")
                                    .append(content)
                                    .append("</span>");
                        }
                        String cellContentStr = cellSb.toString().trim();
                        boolean cellSmall = cellMaxSize > 0 && cellMaxSize < 8 &&
                                cellContentStr.matches("\\d+");
                        if (cellSmall) {
                            textBuilder.append("<sup>").append(cellContentStr).append("</sup>");
                            spanBuilder.append("<sup>").append(cellContentStr).append("</sup>");
                        } else {
                            textBuilder.append(cellSb);
                            spanBuilder.append(cellHtmlSb);
                            if (cellMaxSize > block.mainFontSize) block.mainFontSize = cellMaxSize;
                            if (cellMinSize != Float.MAX_VALUE && cellMinSize < block.minFontSize)
                                block.minFontSize = cellMinSize;
                        }
                        // sub 注记文本
                        Matcher subSm = SPAN_PATTERN.matcher(cellSub);
                        float subMaxSize = 0;
                        while (subSm.find()) {
                            String spanClass = subSm.group(1);
                            String content = decodeHtmlEntities(subSm.group(2));
                            String fontFamily = fontFamilies.get(spanClass);
                            if (fontFamily != null && fontFamily.toLowerCase().contains("wingdings")) {
                                content = convertWingdingsText(content);
                            }
                            Float size = fontSizes.get(spanClass);
                            if (size != null) {
                                if (size > subMaxSize) subMaxSize = size;
                                if (size > block.mainFontSize) block.mainFontSize = size;
                                if (!content.trim().isEmpty() && size < block.minFontSize) block.minFontSize = size;
                            }
                            textBuilder.append(content);
                            spanBuilder.append("<span class=\"").append(spanClass)
                                    .append("\">").append(content).append("</span>");
                        }
                        // cell 文本为上标数字且 sub 文本不以接续标点开头时，视为尾注
                        if (cellSmall) {
                            String subText = cellSub.replaceAll("<[^>]+>", "").trim();
                            if (subText.isEmpty()
                                    || !startsWithContinuationPunctuation(decodeHtmlEntities(subText))) {
                                block.isEndnote = true;
                            }
                        }
                    } else {
                        // 无 sub 标签：整个 cell 正常提取
                        Matcher sm = SPAN_PATTERN.matcher(cellSpans);
                        while (sm.find()) {
                            String spanClass = sm.group(1);
                            String content = decodeHtmlEntities(sm.group(2));
                            String fontFamily = fontFamilies.get(spanClass);
                            if (fontFamily != null && fontFamily.toLowerCase().contains("wingdings")) {
                                content = convertWingdingsText(content);
                            }
                            Float size = fontSizes.get(spanClass);
                            if (size != null) {
                                if (size > block.mainFontSize) block.mainFontSize = size;
                                if (!content.trim().isEmpty() && size < block.minFontSize) block.minFontSize = size;
                            }
                            textBuilder.append(content);
                            spanBuilder.append("<span class=\"").append(spanClass)
                                    .append("\">").append(content).append("</span>");
                        }
                    }
                }
                block.text = textBuilder.toString().trim()
                        .replaceAll("[│─｜]{2,}", "——")
                        .replace('│', '─')
                        .replace('｜', '─');
                block.spanHtml = spanBuilder.toString().trim();
                block.cellMaxWidth = maxWidth;
                block.hasTextIndent = hasIndent;
                block.isBlank = block.text.isEmpty() || block.text.matches("^\\s+$");
                if (!block.isBlank) {
                    char blockFirst = block.text.charAt(0);
                    block.isAnnotation = (blockFirst == '〔' || blockFirst == '\uFE39');
                    block.isBullet = (blockFirst == '●' || blockFirst == '○' || blockFirst == '◆'
                            || blockFirst == '◇' || blockFirst == '■' || blockFirst == '□'
                            || blockFirst == '•' || blockFirst == '\u2794' || blockFirst == '→');
                }
                if (!block.isBlank && block.isAnnotation) {
                    int closeAnnotation = findAnnotationCloseInSameBlock(block.text);
                    if (closeAnnotation > 0 && closeAnnotation < block.text.length()) {
                        BlockInfo annotationBlock = new BlockInfo();
                        String annotationText = block.text.substring(0, closeAnnotation).trim();
                        annotationBlock.text = annotationText;
                        annotationBlock.spanHtml = annotationText;
                        annotationBlock.cellMaxWidth = block.cellMaxWidth;
                        annotationBlock.mainFontSize = block.mainFontSize;
                        annotationBlock.minFontSize = block.minFontSize;
                        annotationBlock.hasTextIndent = block.hasTextIndent;
                        annotationBlock.isBlank = annotationText.isEmpty();
                        annotationBlock.isAnnotation = true;
                        result.add(annotationBlock);

                        BlockInfo bodyBlock = new BlockInfo();
                        String bodyText = block.text.substring(closeAnnotation).trim();
                        bodyBlock.text = bodyText;
                        bodyBlock.spanHtml = bodyText;
                        bodyBlock.cellMaxWidth = block.cellMaxWidth;
                        bodyBlock.mainFontSize = block.mainFontSize;
                        bodyBlock.minFontSize = block.minFontSize;
                        bodyBlock.hasTextIndent = false;
                        bodyBlock.isBlank = bodyText.isEmpty();
                        result.add(bodyBlock);
                        hasMoreBlocks = blockMatcher.find();
                        continue;
                    }
                }
                int annotationStart;
                if (!block.isBlank && !block.isAnnotation
                        && (annotationStart = findAnnotationStart(block.text)) > 0) {
                    BlockInfo bodyBlock = new BlockInfo();
                    String bodyText = block.text.substring(0, annotationStart).trim();
                    bodyBlock.text = bodyText;
                    bodyBlock.spanHtml = bodyText;
                    bodyBlock.cellMaxWidth = block.cellMaxWidth;
                    bodyBlock.mainFontSize = block.mainFontSize;
                    bodyBlock.minFontSize = block.minFontSize;
                    bodyBlock.hasTextIndent = block.hasTextIndent;
                    bodyBlock.isBlank = bodyText.isEmpty();
                    result.add(bodyBlock);

                    BlockInfo annotationBlock = new BlockInfo();
                    String annotationText = block.text.substring(annotationStart);
                    annotationBlock.text = annotationText;
                    annotationBlock.spanHtml = annotationText;
                    annotationBlock.cellMaxWidth = block.cellMaxWidth;
                    annotationBlock.mainFontSize = block.mainFontSize;
                    annotationBlock.minFontSize = block.minFontSize;
                    annotationBlock.hasTextIndent = false;
                    annotationBlock.isBlank = annotationText.isEmpty();
                    annotationBlock.isAnnotation = true;
                    result.add(annotationBlock);
                    hasMoreBlocks = blockMatcher.find();
                    continue;
                }
                result.add(block);
                hasMoreBlocks = blockMatcher.find();
            }
        }
        return result;
    }

    public static Map<String, String> parseFontFamilies(String html) {
        Map<String, String> result = new HashMap<>();
        Matcher m = STYLE_FONT_PATTERN.matcher(html);
        while (m.find()) {
            result.put(m.group(1), m.group(2));
        }
        return result;
    }

    private static Map<String, Float> parseFontSizes(String html) {
        Map<String, Float> result = new HashMap<>();
        Matcher m = STYLE_DEF_PATTERN.matcher(html);
        while (m.find()) {
            result.put(m.group(1), Float.parseFloat(m.group(2)));
        }
        return result;
    }

    private static List<SpanSlot> parseLineSpanSlots(String html) {
        List<SpanSlot> slots = new ArrayList<>();
        Matcher matcher = SPAN_BBOX_PATTERN.matcher(html);
        while (matcher.find()) {
            String text = v2ExtractPlainText(matcher.group(3)).trim();
            if (text.isEmpty()) continue;
            float[] box = parseBbox(matcher.group(2));
            if (box == null) continue;
            slots.add(new SpanSlot(matcher.start(), matcher.end(), box, text.length()));
        }
        return slots;
    }

    public static float[] parsePageMediabox(String html) {
        if (html == null) return null;
        Matcher matcher = PAGE_MEDIABOX_PATTERN.matcher(html);
        if (!matcher.find()) return null;
        return parseBbox(matcher.group(1));
    }

    /**
     * 处理文本层 HTML 片段.
     *
     * @param html 原始 HTML
     * @return 转换后的 HTML
     */
    public static String process(String html) {
        Map<String, Float> fontSizes = parseFontSizes(html);
        Map<String, String> fontFamilies = parseFontFamilies(html);
        float bodyFontSize = computeBodyFontSize(html, fontSizes);
        List<BlockInfo> blocks = parseBlocks(html, fontSizes, fontFamilies);
        return buildOutput(blocks, bodyFontSize);
    }

    /**
     * 处理文本层 HTML 片段，仅返回 body 内容（不含 em 样式块）.
     *
     * @param html 原始 HTML
     * @return 仅 body 内容（无 em 块）
     */
    public static String processBodyOnly(String html, String bookTitle) {
        Map<String, Float> fontSizes = parseFontSizes(html);
        Map<String, String> fontFamilies = parseFontFamilies(html);
        float bodyFontSize = computeBodyFontSize(html, fontSizes);
        List<BlockInfo> blocks = parseBlocks(html, fontSizes, fontFamilies);
        return normalizeVerticalPunctuation(buildBodyContent(blocks, bookTitle, bodyFontSize));
    }

    public static String processBodyOnlyV2(String html, String bookTitle,
                                           int pageCode,
                                           int pageNumber,
                                           String tocMode,
                                           String themeKey,
                                           Map<String, ReflowHeaderOverrides.Parameters> runtime) {
        ReflowHeaderOverrides.Parameters ovr = runtime == null
                ? ReflowHeaderOverrides.find(themeKey)
                : ReflowHeaderOverrides.find(runtime, themeKey);
        float edgeZoneRatio = ovr != null ? ovr.edgeZoneRatio : 0.12f;
        boolean requireContiguous = ovr != null && ovr.bypassHorizontalGap;
        html = html.replaceAll("&#xfe35;|\uFE35|\uFE35", "\uFF08");
        html = html.replaceAll("&#xfe36;|\uFE36|\uFE36", "\uFF09");
        html = html.replaceAll("&#xfe37;|\uFE37|\uFE37", "\uFF5B");
        html = html.replaceAll("&#xfe38;|\uFE38|\uFE38", "\uFF5D");
        html = html.replaceAll("&#xfe39;|\uFE39|\uFE39", "\u3014");
        html = html.replaceAll("&#xfe3a;|\uFE3A|\uFE3A", "\u3015");
        html = html.replaceAll("&#xfe3b;|\uFE3B|\uFE3B", "\u3010");
        html = html.replaceAll("&#xfe3c;|\uFE3C|\uFE3C", "\u3011");
        html = html.replaceAll("&#xfe3d;|\uFE3D|\uFE3D", "\u300A");
        html = html.replaceAll("&#xfe3e;|\uFE3E|\uFE3E", "\u300B");
        html = html.replaceAll("&#xfe3f;|\uFE3F|\uFE3F", "\u3008");
        html = html.replaceAll("&#xfe40;|\uFE40|\uFE40", "\u3009");
        html = html.replaceAll("&#xfe41;|\uFE41|\uFE41", "\u300C");
        html = html.replaceAll("&#xfe42;|\uFE42|\uFE42", "\u300D");
        html = html.replaceAll("&#xfe43;|\uFE43|\uFE43", "\u300E");
        html = html.replaceAll("&#xfe44;|\uFE44|\uFE44", "\u300F");
        html = html.replaceAll("&#xfe30;|\uFE30|\uFE19", "\u2026");
        html = html.replaceAll("&#xfe31;|\uFE31|\uFE31", "\u2014");
        html = html.replaceAll("&#x2502;|\u2502|\u2502", "\u2014");
        html = html.replaceAll("&#xff5c;|\uFF5C|\uFF5C", "\u2014");
        Map<String, Float> fontSizes = parseFontSizes(html);
        Map<String, String> fontFamilies = parseFontFamilies(html);
        float bodyFontSize = computeBodyFontSize(html, fontSizes);
        float fallbackFontSize = (bookTitle != null && bookTitle.contains("正覺學報")) ? 10.5f : 12f;
        if (bodyFontSize >= fallbackFontSize) {
            sLastBodyFontSize = bodyFontSize;
        } else {
            bodyFontSize = sLastBodyFontSize;
        }
        String emStyleBlock = buildEmStyleBlock(fontSizes, bodyFontSize, pageCode);
        List<BlockInfo> blocks = parseBlocks(html, fontSizes, fontFamilies);
        boolean isToc = isTocPage(blocks, bodyFontSize);
        if (isToc) {
            boolean flattenTocIndent = "0".equals(tocMode);
            if (flattenTocIndent) {
                deduplicateSimplifiedTocBlocks(blocks);
            }
            String tocContent = emStyleBlock + "\n" + buildTocContent(blocks, bookTitle, flattenTocIndent);
            return tocContent;
        }
        String body = buildBodyContentV2Lines(html, fontSizes, fontFamilies, bodyFontSize, bookTitle, pageCode, pageNumber, tocMode, edgeZoneRatio, requireContiguous);
        String result = emStyleBlock + "\n" + wrapSupplementaryGlyphs(ReflowPuaWordContext.apply(body, pageCode));
        return result;
    }

    private static String puaGlyphKey(String fontFamily, int code) {
        return fontFamily + "|" + Integer.toHexString(code);
    }

    private static boolean rangesOverlap(float start, float end, float otherStart, float otherEnd) {
        return Math.min(end, otherEnd) - Math.max(start, otherStart) > 0f;
    }

    /**
     * 将缓存的正文字号重置为默认值.
     */
    public static void resetBodyFontSizeCache() {
        sLastBodyFontSize = 10.5f;
    }

    private static boolean simplifiedSharesBodyYRow(int lineIndex, List<String[]> dataLines, List<LineGeometry> geometries, Map<String, Float> fontSizes, float bodyFontSize) {
        if (lineIndex < 0 || lineIndex >= geometries.size()) return false;
        LineGeometry geom = geometries.get(lineIndex);
        if (geom == null || geom.bbox == null) return false;
        float[] bbox = geom.bbox;
        for (int dir = -1; dir <= 1; dir += 2) {
            int j = lineIndex + dir;
            while (j >= 0 && j < dataLines.size()) {
                String otherHtml = dataLines.get(j)[0];
                if (v2ExtractPlainText(otherHtml).trim().isEmpty()) {
                    j += dir;
                    continue;
                }
                LineGeometry otherGeom = j < geometries.size() ? geometries.get(j) : null;
                float[] otherBbox = otherGeom != null ? otherGeom.bbox : null;
                if (otherBbox != null &&
                        otherBbox[1] < bbox[3] && otherBbox[3] > bbox[1]) {
                    float otherFontSize = v2FindMainFontSize(otherHtml, fontSizes, bodyFontSize);
                    if (otherFontSize >= bodyFontSize - 0.5f &&
                            otherFontSize < bodyFontSize + 0.5f) {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    private static boolean simplifiedShortRightOffset(LineGeometry geom, float[] pageOccupiedBbox) {
        if (geom == null || geom.bbox == null || pageOccupiedBbox == null) return false;
        float pageOccupiedWidth = pageOccupiedBbox[2] - pageOccupiedBbox[0];
        if (pageOccupiedWidth <= 0f) return false;
        return geom.visibleChars >= 1 &&
                geom.visibleChars <= 18 &&
                geom.bbox[0] > pageOccupiedBbox[0] + pageOccupiedWidth * 0.30f;
    }

    private static String[] splitLineHtmlPreservingCell(String lineHtml, int splitPos) {
        String left = lineHtml.substring(0, splitPos);
        String right = lineHtml.substring(splitPos);
        int lastCellStart = -1;
        int search = 0;
        while (true) {
            int idx = lineHtml.indexOf("<div class=\"cell\"", search);
            if (idx < 0 || idx >= splitPos) break;
            lastCellStart = idx;
            search = idx + 1;
        }
        if (lastCellStart >= 0) {
            int gtIdx = lineHtml.indexOf(">", lastCellStart);
            String tag = lineHtml.substring(lastCellStart, gtIdx + 1);
            left = left + "</div>";
            right = tag + right + "</div>";
        }
        return new String[]{left, right};
    }

    private static boolean startsWithContinuationPunctuation(String text) {
        if (text == null || text.isEmpty()) return false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isWhitespace(ch)) continue;
            return ch == '；' || ch == '，' || ch == '、' || ch == '：'
                    || ch == ';' || ch == ',' || ch == ':';
        }
        return false;
    }

    private static String stripLeadingZeros(String value) {
        String stripped = value.replaceFirst("^0+", "");
        return stripped.isEmpty() ? "0" : stripped;
    }

    private static String stripTrailingTocLeaderAndPageNum(String text) {
        return text.replaceAll("[\\s.\uff0e\u00b7\u30fb\u2026\u2027]*[.\uff0e\u00b7\u30fb\u2026\u2027][\\s0-9\uff10-\uff19ivxlcdmIVXLCDM\\u2160-\\u217F]*$", "").trim();
    }

    public static String themeBodyClass(int theme) {
        int clamped = ReaderColorTheme.normalize(theme);
        if (!ReaderColorTheme.isTinted(clamped)) return "";
        return "themed " + THEME_CLASSES[clamped];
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
                minMax = new float[]{s.bbox[0], s.bbox[1], s.bbox[2], s.bbox[3]};
            } else {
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
            if (subsetChars > 8) break;
            subCount++;
            subMinX = Math.min(subMinX, se.bbox[0]);
            subMaxX = Math.max(subMaxX, se.bbox[2]);
        }
        if (subCount == 0 || subCount == flen) return 0;

        float subCenterX = (subMinX + subMaxX) / 2f;
        boolean atEdge;
        if (fromStart) {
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
        if (!hasSupp) return lines;

        Map<Integer, List<int[]>> fixups = new HashMap<>(); // lineIdx → {{classStart, classEnd, refIdx}}
        for (int ii = 0; ii < items.size(); ii++) {
            if (items.get(ii)[3] != 1) continue;
            int li = items.get(ii)[0];
            int refIdx = -1;
            for (int back = ii - 1; back >= 0 && refIdx < 0; back--) {
                if (items.get(back)[3] == 0) refIdx = back;
            }
            for (int fwd = ii + 1; fwd < items.size() && refIdx < 0; fwd++) {
                if (items.get(fwd)[3] == 0) refIdx = fwd;
            }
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
                sb.replace(e[0], e[1], itemClasses.get(e[2]));
            }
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
                if (subEnd >= 0) {
                    String subInner = html.substring(pos, subEnd);
                    Matcher spanMatcher = SPAN_PATTERN.matcher(subInner);
                    while (spanMatcher.find()) {
                        String subClass = spanMatcher.group(1);
                        String subText = decodeHtmlEntities(spanMatcher.group(2));
                        String subFont = classFontMap.get(subClass);
                        if (subFont != null && subFont.toLowerCase().contains("wingdings")) {
                            subText = convertWingdingsText(subText);
                        }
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
                pos = html.indexOf("</span>", tagEnd + 1);
                if (pos < 0) { pos = tagEnd + 1; continue; }
                String text = html.substring(tagEnd + 1, pos);
                text = decodeHtmlEntities(text);
                String trimmed = text.trim();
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
                if (subFormat && isSmallFont && isDigitOnly && !text.startsWith(" ")) {
                    StringBuilder normalized = new StringBuilder();
                    for (char ch : trimmed.toCharArray()) {
                        if (ch >= '\uFF10' && ch <= '\uFF19') {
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
            out.append(escapeHtmlText(decodeHtmlEntities(html.substring(last, m.start()))));
            out.append(m.group());
            last = m.end();
        }
        out.append(escapeHtmlText(decodeHtmlEntities(html.substring(last))));
        return out.toString();
    }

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
        return wm.find() && Float.parseFloat(wm.group(1)) > 90;
    }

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
                if (sText.length() < minLen && !PUNCTUATION_ONLY.matcher(sText).matches()) continue;
                if (!lText.contains(sText)) continue;
                if (bboxContains(boxes.get(lIdx), boxes.get(sIdx))) {
                    hide[sIdx] = true;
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
            hidden.sort((x, y) -> Integer.compare(x[0], y[0]));
            String h = lines.get(i)[0];
            StringBuilder nh = new StringBuilder();
            int cursor = 0;
            for (int[] r : hidden) {
                nh.append(h, cursor, r[0]);
                cursor = r[1];
            }
            nh.append(h, cursor, h.length());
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
        for (int k = 0; k + 1 < texts.size(); k++) {
            if (!classes.get(k).equals(classes.get(k + 1))) continue;
            if (bodyFontSize > 0 && !(fontAtLeast(classes.get(k), classFontSizeMap, bodyFontSize)
                    && fontAtLeast(classes.get(k + 1), classFontSizeMap, bodyFontSize))) continue;
            String a = texts.get(k), b = texts.get(k + 1);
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
                outCI.append(h, cursor, gapStart);
                if (gapStart < inner[0]) {
                    int[] outer = ranges.get(k);
                    outCI.append(h, outer[0], inner[0]);
                }
                outCI.append(escapeHtmlText(textK.substring(cpStart)));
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
        float smallFontThreshold = bodyFontSize > 0 ? bodyFontSize * SMALL_FONT_REL : 0;

        int extEnd = csEnd;
        boolean found = false;

        for (int ext = csEnd + 1; ext < lineIndices.size(); ext++) {
            String line = v2ExtractPlainText(lineIndices.get(ext)[0]).trim();
            if (line.isEmpty()) continue;

            if (normalizeForComparison(line).length() > heightRatio) break;

            // 整行均为小字号时停止扩展
            if (smallFontThreshold > 0 && !classFontSizeMap.isEmpty()
                    && v2IsAllSmallFont(lineIndices.get(ext)[0], classFontSizeMap, smallFontThreshold)) {
                break;
            }

            if (PAGE_NUM_TAIL_PATTERN.matcher(normalizeForComparison(line)).find()) {
                found = true;
                extEnd = ext;
            }
        }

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
                    v2AppendDirectChildren(html.substring(divEnd + 1).replace("</div>", ""), result, cfm, classFontMap, bodyFontSize, subFormat);
                }
            } else if (html.contains("<span")) {
                v2AppendDirectChildren(html.replace("</div>", ""), result, cfm, classFontMap, bodyFontSize, subFormat);
            }
        }
        return deduplicateSpansByCoordinate(result.toString(), cfm, Integer.MAX_VALUE);
    }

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
        int searchEnd = Math.max(0, resultLines.size() - 2);
        for (int i = resultLines.size() - 1; i >= searchEnd; i--) {
            String plainText = v2ExtractPlainText(resultLines.get(i)[0]).trim();
            if (plainText.isEmpty()) continue;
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
        String eFirstNorm = (eFirstLine != null && !eFirstLine.isEmpty())
                ? normalizeForComparison(eFirstLine) : null;
        String eFirstNormNoHyphen = eFirstNorm != null ? eFirstNorm.replace("-", "") : null;
        String eFirstBeforeHyphen = (eFirstNorm != null && eFirstNorm.contains("-"))
                ? eFirstNorm.substring(0, eFirstNorm.indexOf('-')) : null;
        int matchLen = eFirstNorm != null ? Math.max(Math.min(eFirstNorm.length(), eFirstNormNoHyphen.length()) + 4, 8) : 8;

        // Pass 0: bullet page number in the first non-empty line
        for (int i = 0; i < Math.min(resultLines.size(), 4); i++) {
            String plainText = v2ExtractPlainText(resultLines.get(i)[0]).trim();
            if (plainText.isEmpty()) continue;
            if (plainText.length() <= 30 && BULLET_PAGE_NUM_PATTERN.matcher(plainText).find()) {
                return new int[]{i, i};
            }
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
                if (eFirstBeforeHyphen != null && eFirstBeforeHyphen.length() >= 2 &&
                    lineNorm.contains(eFirstBeforeHyphen)) {
                    // A page-number tail confirms the header; otherwise accept only when the
                    // header range extends beyond this line
                    if (PAGE_NUM_TAIL_PATTERN.matcher(lineNorm).find()) {
                        return new int[]{idx, v2ExtendHeaderRange(resultLines, idx, idx, matchLen, classFontSizes, mainFontSize)};
                    }
                    int headerEnd = v2ExtendHeaderRange(resultLines, idx, idx, matchLen, classFontSizes, mainFontSize);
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
                if (plainText.length() > 30 || !v2IsAllSmallFont(resultLines.get(idx)[0], classFontSizes, smallFontThreshold)) break;
                lastSmallIdx = idx;
            }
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
                if (bbox == null || inner.isEmpty()) continue;
                PuaSpanRef span = new PuaSpanRef(
                        lineIdx, matcher.start(), matcher.start(3), matcher.end(3),
                        lineHtml.substring(matcher.start(), matcher.start(3)),
                        bbox, inner, expectedCls, fontMap.get(expectedCls));
                spans.add(span);
                anyPua |= span.isPua;
            }
        }
        if (!anyPua) return lines;

        // ---------------- Pass 1: fix / consume ----------------
        for (int i = 0; i < spans.size(); i++) {
            PuaSpanRef span = spans.get(i);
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

        java.util.List<String[]> result = new java.util.ArrayList<>(lines);
        for (java.util.Map.Entry<Integer, java.util.List<PuaSpanRef>> entry : bySpansLine.entrySet()) {
            int lineIdx = entry.getKey();
            java.util.List<PuaSpanRef> lineSpans = entry.getValue();
            lineSpans.sort(new HtmlSpanComparator(1));
            StringBuilder sb = new StringBuilder(lines.get(lineIdx)[0]);
            for (PuaSpanRef span : lineSpans) {
                String newInner = span.remove ? "" : (span.replace ? span.replacement : span.plainText);
                if (span.relocatedOpenTag != null) {
                    // Rewrite full opening tag (with donor's bbox) + re-emit inner text at
                    // the PUA's position.
                    sb.replace(span.tagStart, span.textEnd, span.relocatedOpenTag + newInner);
                } else {
                    sb.replace(span.textStart, span.textEnd, newInner);
                }
            }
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
        if (currentPara == null || currentPara.length() == 0) return;
        String joined = currentPara.toString();
        // Apply deduplicateSpansByCoordinate on the inner span content
        int pTagEnd = joined.indexOf('>');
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
            if (fs == null || fs >= threshold) return false;
            hasSpan = true;
        }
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
        int effectiveMaxLen = line.length() > matchLen && PAGE_NUM_TAIL_PATTERN.matcher(line).find() ? 30 : matchLen;
        if (line.length() > effectiveMaxLen) return false;
        String lineNormNoHyphen = line.replace("-", "");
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
            sortedSlots.sort(new HtmlSpanComparator(0));
            int leadingCount = tryEdgeSubsetLength(sortedSlots, true, pageBox, edgeBand);
            int trailingCount = tryEdgeSubsetLength(sortedSlots, false, pageBox, edgeBand);
            List<SpanSlot> edgeSlots;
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
                int isLarge = (fs != null && fs >= threshold) ? 1 : 0;
                spans.add(new int[]{spanMatcher.start(), spanMatcher.end(), isLarge, text.length()});
            }
            int smallChars = 0;
            int largeChars = 0;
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
                if (next < html.length() && Character.isLowSurrogate(html.charAt(next))) {
                    if (out == null) {
                        out = new StringBuilder(html.length() + 64);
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
        return c == '\u3002' || c == '\uff01' || c == '\uff1f' || c == '\uff1b' || c == '\uff1a' || c == '.' || c == '!'
                || c == '?' || c == ';' || c == ':';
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
            this.isPua = isSinglePuaString(plainText);
        }

        public boolean isSingleCodepoint() {
            return plainText.codePointCount(0, plainText.length()) == 1;
        }
    }
}
