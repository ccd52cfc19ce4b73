package com.fenvotix.ui.pdf.reader.reflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Processes XHTML page content into a reflowable HTML document.
 */
public class ReflowHtmlProcessor {
    private static final String TAG = "RHP";

    // Known private-use-area glyphs remapped to standard codepoints,
    // keyed by font name and codepoint.
    private static final java.util.Map<String, Character> PUA_GLYPH_REMAP;

    static {
        PUA_GLYPH_REMAP = new java.util.HashMap<>();
        // ARKaiB5-Bold U+EEFD -> U+545E
        PUA_GLYPH_REMAP.put(puaGlyphKey("ARKaiB5-Bold", 0xEEFD), '\u545e');
    }

    /**
     * These are the bounds of the Unicode Basic Multilingual Plane private use area.
     */
    private static final int PUA_RANGE_START = 0xE000;
    private static final int PUA_RANGE_END = 0xF8FF;
    static final float PUA_DUPLICATE_MATCH_TOLERANCE_PT = 2.0f;

    /**
     * These are the values stored in HeaderFooterLines.axis.
     */
    static final int AXIS_NONE = 0;
    static final int AXIS_HORIZONTAL = 1;
    static final int AXIS_VERTICAL = 2;

    /**
     * The groups keep each detected run of line indices together. The sets give membership
     * lookups, and addDetected fills both in step, which is why isEmpty checks only the sets.
     */
    public static class HeaderFooterLines {
        final List<List<Integer>> headerGroups = new ArrayList<List<Integer>>();
        final Set<Integer> headerLines = new HashSet<Integer>();
        final List<List<Integer>> footerGroups = new ArrayList<List<Integer>>();
        final Set<Integer> footerLines = new HashSet<Integer>();
        /** Detection axis (AXIS_*). */
        int axis = AXIS_NONE;

        public boolean isEmpty() {
            return headerLines.isEmpty() && footerLines.isEmpty();
        }
    }

    /**
     * A line index already recorded as header or footer keeps that first assignment, so the two
     * sets never share an index. Only previously recorded lines are filtered, so an index repeated
     * inside group itself is kept twice. A group left empty after filtering is never added.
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

    private static void appendTocEntry(StringBuilder sb, String title, String page) {
        // matches() tests the whole title, so the toc-section class is added only when the entire
        // title fits the pattern.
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

    private static void appendTocLabel(StringBuilder sb, String label) {
        // A null or empty label emits nothing.
        if (label != null && !label.isEmpty()) {
            sb.append("<div class=\"toc-label\">").append(label).append("</div>\n");
        }
    }

    /** Whether inner lies within outer, allowing CONTAINMENT_BBOX_TOLERANCE_PT on every edge. */
    private static boolean bboxContains(float[] outer, float[] inner) {
        // Indices 0 and 1 are the low edges and 2 and 3 the high edges. With outer left 10 and the
        // 1.5pt tolerance, an inner left of 8.6 passes and 8.4 fails.
        return inner[0] >= outer[0] - CONTAINMENT_BBOX_TOLERANCE_PT
                && inner[1] >= outer[1] - CONTAINMENT_BBOX_TOLERANCE_PT
                && inner[2] <= outer[2] + CONTAINMENT_BBOX_TOLERANCE_PT
                && inner[3] <= outer[3] + CONTAINMENT_BBOX_TOLERANCE_PT;
    }

    /**
     * The boxes intersect only when both the x ranges (indices 0 and 2) and the y ranges (indices
     * 1 and 3) overlap.
     */
    private static boolean bboxesIntersect(float[] first, float[] second) {
        return rangesOverlap(first[0], first[2], second[0], second[2])
                && rangesOverlap(first[1], first[3], second[1], second[3]);
    }

    private static final Pattern BLOCK_PATTERN = Pattern.compile(
            "<div class=\"block\"><p>(.*?)</p></div>", Pattern.DOTALL);
    private static final Pattern METALINE_START_PATTERN = Pattern.compile("<div class=\"metaline\">");
    /**
     * This captures the number without the sign, for example "33.3" from "width:33.3%".
     */
    private static final Pattern CELL_WIDTH_PATTERN = Pattern.compile("width:([\\d.]+)%");
    private static final Pattern TEXT_INDENT_PATTERN = Pattern.compile("text-indent:\\s*1em");

    /**
     * The lazy content group stops at the first closing span, so a nested span ends the match
     * early.
     */
    private static final Pattern SPAN_PATTERN = Pattern.compile("<span class=\"(s\\d+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    /**
     * data-bbox must come directly after the class attribute. Group 1 is the class, 2 the box and
     * 3 the content.
     */
    private static final Pattern SPAN_BBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\" data-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final Pattern DATA_BBOX_ATTR_PATTERN = Pattern.compile("data-bbox=\"([^\"]+)\"");

