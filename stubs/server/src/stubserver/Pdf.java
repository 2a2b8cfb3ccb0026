package stubserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Builds the images and PDFs the server hands out (power of attorney, affidavit, tax bill) from the record's
 * data with PDFBox: a title, one line per field, then the record's images, one page each. Text
 * uses a TrueType font of the machine (stub.server.font names one with CJK glyphs); characters the
 * font lacks are printed as '?'.
 */
final class Pdf {
    private static final String[] FONTS = {System.getProperty("stub.server.font", ""),
            "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf", "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"};

    private Pdf() {}

    static byte[] make(String title, List<String> lines, List<byte[]> images) {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDFont font = font(doc);
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            PDPageContentStream text = new PDPageContentStream(doc, page);
            float y = 800;
            text.beginText();
            text.setFont(font, 16);
            text.newLineAtOffset(50, y);
            text.showText(printable(font, title));
            text.setFont(font, 11);
            for (String line : lines) {
                if ((y -= 18) < 50) {
                    text.endText();
                    text.close();
                    page = new PDPage(PDRectangle.A4);
                    doc.addPage(page);
                    text = new PDPageContentStream(doc, page);
                    text.beginText();
                    text.setFont(font, 11);
                    text.newLineAtOffset(50, y = 800);
                } else {
                    text.newLineAtOffset(0, -18);
                }
                text.showText(printable(font, line));
            }
            text.endText();
            text.close();
            for (byte[] image : images) {
                PDImageXObject img;
                try {
                    img = PDImageXObject.createFromByteArray(doc, image, "image");
                } catch (IOException | IllegalArgumentException notAnImage) {
                    continue;
                }
                PDPage p = new PDPage(PDRectangle.A4);
                doc.addPage(p);
                float scale = Math.min(495f / img.getWidth(), 740f / img.getHeight());
                try (PDPageContentStream c = new PDPageContentStream(doc, p)) {
                    c.drawImage(img, 50, 800 - img.getHeight() * scale, img.getWidth() * scale, img.getHeight() * scale);
                }
            }
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A plain ad banner: one solid colour per name, the name written on it. */
    static byte[] banner(String name) {
        BufferedImage img = new BufferedImage(720, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.55f, 0.75f)));
        g.fillRect(0, 0, 720, 300);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString(name.replaceAll("\\.[a-z]+$", ""), 40, 170);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static PDFont font(PDDocument doc) {
        for (String path : FONTS) {
            if (path.isEmpty() || !path.endsWith(".ttf") || !new File(path).isFile()) continue;
            try {
                return PDType0Font.load(doc, new File(path));
            } catch (IOException unusable) {
                // try the next one
            }
        }
        return new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    }

    private static String printable(PDFont font, String s) {
        StringBuilder b = new StringBuilder();
        s.codePoints().forEach(cp -> {
            String ch = new String(Character.toChars(cp));
            try {
                font.encode(ch);
                b.append(ch);
            } catch (IOException | IllegalArgumentException missing) {
                b.append('?');
            }
        });
        return b.toString();
    }
}
