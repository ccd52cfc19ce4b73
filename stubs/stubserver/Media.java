// Stand-in for the e-book backend: generated cover PNGs and small text PDFs for the stub server.
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

final class Media {

    private static final PDType1Font BOLD = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
    private static final PDType1Font PLAIN = new PDType1Font(Standard14Fonts.FontName.HELVETICA);

    private Media() {
    }

    static byte[] png(String hex, String title, String sub) throws IOException {
        BufferedImage img = new BufferedImage(300, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color bg = Color.decode(hex);
        g.setColor(bg);
        g.fillRect(0, 0, 300, 420);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        boolean dark = bg.getRed() * 299 + bg.getGreen() * 587 + bg.getBlue() * 114 < 128000;
        g.setColor(dark ? Color.WHITE : Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        int y = 120;
        for (String line : wrap(title, 16)) {
            g.drawString(line, 24, y);
            y += 36;
        }
        if (sub != null) {
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 18));
            g.drawString(sub, 24, 380);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] pdf(String title, String author, String intro, int pages) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            for (int p = 1; p <= pages; p++) {
                PDPage page = new PDPage(PDRectangle.A5);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    // the running header: the title in capitals, in small type at the top of every page
                    cs.setFont(PLAIN, 9);
                    cs.newLineAtOffset(40, 575);
                    cs.showText(ascii(title).toUpperCase(Locale.ROOT));
                    cs.setFont(BOLD, 18);
                    cs.newLineAtOffset(0, -35);
                    cs.showText(ascii(title));
                    cs.setFont(PLAIN, 12);
                    cs.newLineAtOffset(0, -24);
                    cs.showText("by " + ascii(author));
                    cs.newLineAtOffset(0, -36);
                    List<String> lines = wrap("Chapter " + p + ". " + ascii(intro) + " " + ascii(intro), 48);
                    for (String line : lines) {
                        cs.showText(line);
                        cs.newLineAtOffset(0, -16);
                    }
                    cs.newLineAtOffset(0, -380 + 16 * lines.size());
                    cs.showText("Page " + p + " of " + pages);
                    cs.endText();
                }
            }
            // the table of contents: one entry per page, "Chapter N"
            PDDocumentOutline outline = new PDDocumentOutline();
            doc.getDocumentCatalog().setDocumentOutline(outline);
            for (int p = 0; p < pages; p++) {
                PDOutlineItem item = new PDOutlineItem();
                item.setTitle("Chapter " + (p + 1));
                item.setDestination(doc.getPage(p));
                outline.addLast(item);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    private static String ascii(String s) {
        return s == null ? "" : s.replaceAll("[^\\x20-\\x7E]", "?");
    }

    private static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split("\\s+")) {
            if (line.length() > 0 && line.length() + word.length() + 1 > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        return lines;
    }
}
