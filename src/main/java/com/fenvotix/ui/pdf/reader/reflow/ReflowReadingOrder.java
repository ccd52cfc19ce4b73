/*
 * Decides whether a page's lines were emitted out of reading order and, if so, builds a
 * permutation. computeOrder parses each line's HTML into a LineBox from its spans' data-span-bbox
 * values and takes the median line thickness as the scale. It asks needsReorder whether a
 * substantive line jumps backward into another column. If so, it groups lines into columns with
 * assignColumns and sorts each column along the line axis. Panel lines and lines with no visible
 * text keep their positions, and a single visible span without a usable box leaves the page
 * unordered.
 */
package com.fenvotix.ui.pdf.reader.reflow;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 依各行 span 的 data-span-bbox 幾何判定直排頁的行是否需要重排閱讀次序，並算出重排結果。
 */
final class ReflowReadingOrder {

    private ReflowReadingOrder() {}

    /**
     * 一行的外框幾何與可見文字。
     *
     * <p>readingMode 為 2 時列軸為 x、行軸為 y；其餘為列軸 y、行軸 x。
     */
    public static final class LineBox {
        final float x0, y0, x1, y1;
        final String text;

        public LineBox(float x0, float y0, float x1, float y1, String text) {
            this.x0 = x0;
            this.y0 = y0;
            this.x1 = x1;
            this.y1 = y1;
            this.text = text;
        }

        /** 列軸上的中點。 */
        public float crossCenter(int readingMode) {
            return readingMode == 2 ? (x0 + x1) / 2f : (y0 + y1) / 2f;
        }

        /** 列軸上的厚度。 */
        public float crossThickness(int readingMode) {
            return readingMode == 2 ? x1 - x0 : y1 - y0;
        }

        /** 行軸上的終點。 */
        public float mainHi(int readingMode) {
            return readingMode == 2 ? y1 : x1;
        }

        /** 行軸上的起點。 */
        public float mainLo(int readingMode) {
            return readingMode == 2 ? y0 : x0;
        }

        /** 閱讀座標：越小越先讀；readingMode 為 2 時取列中點的負值。 */
        public float readingPos(int readingMode) {
            // In mode 2 columns run right to left: a line centered at x=500 gets -500 and is read
            // before one at x=300, which gets -300.
            float center = crossCenter(readingMode);
            return readingMode == 2 ? -center : center;
        }
    }

    /** 列中點相差超過此倍數的中位行厚即分到下一欄。 */
    static final float SAME_COLUMN_FACTOR = 0.5f;

    /** 可見文字不超過此字數的行不作為跳欄依據。 */
    static final int OVERLAY_MAX_CHARS = 2;

    /** 閱讀座標倒退超過此倍數的中位行厚即視為跳欄。 */
    static final float JUMP_FACTOR = 1.5f;

    /**
     * Group 1 is the box text and group 2 is everything up to the first closing span tag. The
     * attribute must be preceded by whitespace.
     */
    private static final Pattern SPAN_WITH_SPAN_BBOX = Pattern.compile(
            "<span[^>]*\\sdata-span-bbox=\"([^\"]+)\"[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final Pattern SPAN_ANY = Pattern.compile(
            "<span[^>]*>(.*?)</span>", Pattern.DOTALL);

    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /** 十進位或十六進位的數值字元引用。 */
    private static final Pattern NUMERIC_ENTITY =
            Pattern.compile("&#(?:[xX]([0-9a-fA-F]+)|([0-9]+));");

    /** 有可見文字的 span 缺少或帶有無法解析的 data-span-bbox 時，parseLine 回傳此值。 */
    static final LineBox MISSING = new LineBox(0f, 0f, 0f, 0f, "");

