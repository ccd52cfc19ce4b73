/*
 * Drives the old reader's activities in the androidebook package, so their view ids come from that
 * package's R. The web screen is checked through the shadow WebView's last loaded URL and its
 * close button. The PDF screen gets a three-page document written with PDFBox to a temporary file
 * and waits until the page image view carries the "OK" tag.
 */
package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tw.org.ralvomex.app.androidebook.PdfActivity;
import tw.org.ralvomex.app.androidebook.WebActivity;

/** Old reader jobs: its web page shows the account page and closes from its button; a PDF opens with its pages drawn. */
@RunWith(RobolectricTestRunner.class)
public class OldReaderTest extends AppTest {
    @Test
    public void webPageShowsTheAccountPageAndClosesFromItsButton() throws InterruptedException {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView page = web.findViewById(tw.org.ralvomex.app.androidebook.R.id.webView1);
        // The URL is loaded during setup, so it can be read right away without waiting.
        assertEquals("https://www.ebook-vendor.example/mobile/account/register", shadowOf(page).getLastLoadedUrl());
        web.findViewById(tw.org.ralvomex.app.androidebook.R.id.button21).performClick();
        // The wait covers a finish that runs from posted work rather than inside performClick.
        assertTrue(waitUntil(web::isFinishing));
    }

    @Test
    public void pdfOpensWithItsPagesDrawn() throws IOException, InterruptedException {
        File pdf = File.createTempFile("old-reader", ".pdf");
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                doc.addPage(new PDPage());
            }
            // The file is written before the try block closes the document, so the reader opens a
            // complete file.
            doc.save(pdf);
        }
        // the extras the old shelf's readPDF gives
        Intent intent = new Intent().putExtra("pdfPath", pdf.getPath()).putExtra("dirSn", 7).putExtra("w", 400).putExtra("h", 800);
        PdfActivity reader = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> {
            // The image view is added only once the page is set up, so it can be null for the
            // first rounds of the wait.
            View page = reader.rela.findViewById(tw.org.ralvomex.app.androidebook.R.id.image);
            return page != null && "OK".equals(page.getTag());   // the page's image is drawn
        }));
    }
}
