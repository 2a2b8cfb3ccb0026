package stubserver;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * The card recognition stand-in's reading (card-recognition, tv-card-recognition). No OCR engine
 * can be had here, so a card photo is read from the text it carries in its JPEG comment (COM
 * segment): one printed field a line, its label, a colon and its value, as "姓名: 王小明",
 * "統一編號: A123456789", "出生: 19900101", "條碼: A123456789", "序號: 0123456789" on an ID card, or
 * "Name: ANNA BERG", "ID No: AC12345678", "Birth: 19900315", "Expiry: 20351231" on a resident
 * card's machine-readable side; or from the same text in a QR code printed on the card, which the card
 * detection screen's cropped photo (a new JPEG, without the comment) keeps. Without that text the member
 * record the upload names is read.
 */
final class CardText {
    private CardText() {}

    /** The fields of the card in the photo's comment or its QR code, or null when the photo carries no text. */
    static JsonObject read(byte[] jpeg) {
        String text = comment(jpeg);
        if (text == null) text = printedCode(jpeg);
        if (text == null) return null;
        JsonObject card = empty();
        for (String line : text.split("\\R")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String label = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
            String field = switch (label) {
                case "姓名", "Name" -> "name";
                case "統一編號", "ID No" -> "idNo";
                case "出生", "Birth" -> "birthDate";
                case "條碼", "Barcode" -> "barcode";
                case "序號", "Serial" -> "seqNo";
                case "有效期限", "Expiry" -> "expiryDate";
                case "住址", "Address" -> "address";
                default -> null;
            };
            if (field != null) card.addProperty(field, value);
        }
        return card;
    }

    /** What the member's record holds of the card (a resident's name is its English one); empty fields without one. */
    static JsonObject fromMember(JsonObject u) {
        JsonObject card = empty();
        if (u == null) return card;
        boolean resident = "R".equals(str(u, "certificateType"));
        card.addProperty("name", str(u, resident ? "userNameE" : "userName"));
        card.addProperty("idNo", str(u, "idNo"));
        card.addProperty("birthDate", str(u, "birthDate"));
        card.addProperty("address", str(u, "address"));
        if (!resident) card.addProperty("barcode", str(u, "idNo"));
        return card;
    }

    private static JsonObject empty() {
        return obj("name", "", "idNo", "", "address", "", "barcode", "", "seqNo", "", "birthDate", "", "expiryDate", "");
    }

    /** Whether the upload is a JPEG or PNG image. */
    static boolean isImage(byte[] b) {
        return b != null && b.length > 3 && ((b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 || (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
    }

    /**
     * The text of the QR code printed on the card in the photo (zxing reads it), as the card detection screen's
     * cropped photo carries it; null without one.
     */
    static String printedCode(byte[] photo) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
            if (image == null) return null;
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
            for (BinaryBitmap bitmap : new BinaryBitmap[]{new BinaryBitmap(new HybridBinarizer(source)), new BinaryBitmap(new GlobalHistogramBinarizer(source))}) {
                try {
                    return new QRCodeReader().decode(bitmap, Map.of(DecodeHintType.CHARACTER_SET, "UTF-8", DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
                } catch (ReaderException e) {
                    // the other binarizer may read it
                }
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The text of the JPEG's first comment segment (0xFFFE), read up to the image data; null without one. */
    static String comment(byte[] jpeg) {
        if (jpeg == null || jpeg.length < 4 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) return null;
        int i = 2;
        while (i + 4 <= jpeg.length && (jpeg[i] & 0xFF) == 0xFF) {
            int marker = jpeg[i + 1] & 0xFF;
            int length = ((jpeg[i + 2] & 0xFF) << 8) | (jpeg[i + 3] & 0xFF);
            if (marker == 0xFE) return new String(jpeg, i + 4, Math.min(length - 2, jpeg.length - i - 4), StandardCharsets.UTF_8);
            if (marker == 0xDA || length < 2) return null;
            i += 2 + length;
        }
        return null;
    }
}
