/*
 * Pages are painted from extracted text alone: drawPage draws each word at its box in one paint on
 * a plain background. Images, vector shapes and the fonts' own glyphs therefore never appear in
 * this stub, unlike MuPDF, which renders the full page natively.
 */
package com.artifex.mupdfdemo;

// Stand-in for MuPDF's MuPDFCore, which no registry serves: opens a plain PDF file with Apache PDFBox for page
// count, page size, outline, positioned text and a page's structured text as HTML, and draws a page as its text
// lines on a blank bitmap.
// The key arguments are not used.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

public class MuPDFCore {
    private final PDDocument mDoc;
    private final Map<Integer, TextWord[][]> mText = new LinkedHashMap<Integer, TextWord[][]>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, TextWord[][]> eldest) {
            return size() > 8;
        }
    };
    private boolean mDestroyed;

    public MuPDFCore(Context context, String path, byte[] prik, int userId, byte[] prok,
            boolean vertical, boolean flag) throws IOException {
        mDoc = Loader.loadPDF(new File(path));
    }

    public synchronized int countPages() {
        return mDestroyed ? 0 : mDoc.getNumberOfPages();
    }

    public synchronized PointF getPageSize(int page) {
        PDPage p = mDoc.getPage(page);
        PDRectangle box = p.getCropBox();
        return p.getRotation() % 180 == 0 ? new PointF(box.getWidth(), box.getHeight())
                : new PointF(box.getHeight(), box.getWidth());
    }

    public synchronized OutlineItem[] getOutline() {
        PDDocumentOutline outline = mDoc.getDocumentCatalog().getDocumentOutline();
        List<OutlineItem> items = new ArrayList<>();
        if (outline != null) addOutline(outline, 0, items);
        return items.isEmpty() ? null : items.toArray(new OutlineItem[0]);
    }

    private void addOutline(PDOutlineNode node, int level, List<OutlineItem> items) {
        for (PDOutlineItem item : node.children()) {
            int page = -1;
            try {
                PDPage p = item.findDestinationPage(mDoc);
                if (p != null) page = mDoc.getPages().indexOf(p);
            } catch (IOException e) {
                // an unresolved destination keeps page -1
            }
            items.add(new OutlineItem(level, item.getTitle(), page));
            addOutline(item, level + 1, items);
        }
    }

    /** Words of a page grouped into lines, in content order; boxes are in page points, origin top left. */
    public synchronized TextWord[][] textLines(int page) {
        TextWord[][] lines = mText.get(page);
        if (lines != null) return lines;
        final List<TextWord[]> out = new ArrayList<>();
        final List<TextWord> line = new ArrayList<>();
        try {
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String text, List<TextPosition> positions) {
                    TextWord word = new TextWord();
                    for (TextPosition tp : positions) {
                        String u = tp.getUnicode();
                        if (u == null || u.trim().isEmpty()) {
                            word = endWord(word);
                            continue;
                        }
                        float[] b = charBox(tp);
                        word.add(new TextChar(b[0], b[1], b[2], b[3], u));
                    }
                    endWord(word);
                }

                private TextWord endWord(TextWord word) {
                    if (word.w.isEmpty()) return word;
                    line.add(word);
                    return new TextWord();
                }

                @Override
                protected void writeLineSeparator() {
                    if (!line.isEmpty()) out.add(line.toArray(new TextWord[0]));
                    line.clear();
                }
            };
            stripper.setStartPage(page + 1);
            stripper.setEndPage(page + 1);
            stripper.getText(mDoc);
        } catch (IOException e) {
            return new TextWord[0][];
        }
        if (!line.isEmpty()) out.add(line.toArray(new TextWord[0]));
        lines = out.toArray(new TextWord[0][]);
        mText.put(page, lines);
        return lines;
    }

    /** A character's box from ascender to descender: 0.8 and 0.2 of the font size around the baseline. */
    private static float[] charBox(TextPosition tp) {
        float size = Math.max(tp.getFontSizeInPt(), tp.getHeight());
        return new float[] {tp.getX(), tp.getY() - size * 0.8f, tp.getX() + tp.getWidth(), tp.getY() + size * 0.2f};
    }

    /**
     * The page's structured text as HTML in the form the reflow engine reads: a style rule per font and size, the
     * page's box, one block a line, and each run of one style in the line a span with its box (page points, origin
     * top left).
     */
    public synchronized byte[] html(int page) {
        final Map<String, String> styles = new LinkedHashMap<>();
        final StringBuilder blocks = new StringBuilder();
        PDFTextStripper stripper = new PDFTextStripper() {
            final StringBuilder line = new StringBuilder();
            final StringBuilder span = new StringBuilder();
            String style;
            float[] box;

            @Override
            protected void writeString(String text, List<TextPosition> positions) {
                for (TextPosition tp : positions) {
                    String key = "font-family:\"" + tp.getFont().getName() + "\";font-size:" + tp.getFontSizeInPt() + "pt;";
                    if (!key.equals(style)) endSpan();
                    style = key;
                    float[] b = charBox(tp);
                    box = box == null ? b : new float[] {Math.min(box[0], b[0]), Math.min(box[1], b[1]),
                            Math.max(box[2], b[2]), Math.max(box[3], b[3])};
                    span.append(tp.getUnicode().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
                }
            }

            @Override
            protected void writeWordSeparator() {
                span.append(' ');
            }

            @Override
            protected void writeLineSeparator() {
                // the line's end is a space in its last span, so that lines joined into a paragraph keep their words apart
                if (style != null) span.append(' ');
                endSpan();
                if (line.length() > 0) blocks.append("<div class=\"block\"><p><div class=\"metaline\"><div class=\"line\">")
                        .append("<div class=\"cell\">").append(line).append("</div></div></div></p></div>\n");
                line.setLength(0);
            }

            private void endSpan() {
                if (style == null) return;
                String b = String.format(Locale.ROOT, "%.2f,%.2f,%.2f,%.2f", box[0], box[1], box[2], box[3]);
                line.append("<span class=\"").append(styles.computeIfAbsent(style, k -> "s" + styles.size()))
                        .append("\" data-bbox=\"").append(b).append("\" data-span-bbox=\"").append(b).append("\">")
                        .append(span).append("</span>");
                span.setLength(0);
                style = null;
                box = null;
            }

            @Override
            protected void endPage(PDPage p) {
                writeLineSeparator();
            }
        };
        stripper.setStartPage(page + 1);
        stripper.setEndPage(page + 1);
        try {
            stripper.getText(mDoc);
        } catch (IOException e) {
            blocks.setLength(0);
        }
        PointF size = getPageSize(page);
        StringBuilder html = new StringBuilder("<style>\n");
        for (Map.Entry<String, String> style : styles.entrySet()) {
            html.append("span.").append(style.getValue()).append('{').append(style.getKey()).append("}\n");
        }
        html.append("</style>\n<div class=\"page\" data-mediabox=\"0,0,").append(size.x).append(',').append(size.y)
                .append("\">\n").append(blocks).append("</div>\n");
        return html.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** One box per case-insensitive hit of text on the page; whitespace is ignored on both sides. */
    public synchronized RectF[] searchPage(int page, String text) {
        String query = text.replaceAll("\\s+", "");
        StringBuilder sb = new StringBuilder();
        List<RectF> owners = new ArrayList<>();
        for (TextWord[] line : textLines(page)) {
            for (TextWord word : line) {
                for (TextChar tc : word.chars) {
                    sb.append(tc.text);
                    for (int i = 0; i < tc.text.length(); i++) owners.add(tc);
                }
            }
        }
        List<RectF> hits = new ArrayList<>();
        String hay = sb.toString();
        for (int i = 0; !query.isEmpty() && i + query.length() <= hay.length(); i++) {
            if (!hay.regionMatches(true, i, query, 0, query.length())) continue;
            RectF box = new RectF(owners.get(i));
            for (int j = i + 1; j < i + query.length(); j++) box.union(owners.get(j));
            hits.add(box);
        }
        return hits.toArray(new RectF[0]);
    }

    /** The page as its text lines in ink on paper, at w x h pixels. */
    public Bitmap drawPage(int page, int w, int h, int paper, int ink) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(paper);
        float scale = w / getPageSize(page).x;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ink);
        for (TextWord[] line : textLines(page)) {
            for (TextWord word : line) {
                paint.setTextSize(Math.max(1f, word.height() * scale));
                canvas.drawText(word.w, word.left * scale, (word.bottom - word.height() * 0.2f) * scale, paint);
            }
        }
        return bitmap;
    }

    public List<com.fenvotix.reader.bean.Annotation> getPageAnnotations(int pageNumber) {
        return Collections.emptyList();
    }

    /**
     * Writes nothing in this stub, whereas MuPDF's core saves pending document changes to the
     * file.
     */
    public void save() {
    }

    public synchronized void onDestroy() {
        mDestroyed = true;
        mText.clear();
        try {
            mDoc.close();
        } catch (IOException e) {
            // nothing left to release
        }
    }
}
