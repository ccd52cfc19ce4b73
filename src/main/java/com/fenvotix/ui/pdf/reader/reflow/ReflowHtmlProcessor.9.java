package com.fenvotix.ui.pdf.reader.reflow;

import com.artifex.mupdfdemo.ReaderColorTheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
public class ReflowHtmlProcessor {

    /**
     * This value is shared across pages and threads and carries the last accepted body font size
     * from one processBodyOnlyV2 call to the next. resetBodyFontSizeCache restores it to 10.5.
     */
    private static volatile float sLastBodyFontSize = 10.5f;

    private static final Pattern BLOCK_PATTERN = Pattern.compile(
            "<div class=\"block\"><p>(.*?)</p></div>", Pattern.DOTALL);

    private static final Pattern SPAN_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);

    private static final Pattern STYLE_DEF_PATTERN;

    private static final Pattern STYLE_FONT_PATTERN;

    private static final Pattern CELL_CONTENT_PATTERN;

    /**
     * bbox is {x0, y0, x1, y1}. height and width are differences of those entries.
     */
    public static class LineGeometry {
        final float[] bbox;
        final int visibleChars;
        final List<float[]> spanBoxes;

        public LineGeometry(float[] bbox, int visibleChars) {
            // With no per-span boxes, the whole-line box serves as the only span box.
            this(bbox, visibleChars, Collections.singletonList(bbox));
        }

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
    }

    /**
     * start and end are offsets of the matched span tag in the line HTML. chars is the length of
     * its trimmed plain text.
     */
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

    private static final Pattern CELL_WIDTH_PATTERN = Pattern.compile("width:([\\d.]+)%");

    private static final Pattern TEXT_INDENT_PATTERN = Pattern.compile("text-indent:\\s*1em");

    private static final Pattern SPAN_BBOX_PATTERN = Pattern.compile(
            "<span class=\"(s\\d+)\" data-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final Pattern PAGE_MEDIABOX_PATTERN;

    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0;
        float mainFontSize = 0;
        float minFontSize = Float.MAX_VALUE;
        boolean hasTextIndent = false;
        boolean isBlank = false;
        boolean isImage = false;
        String imageTag = null;
        boolean isAnnotation = false;  // 以 〔 或 ︹ 开头的注释行
        boolean isEndnote = false;  // 以上标数字开头、其后 sub 文本不以接续标点开头的尾注行
        boolean isBullet = false;      // 以项目符号字符开头的行（●○◆■□•→等）
        String spanHtml = "";          // 保留 span 样式格式的文本内容
        String sourceLineHtml = "";    // 当前分组来源行 HTML
        float topY = 0;               // block 顶部 Y 坐标

        private BlockInfo() {}
    }

    /**
     * Blocks and img tags are returned interleaved in source order. One source block may yield two
     * entries when an annotation is split off.
     */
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
                // Whichever starts earlier in the source is emitted first, so images and blocks
                // keep document order.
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
                // A block with no usable line is dropped, and no BlockInfo is produced for it.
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
                    // The cell text is taken only when sub is not the first thing in the cell. A
                    // cell that starts with sub falls through to the no-sub branch and is read as
                    // a whole. Only the first sub pair is used.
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
                                // Whitespace-only spans do not lower the minimum. If no span
                                // qualifies, the minimum stays Float.MAX_VALUE and is not merged
                                // into the block.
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
                        // A cell counts as a footnote mark when its largest size is under 8 and
                        // its text is all digits. For example, "12" at size 6 becomes
                        // <sup>12</sup>. Its sizes then stay out of mainFontSize and minFontSize.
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
                            // Tags are stripped before the punctuation test. An empty sub, or one
                            // not starting with a continuation mark, makes this an endnote. "12"
                            // followed by "，…" stays body text.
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
                // Runs of two or more of │ ─ ｜ collapse to "——" first. Any single │ or ｜ left over
                // becomes ─. Reversing the order would turn "││" into "──" and keep it from being
                // seen as one run.
                block.text = textBuilder.toString().trim()
                        .replaceAll("[│─｜]{2,}", "——")
                        .replace('│', '─')
                        .replace('｜', '─');
                block.spanHtml = spanBuilder.toString().trim();
                block.cellMaxWidth = maxWidth;
                block.hasTextIndent = hasIndent;
                // A blank block skips annotation and bullet detection and is kept as is.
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
                    // Splitting happens only when the close index falls strictly inside the text,
                    // giving the annotation part first and then the body. Both parts carry plain
                    // text as spanHtml, so span styling is not kept. The body part never keeps the
                    // indent.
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
                // The body part comes first here and the trailing annotation second. The
                // annotation text is not trimmed, and it loses the indent.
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

    /**
     * A class defined more than once keeps its last size.
     */
    private static Map<String, Float> parseFontSizes(String html) {
        Map<String, Float> result = new HashMap<>();
        Matcher m = STYLE_DEF_PATTERN.matcher(html);
        while (m.find()) {
            result.put(m.group(1), Float.parseFloat(m.group(2)));
        }
        return result;
    }

    /**
     * Whitespace-only spans and spans whose bbox does not parse produce no slot.
     */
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

    /**
     * Null input or no mediabox match gives null.
     */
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
        // With no runtime map, overrides are looked up by theme key alone. Without overrides, the
        // edge zone is 0.12 and contiguity is not required.
        ReflowHeaderOverrides.Parameters ovr = runtime == null
                ? ReflowHeaderOverrides.find(themeKey)
                : ReflowHeaderOverrides.find(runtime, themeKey);
        float edgeZoneRatio = ovr != null ? ovr.edgeZoneRatio : 0.12f;
        boolean requireContiguous = ovr != null && ovr.bypassHorizontalGap;
        // These rewrites run before any parsing, so font maps, body size and blocks all see the
        // same text. Each rule maps a vertical presentation form, written as an entity or a
        // literal char, to a horizontal bracket or dash.
        html = html.replaceAll("&#xfe35;|\uFE35|\uFE35", "\uFF08");
        html = html.replaceAll("&#xfe36;|\uFE36|\uFE36", "\uFF09");
        html = html.replaceAll("&#xfe37;|\uFE37|\uFE37", "\uFF5B");
        html = html.replaceAll("&#xfe38;|\uFE38|\uFE38", "\uFF5D");
        html = html.replaceAll("&#xfe39;|\uFE39|\uFE39", "\u300A");
        html = html.replaceAll("&#xfe3a;|\uFE3A|\uFE3A", "\u300B");
        html = html.replaceAll("&#xfe3b;|\uFE3B|\uFE3B", "\u3010");
        html = html.replaceAll("&#xfe3c;|\uFE3C|\uFE3C", "\u3011");
        html = html.replaceAll("&#xfe3d;|\uFE3D|\uFE3D", "\u300A");
        html = html.replaceAll("&#xfe3e;|\uFE3E|\uFE3E", "\u300B");
        html = html.replaceAll("&#xfe3f;|\uFE3F|\uFE3F", "\u3008");
        html = html.replaceAll("&#xfe40;|\uFE40|\uFE40", "\u3009");
        html = html.replaceAll("&#xfe41;|\uFE41|\uFE41", "\u300C");
        html = html.replaceAll("&#xfe42;|\uFE42|\uFE42", "\u300D");
        html = html.replaceAll("&#xfe43;|\uFE43|\uFE43", "\u300C");
        html = html.replaceAll("&#xfe44;|\uFE44|\uFE44", "\u300D");
        html = html.replaceAll("&#xfe30;|\uFE30|\uFE19", "\u2026");
        html = html.replaceAll("&#xfe31;|\uFE31|\uFE31", "\u2014");
        html = html.replaceAll("&#x2502;|\u2502|\u2502", "\u2014");
        html = html.replaceAll("&#xff5c;|\uFF5C|\uFF5C", "\u2014");
        Map<String, Float> fontSizes = parseFontSizes(html);
        Map<String, String> fontFamilies = parseFontFamilies(html);
        float bodyFontSize = computeBodyFontSize(html, fontSizes);
        // The cached size is replaced only when this page's computed body size reaches the
        // threshold; otherwise the last accepted size is reused. With a threshold of 12, a page
        // that computes 9 gets the cached value, which starts at 10.5 and so can sit below the
        // threshold. The threshold is 10.5 only when the title contains the given text.
        float fallbackFontSize = (bookTitle != null && bookTitle.contains("正覺學報")) ? 10.5f : 12f;
        if (bodyFontSize >= fallbackFontSize) {
            sLastBodyFontSize = bodyFontSize;
        } else {
            bodyFontSize = sLastBodyFontSize;
        }
        String emStyleBlock = buildEmStyleBlock(fontSizes, bodyFontSize, pageCode);
        List<BlockInfo> blocks = parseBlocks(html, fontSizes, fontFamilies);
        // Table-of-contents pages return early with their own layout and skip the line-based body
        // builder. Only tocMode "0" flattens indents and removes duplicate entries.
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

    /**
     * The hex is lowercase with no padding, so family "F" with 0xE001 gives "F|e001".
     */
    private static String puaGlyphKey(String fontFamily, int code) {
        return fontFamily + "|" + Integer.toHexString(code);
    }

    private static boolean rangesOverlap(float start, float end, float otherStart, float otherEnd) {
        // The overlap must be strictly positive, so touching ranges such as [0,10] and [10,20]
        // give false.
        return Math.min(end, otherEnd) - Math.max(start, otherStart) > 0f;
    }

    /**
     * 将缓存的正文字号重置为默认值.
     */
    public static void resetBodyFontSizeCache() {
        sLastBodyFontSize = 10.5f;
    }

    /**
     * Only the nearest non-blank line on each side is checked, because the loop breaks after the
     * first one. A match needs strict vertical overlap and a main size in [body-0.5, body+0.5).
     * With body 12, 11.5 matches and 12.5 does not.
     */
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
                // Geometries may be shorter than dataLines. A missing entry counts as no overlap.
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

    /**
     * This holds for lines of 1 to 18 visible chars whose left edge lies past 30% of the occupied
     * width. With an occupied x range of 50..550, the left edge must exceed 200. A zero or
     * negative width yields false.
     */
    private static boolean simplifiedShortRightOffset(LineGeometry geom, float[] pageOccupiedBbox) {
        if (geom == null || geom.bbox == null || pageOccupiedBbox == null) return false;
        float pageOccupiedWidth = pageOccupiedBbox[2] - pageOccupiedBbox[0];
        if (pageOccupiedWidth <= 0f) return false;
        return geom.visibleChars >= 1 &&
                geom.visibleChars <= 18 &&
                geom.bbox[0] > pageOccupiedBbox[0] + pageOccupiedWidth * 0.30f;
    }

    /**
     * The split lands inside the last cell that opens before splitPos. The left half is closed
     * with </div>, and the right half reopens the same cell tag so both halves stay well-formed
     * cells.
     */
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

    /**
     * Only the first non-whitespace char is tested. Null, empty or all-whitespace input gives
     * false.
     */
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

    /**
     * This keeps at least one digit: "007" gives "7" and "000" gives "0".
     */
    private static String stripLeadingZeros(String value) {
        String stripped = value.replaceFirst("^0+", "");
        return stripped.isEmpty() ? "0" : stripped;
    }

    /**
     * This removes a trailing leader run and an optional page number: ASCII or fullwidth digits,
     * Roman letters, or Roman numeral chars. At least one leader char is required, so "序言……12"
     * becomes "序言" while "Chapter 12" is unchanged.
     */
    private static String stripTrailingTocLeaderAndPageNum(String text) {
        return text.replaceAll("[\\s.\uff0e\u00b7\u30fb\u2026\u2027]*[.\uff0e\u00b7\u30fb\u2026\u2027][\\s0-9\uff10-\uff19ivxlcdmIVXLCDM\\u2160-\\u217F]*$", "").trim();
    }

    private static final String[] THEME_CLASSES;

    /**
     * The theme is normalized before indexing THEME_CLASSES. Untinted themes get no class at all.
     */
    public static String themeBodyClass(int theme) {
        int clamped = ReaderColorTheme.normalize(theme);
        if (!ReaderColorTheme.isTinted(clamped)) return "";
        return "themed " + THEME_CLASSES[clamped];
    }


}