    /** 該行文字是否已包含在閱讀序列中較前的某一行內。 */
    private static boolean appearsEarlier(List<Integer> reading, List<LineBox> lines, int j) {
        int idx = reading.get(j);
        String text = lines.get(idx).text;
        for (int earlier = 0; earlier < j; earlier++) {
            // This uses substring containment, not equality, so a line whose text sits inside any
            // earlier line in the sequence counts as repeated.
            if (lines.get(reading.get(earlier)).text.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** 依列中點把各行分欄，回傳以行號為索引的欄次。 */
    public static int[] assignColumns(List<Integer> reading, List<LineBox> lines, int readingMode, float tol) {
        // Each center is compared with the previous line's center, not with the column's first
        // line. With tol 12 (gap limit 6), centers 100, 104 and 115 give columns 0, 0 and 1, and a
        // run of small steps can keep widening one column. Indices not in reading stay at column
        // 0.
        ArrayList<Integer> ordered = new ArrayList<>(reading);
        ordered.sort(new LineIndexComparator(readingMode, lines));
        int[] colOf = new int[lines.size()];
        float sameColumn = tol * SAME_COLUMN_FACTOR;
        int column = 0;
        float prevCenter = Float.NaN;
        for (int idx : ordered) {
            float center = lines.get(idx).crossCenter(readingMode);
            if (!Float.isNaN(prevCenter) && center - prevCenter > sameColumn) {
                column++;
            }
            colOf[idx] = column;
            prevCenter = center;
        }
        return colOf;
    }

    public static int compareCrossCenter(List lines, int readingMode, Integer idx1, Integer idx2) {
        return compareByCrossCenter(lines, readingMode, idx1, idx2);
    }

    /**
     * 計算各行的閱讀次序重排；不需重排或幾何無法使用時回傳 null。
     */
    public static int[] computeOrder(List<String> lines, int readingMode, Set<Integer> panels) {
        if (readingMode != 2
                && readingMode != 1) {
            return null;
        }
        List<Integer> reading = new ArrayList<>();
        // Filled with null so lineBoxes stays indexed by original line number; only indices that
        // enter reading receive a box.
        ArrayList<LineBox> lineBoxes = new ArrayList<>(Collections.nCopies(lines.size(), null));
        for (int i = 0; i < lines.size(); i++) {
            // Panel lines are never parsed and keep their original slot in the returned order.
            if (panels.contains(i)) {
                continue;
            }
            LineBox box = parseLine(lines.get(i));
            // One line with an unboxed visible span abandons the whole page, because that line has
            // no geometry to place it by.
            if (box == MISSING) {
                return null;
            }
            if (box != null) {
                lineBoxes.set(i, box);
                reading.add(i);
            }
        }
        if (reading.size() < 2) {
            return null;
        }
        float tol = medianThickness(reading, lineBoxes, readingMode);
        // A non-positive median means no line has positive thickness, which leaves no scale for
        // the column and jump thresholds.
        if (tol <= 0f || !needsReorder(reading, lineBoxes, readingMode, tol)) {
            return null;
        }
        int[] colOf = assignColumns(reading, lineBoxes, readingMode, tol);
        // 先依欄次排，同欄內依行軸起點排。
        ArrayList<Integer> sorted = new ArrayList<>(reading);
        // Columns are numbered in ascending cross-center order, so mode 2 reverses them to read
        // the highest-x column first.
        boolean flip = readingMode == 2;
        sorted.sort((Comparator<Integer>) (first, second) -> {
            int colFirst = colOf[first];
            int colSecond = colOf[second];
            if (colFirst != colSecond) {
                return flip ? Integer.compare(colSecond, colFirst) : Integer.compare(colFirst, colSecond);
            }
            return Float.compare(lineBoxes.get(first).mainLo(readingMode), lineBoxes.get(second).mainLo(readingMode));
        });
        // An unchanged sequence needs no permutation, so the caller gets null as in every other
        // no-reorder case.
        if (sorted.equals(reading)) {
            return null;
        }
        int[] order = new int[lines.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        for (int i = 0; i < reading.size(); i++) {
            order[reading.get(i)] = sorted.get(i);
        }
        return order;
    }

    private static int compareByCrossCenter(List lines, int readingMode,
            Integer idx1, Integer idx2) {
        return Float.compare(((LineBox) lines.get(idx1)).crossCenter(readingMode),
                ((LineBox) lines.get(idx2)).crossCenter(readingMode));
    }

    /** 各行列軸厚度（只計正值）的中位數；沒有時為 0。 */
    private static float medianThickness(List<Integer> reading, List<LineBox> lines, int readingMode) {
        // For an even count this takes the upper middle: thicknesses 10, 12, 14 and 20 give 14.
        ArrayList<Float> thicknesses = new ArrayList<>(reading.size());
        for (int idx : reading) {
            float thickness = lines.get(idx).crossThickness(readingMode);
            if (thickness > 0f) {
                thicknesses.add(thickness);
            }
        }
        if (thicknesses.isEmpty()) {
            return 0f;
        }
        java.util.Collections.sort(thicknesses);
        return thicknesses.get(thicknesses.size() / 2);
    }


    /**
     * 判定現有行序是否出現跳欄。
     *
     * <p>閱讀座標倒退超過 JUMP_FACTOR 倍行厚時：兩行在行軸上不重疊即回傳 false；
     * 重疊且該行不是短行或重複行，則記為需要重排。
     */
    public static boolean needsReorder(List<Integer> reading, List<LineBox> lines, int readingMode,
            float tol) {
        // prev is the last line that was neither an overlay nor repeated, so short and repeated
        // lines never become the reference. A backward step with no overlap on the line axis
        // returns false for the whole page at once, even when a short or repeated line makes that
        // step. Example in mode 1 with tol 12 (jump 18): prev is centered at y=300 and the next
        // line at y=280, 20 back. Their x ranges 50–400 and 60–380 overlap by 320, so the page is
        // marked for reordering.
        float jump = tol * JUMP_FACTOR;
        LineBox prev = null;
        boolean separatedColumn = false;
        for (int idx = 0; idx < reading.size(); idx++) {
            LineBox line = lines.get(reading.get(idx));
            boolean overlay = codePointLength(line.text) <= OVERLAY_MAX_CHARS;
            boolean repeated = !overlay && appearsEarlier(reading, lines, idx);
            if (prev != null && prev.readingPos(readingMode) - line.readingPos(readingMode) > jump) {
                float overlap = Math.min(prev.mainHi(readingMode), line.mainHi(readingMode))
                        - Math.max(prev.mainLo(readingMode), line.mainLo(readingMode));
                if (overlap <= 0f) {
                    return false;
                }
                if (!overlay && !repeated) {
                    separatedColumn = true;
                }
            }
            if (!overlay && !repeated) {
                prev = line;
            }
        }
        return separatedColumn;
    }

    /** 解析「x0,y0,x1,y1」；格式不符時回傳 null。 */
    private static float[] parseBox(String box) {
        // Exactly four comma-separated parts are required; trim allows spaces around each number.
        String[] parts = box.split(",");
        if (parts.length != 4) {
            return null;
        }
        float[] values = new float[4];
        for (int i = 0; i < 4; i++) {
            try {
                values[i] = Float.parseFloat(parts[i].trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return values;
    }

    /**
     * 解析一行 HTML 的外框與可見文字。
     *
     * <p>沒有可見文字的 span 時回傳 null；有 span 缺少可用的外框時回傳 {@link #MISSING}。
     */
    public static LineBox parseLine(String line) {
        if (line == null || line.isEmpty()) {
            return null;
        }
        float x0 = Float.MAX_VALUE;
        float y0 = Float.MAX_VALUE;
        float x1 = -Float.MAX_VALUE;
        float y1 = -Float.MAX_VALUE;
        int spanCount = 0;
        int boxedCount = 0;
        StringBuilder text = new StringBuilder();
        Matcher m = SPAN_WITH_SPAN_BBOX.matcher(line);
        // A span with no visible text is skipped before its box is parsed, so a malformed box on
        // an empty span does not make the line MISSING.
        while (m.find()) {
            String rawText = visibleText(m.group(2));
            if (rawText.isEmpty()) {
                continue;
            }
            float[] box = parseBox(m.group(1));
            if (box == null) {
                return MISSING;
            }
            // The line's box is the union of the boxes of its visible spans, and its text joins
            // their texts in document order.
            x0 = Math.min(x0, box[0]);
            y0 = Math.min(y0, box[1]);
            x1 = Math.max(x1, box[2]);
            y1 = Math.max(y1, box[3]);
            text.append(rawText);
            boxedCount++;
        }
        // A second pass counts every span with visible text, boxed or not. A mismatch with
        // boxedCount means some visible span lacks data-span-bbox.
        Matcher any = SPAN_ANY.matcher(line);
        while (any.find()) {
            if (!visibleText(any.group(1)).isEmpty()) {
                spanCount++;
            }
        }
        if (spanCount == 0) {
            return null;
        }
        if (boxedCount != spanCount) {
            return MISSING;
        }
        return new LineBox(x0, y0, x1, y1, text.toString());
    }

    /**
     * Strips tags, decodes numeric references and turns &nbsp; into a space, then removes all
     * whitespace, so text comparisons ignore spacing. Other named entities stay literal.
     */
    private static String visibleText(String html) {
        // A reference that overflows int or names an invalid code point is skipped by continue.
        // appendReplacement then never consumes it, so it stays as literal text, while &#65;
        // becomes A.
        String s = TAG.matcher(html).replaceAll("");
        // 數值字元引用→其字元。
        Matcher n = NUMERIC_ENTITY.matcher(s);
        StringBuffer decoded = new StringBuffer();
        while (n.find()) {
            int cp;
            try {
                cp = n.group(1) != null ? Integer.parseInt(n.group(1), 16) : Integer.parseInt(n.group(2));
            } catch (NumberFormatException e) {
                continue;
            }
            if (!Character.isValidCodePoint(cp)) {
                continue;
            }
            n.appendReplacement(decoded, Matcher.quoteReplacement(new String(Character.toChars(cp))));
        }
        n.appendTail(decoded);
        // &nbsp; is replaced after numeric decoding, and the final whitespace removal also drops
        // spaces that came from references such as &#32;.
        return decoded.toString().replace("&nbsp;", " ").replaceAll("\\s+", "");
    }

    /** codePointCount 對 surrogate pair 算一字符。 */
    private static int codePointLength(String text) {
        return text.codePointCount(0, text.length());
    }
}
