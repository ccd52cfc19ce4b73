package com.fenvotix.ui.pdf.reader.reflow;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringUtils;

public class ReflowHtmlProcessor {

    public static class BlockInfo {
        String text = "";
        float cellMaxWidth = 0;
        float mainFontSize = 0;
        /**
         * Starts at the float maximum so the first size seen becomes the minimum.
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

    /**
     * Returns a text offset that splits the spans so the target spans form one contiguous run at
     * the left or right end. Returns -1 if no span is a target, the run touches neither end, the
     * run has gaps, or every span is a target. SpanSlot does not override equals, so membership is
     * by identity.
     */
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
        // A run covering every span leaves nothing to split off.
        if (atLeft && atRight) return -1;
        // Targets on the left are cut after the last target; targets on the right are cut before
        // the first one.
        if (atLeft) return spans.get(lastTarget).end;
        return spans.get(firstTarget).start;
    }

    // Returns the index in srcText just past the bracket that closes every bracket still open
    // after normText followed by srcText, or srcText's length if none does.
    private static int findClosingBracketEnd(String normText, String srcText) {
        char[] opens  = {'︵','﹁','︹','︻','︽','（','〔','【','《','〈','“'};
        char[] closes = {'︶','﹂','︺','︼','︾','）','〕','】','》','〉','”'};
        int[] stack = new int[opens.length];

        // Counts from normText only prime the stack. A close with no matching open is ignored
        // rather than driven below zero.
        for (int i = 0; i < normText.length(); i++) {
            char c = normText.charAt(i);
            for (int j = 0; j < opens.length; j++) {
                // Each character belongs to at most one pair, so the scan stops at its first
                // match. Pairs are counted separately, and crossed nesting is not checked.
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
                    // The check runs on any close once every count is zero. With normText "（" and
                    // srcText "a）b", this returns 2.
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
            // On equal counts the earlier cluster wins. An empty list yields null.
            if (best == null || c.totalChars > best.totalChars) best = c;
        }
        return best;
    }

    /**
     * Returns the inclusive block range {first, last} of the page header, or null if none is
     * found.
     */
    private static int[] findPageHeaderRange(List<BlockInfo> blocks, String pdfPageHeader) {
        int startBlock = 0;
        while (startBlock < blocks.size() && blocks.get(startBlock).isBlank) startBlock++;

        if (startBlock < blocks.size()) {
            String headText = blocks.get(startBlock).text.trim();
            // A short first non-blank block that matches the bullet page-number pattern is the
            // header by itself, before the pdfPageHeader text is consulted.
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
        // The limit is at least 8. For a normalized header "ab-12", it is max(min(5, 4) + 4, 8) =
        // 8.
        int maxMergeLen = Math.max(Math.min(normHeader.length(), strippedHeader.length()) + 4, 8);

        for (int i = 0; i < blocks.size(); i++) {
            if (blocks.get(i).isBlank) continue;
            StringBuilder merged = new StringBuilder();
            int nonBlankCount = 0;
            for (int j = i; j < blocks.size(); j++) {
                if (blocks.get(j).isBlank) continue;
                nonBlankCount++;
                // At most four non-blank blocks are merged from each start block.
                if (nonBlankCount > 4) break;
                String blockNorm = normalizeForComparison(blocks.get(j).text);
                if (blockNorm.length() > maxMergeLen) break;
                merged.append(blocks.get(j).text);
                String mergedNorm = normalizeForComparison(merged.toString());
                if (mergedNorm.length() > 30) break;
                String strippedMerged = mergedNorm.replace("-", "");

                // Dashes are also stripped on both sides, so a header split at its dash still
                // matches.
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

                    // A prefix match with no page-number tail counts only if later blocks extend
                    // the range past j.
                    int end = extendHeaderRange(blocks, i, j, maxMergeLen);
                    if (end > j) {
                        return new int[]{i, end};
                    }
                }
            }
        }
        return null;
    }

    private static final Pattern BULLET_PAGE_NUM_PATTERN;

    private static final Pattern PAGE_NUM_TAIL_PATTERN;

    // Nearest later non-PUA single-codepoint span in another font that sits on the same spot.
    private static PuaSpanRef findRedrawDonor(List<PuaSpanRef> refs, int index) {
        PuaSpanRef target = refs.get(index);
        PuaSpanRef best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = index + 1; i < refs.size(); i++) {
            PuaSpanRef candidate = refs.get(i);
            // The donor must be a live, non-PUA, single-codepoint span in a different font.
            // Objects.equals treats two null families as the same font.
            if (!candidate.remove && !candidate.isPua && candidate.isSingleCodepoint()
                    && !isRedrawFiller(candidate.plainText)
                    && !Objects.equals(candidate.fontFamily, target.fontFamily)) {
                float dist = centerDist(target.bbox, candidate.bbox);
                // The strict comparison keeps the earlier candidate when distances tie.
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
        // A paragraph that is only whitespace is still cleared, but it emits nothing.
        if (paragraph.length() == 0) return;
        String content = paragraph.toString().trim();
        if (!content.isEmpty()) {
            // The annotation class takes precedence over footnote when both flags are set.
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
        // A null map or a missing font key both count as too small.
        if (fontSizes == null) return false;
        Float size = fontSizes.get(fontKey);
        return size != null && size >= minSize;
    }

    public static class LineCluster {
        final List<Integer> lineIndices = new ArrayList<>();
        float lo, hi;
        int totalChars;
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

}
