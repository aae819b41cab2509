// Stand-in for iText pdfHTML's HtmlConverter (com.itextpdf.html2pdf), not used for its licence: only the members this app calls, done with OpenPDF.
package com.itextpdf.html2pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.html.simpleparser.ImageProvider;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HtmlConverter {

    private HtmlConverter() {
    }

    /**
     * Writes html as a PDF to out and closes out. An image that cannot be loaded is left blank.
     */
    public static void convertToPdf(String html, OutputStream out) throws IOException {
        Map<String, Object> providers = new HashMap<>();
        providers.put("img_provider", (ImageProvider) (src, attrs, chain, doc) -> loadImage(src));
        Document document = new Document(PageSize.A4);
        // OpenPDF reports its errors unchecked; they are handed on as IOException, the first one
        // winning
        IOException failure = null;
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            // the simple parser does not know style blocks and would print them as text
            String body = html.replaceAll("(?is)<style[^>]*>.*?</style>", "");
            List<Element> elements =
                    HTMLWorker.parseToList(new StringReader(body), null, providers);
            for (Element element : elements) {
                document.add(element);
            }
        } catch (RuntimeException e) {
            failure = new IOException(e);
        }
        try {
            document.close();
        } catch (RuntimeException e) {
            if (failure == null) {
                failure = new IOException(e);
            }
        } finally {
            out.close();
        }
        if (failure != null) {
            throw failure;
        }
    }

    private static Image loadImage(String src) {
        try {
            return Image.getInstance(src);
        } catch (IOException | RuntimeException e) {
            // one white pixel, scaled by the tag's width and height
            return Image.getInstance(1, 1, 1, 8, new byte[]{(byte) 0xFF});
        }
    }
}