    /**
     * Unlike SPAN_BBOX_PATTERN, data-span-bbox may appear anywhere after the class, as long as
     * whitespace precedes it.
     */
    private static final Pattern SPAN_SPANBBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\"[^>]*\\sdata-span-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    private static final Pattern DATA_SPAN_BBOX_ATTR_PATTERN = Pattern.compile("data-span-bbox=\"([^\"]+)\"");

    /**
     * The + needs at least one character, so an empty string does not count as punctuation-only.
     */
    private static final Pattern PUNCTUATION_ONLY = Pattern.compile(
            "^[\\u3000-\\u303F\\uFF00-\\uFFEF\\u2018-\\u201F\\u2026\\u2014\\u2015]+$");
    private static final Pattern SIMPLIFIED_TOC_LAYOUT_SPACE_PATTERN = Pattern.compile(
            "(?<=[\\p{IsHan}\\d\\uFF10-\\uFF19\u3008\u3009\uff08\uff09])\\s+(?=[\\p{IsHan}\\d\\uFF10-\\uFF19\u3008\u3009\uff08\uff09])");
    /**
     * Fullwidth digits do not match.
     */
    private static final Pattern ASCII_DIGITS_ONLY_PATTERN = Pattern.compile("^[0-9]+$");

    private static final String BASE_FONT_STACK = "\"Noto Sans CJK TC\", \"Noto Sans TC\", sans-serif";

    private static final float BODY_FONT_SIZE_THRESHOLD = 10.0f;
    private static final float DEFAULT_BODY_FONT_SIZE = 10.5f;
    /**
     * This is one static value shared by all callers across threads, and it starts at
     * DEFAULT_BODY_FONT_SIZE.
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
    /**
     * The font-size here repeats EM_HEADING.
     */
    private static final String HEADING_DIV_OPEN = "<div style=\"margin:1.5em 0 0.5em 0;font-weight:bold;font-size:1.15em;line-height:calc(var(--reflow-line-height) * 0.8333);text-align:center\">";
    private static final String LINE_SPACING_ICON_SVG = "<svg viewBox=\"0 0 24 24\" width=\"16\" height=\"16\"><line x1=\"3\" y1=\"6\" x2=\"21\" y2=\"6\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"12\" x2=\"21\" y2=\"12\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"18\" x2=\"21\" y2=\"18\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/></svg>";

    static final String RARE_GLYPH_CLASS = "rare-glyph";
    public static final String RARE_GLYPH_FONT_ASSET = "fonts/tw-sung-rare-subset.woff2";
    static final String RARE_GLYPH_FONT_FAMILY = "TWSungRare";
    static final String RARE_GLYPH_STROKE = "0.02em";
    /**
     * These codepoints lie above U+FFFF, so Java strings hold each one as a surrogate pair.
     */
    static final String RARE_GLYPH_UNICODE_RANGE = "U+212EF, U+24656, U+29C93";

    private static final Pattern PAGE_MEDIABOX_PATTERN = Pattern.compile(
            "<div class=\"page\" data-mediabox=\"([^\"]+)\">");
    /**
     * [^}]* keeps the search inside a single rule. The size must be in pt and end with ';', so
     * "span.s3{font-size:10.5pt;}" yields s3 and 10.5.
     */
    private static final Pattern STYLE_DEF_PATTERN = Pattern.compile(
            "span\\.(s\\d+)\\{[^}]*font-size:([\\d.]+)pt;");
    private static final Pattern STYLE_FONT_PATTERN = Pattern.compile(
            "span\\.(s\\d+)\\{[^}]*font-family:\"([^\"]+)\"");
    private static final Pattern CELL_CONTENT_PATTERN = Pattern.compile(
            "<div class=\"cell\"[^>]*>(.*?)</div>", Pattern.DOTALL);
    private static final Pattern HTML_TAG_PATTERN = Pattern.compile("<[^>]+>");
    /**
     * Only hexadecimal character references match; decimal and named entities do not.
     */
    private static final Pattern HTML_ENTITY_PATTERN = Pattern.compile("&#x([0-9a-fA-F]+);");
    private static final Pattern SECTION_HEADER_PATTERN = Pattern.compile(
            "^第[一二三四五六七八九十百千\\d]+[章節目品篇]");
    private static final Pattern STYLE_BLOCK_PATTERN = Pattern.compile(
            "<style[^>]*>.*?</style>", Pattern.DOTALL);

    private static final Pattern V2_HEADER_FOOTER_PATTERN = Pattern.compile(
            "(\u7b2c\\s*[0-9\uff10-\uff19]+\\s*[\u9801\u671f])|(www\\.[a-zA-Z0-9\\-]+\\.[a-zA-Z0-9.]+)");

    private static final Pattern V2_HEADER_FOOTER_START_PATTERN = Pattern.compile(
            "^(\u90aa\u7bad\u56c8\u8a9e|\u6b63\u89ba\u96fb\u5b50\u5831|\u9023\u8f09)");

    private static final Pattern V2_SENTENCE_PUNCT_PATTERN = Pattern.compile(
            "[\u3002\uff1f\uff01\uff0c\uff1b]");

    private static final Pattern V2_ALIGN_RIGHT_NUM_PATTERN = Pattern.compile(
            "[0-9\uff10-\uff19]+$");

    private static final Pattern V2_FOOTNOTE_START_PATTERN = Pattern.compile(
            "^[0-9\uff10-\uff19]+");

    /**
     * The value must not start with 0 followed by a non-digit. So "text-indent:1em" matches, while
     * "text-indent:0;" and "text-indent:0.5em" do not.
     */
    private static final Pattern V2_TEXT_INDENT_CHECK = Pattern.compile(
            "text-indent:\\s*(?!0[^\\d])");

    // --- Theme CSS ---

    static final int POCKET_BOOK_CATEGORY = 3;

    /**
     * Index 0 means no theme class. The other four names match those in ALL_THEME_CLASSES_JS and
     * the selectors in THEME_CSS.
     */
    private static final String[] THEME_CLASSES =
            {"", "theme-charcoal", "theme-gray", "theme-sepia", "theme-paper"};

    static final String ALL_THEME_CLASSES_JS = "'themed','theme-charcoal','theme-gray','theme-sepia','theme-paper'";

    private static final String THEME_CSS =
            "body.theme-charcoal { --theme-bg: #262628; --theme-fg: #FFFFFF; --theme-fg-dim: #A3A3A8; --theme-fg-note: #CDCDD2; --theme-line: #6E6E73; --theme-btn-bg: rgba(58,58,62,0.92); --theme-btn-active: rgba(90,100,112,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.35; }\n"
            + "body.theme-gray { --theme-bg: #4A4A4D; --theme-fg: #EBEBF5; --theme-fg-dim: #BDBDC6; --theme-fg-note: #D6D6DF; --theme-line: #8E8E94; --theme-btn-bg: rgba(92,92,96,0.92); --theme-btn-active: rgba(110,122,136,0.98); --theme-mark-alpha: 0.6; --theme-search-alpha: 0.45; }\n"
            + "body.theme-sepia { --theme-bg: #000000; --theme-fg: #D9C7A3; --theme-fg-dim: #9A8C70; --theme-fg-note: #C4B391; --theme-line: #5C5442; --theme-btn-bg: rgba(38,34,28,0.92); --theme-btn-active: rgba(70,62,48,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.3; }\n"
            + "body.theme-paper { --theme-bg: #F0E2CA; --theme-fg: #34281D; --theme-fg-dim: #7A6A55; --theme-fg-note: #4E4030; --theme-line: #C4B394; --theme-btn-bg: rgba(240,226,202,0.92); --theme-btn-active: rgba(220,203,172,0.98); --theme-mark-alpha: 0.4; --theme-search-alpha: 0.5; }\n";

    private static final Pattern PAGE_NUM_TAIL_PATTERN = Pattern.compile("[\\uFF10-\\uFF19\\d]+\\s*$");
    private static final Pattern BULLET_PAGE_NUM_PATTERN = Pattern.compile("\u2022\\s*\\d+\\s*\u2022");
    /**
     * A run of three or more periods counts as a leader; DASH_LEADER_PATTERN needs five or more
     * dashes.
     */
    private static final Pattern DOT_LEADER_PATTERN = Pattern.compile("\\.{3,}");
    private static final Pattern MIDDLE_DOT_LEADER_PATTERN = Pattern.compile("\u00b7{3,}");
    private static final Pattern DASH_LEADER_PATTERN = Pattern.compile("-{5,}");
    private static final Pattern FULLWIDTH_PAGE_NUM_PATTERN = Pattern.compile(
            "[\u5e8f\u9644]?(?:[\\uFF10-\\uFF19]+|[\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u25cb\u3007]+)\\s*$");
    /**
     * Whitespace must come before the digits, so "Intro 12" yields group 1 = "12" while "Intro12"
     * does not match.
     */
    private static final Pattern HALFWIDTH_PAGE_NUM_PATTERN = Pattern.compile("\\s+(\\d+)\\s*$");
    private static final Pattern STANDALONE_PAGE_NUM_PATTERN = Pattern.compile(
            "^[\\u5E8F\\u9644]?(?:[\\uFF10-\\uFF19]+|[\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u25cb\u3007]+)$");
}
