/*
 * Builds an ordered list of one-dimensional barcode readers from the POSSIBLE_FORMATS hint, and
 * decodeRow returns the result of the first reader that decodes the row. An instance built with
 * mode 0 holds the general list, and an instance built with mode 1 holds only EanUpcReader
 * variants and sits inside the general list as a single entry. The mode chosen in the constructor
 * must match how decodeRow and reset treat the readers array, since the mode 1 path casts it to
 * OneDReader[]. The mode 1 path also rewrites EAN-13 results that start with 0 as UPC-A when the
 * hints allow it.
 */
package ixravio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class MultiFormatBarcodeReader extends BarcodeReader {
    /**
     * Chooses both the reader set built in the constructor and the decode path: 1 selects the
     * EAN/UPC family, and decodeRow handles 0 as the general list.
     */
    public final int mode;
    public final BarcodeReader[] readers;

    public MultiFormatBarcodeReader(EnumMap map, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                Collection possibleFormats = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
                // True whenever the hint key is present, whatever its value; it reaches the Code
                // 39 reader only when formats are listed, because the fallback below builds that
                // reader with false.
                boolean assumeCode39CheckDigit = map != null && map.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
                ArrayList readers = new ArrayList();
                if (possibleFormats != null) {
                    // Any of the four EAN/UPC formats adds one nested mode 1 reader, which then
                    // picks its own variants from the same map.
                    if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                            possibleFormats.contains(BarcodeFormat.UPC_A) ||
                            possibleFormats.contains(BarcodeFormat.EAN_8) ||
                            possibleFormats.contains(BarcodeFormat.UPC_E)) {
                        readers.add(new MultiFormatBarcodeReader(map, 1));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                        readers.add(new Code39Reader(assumeCode39CheckDigit));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                        readers.add(new Code93Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                        readers.add(new Code128Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.ITF)) {
                        readers.add(new ItfReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                        readers.add(new CodabarReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                        readers.add(new RssFourteenReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                        readers.add(new RssExpandedReader());
                    }
                }
                // Runs when no hint was given or none of the listed formats matched, so the
                // general list is never empty; the order here is the order decodeRow tries the
                // readers.
                if (readers.isEmpty()) {
                    readers.add(new MultiFormatBarcodeReader(map, 1));
                    readers.add(new Code39Reader(false));
                    readers.add(new CodabarReader());
                    readers.add(new Code93Reader());
                    readers.add(new Code128Reader());
                    readers.add(new ItfReader());
                    readers.add(new RssFourteenReader());
                    readers.add(new RssExpandedReader());
                }
                this.readers = (BarcodeReader[]) readers.toArray(
                        new BarcodeReader[readers.size()]);
                return;
            case 1:
                Collection possibleFormats2 = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
                ArrayList readers2 = new ArrayList();
                if (possibleFormats2 != null) {
                    // The variant built with 3 is added only when EAN_13 is absent, because EAN-13
                    // results starting with 0 can be turned into UPC-A in decodeRow.
                    if (possibleFormats2.contains(BarcodeFormat.EAN_13)) {
                        readers2.add(new EanUpcReader(0));
                    } else if (possibleFormats2.contains(BarcodeFormat.UPC_A)) {
                        readers2.add(new EanUpcReader(3));
                    }
                    if (possibleFormats2.contains(BarcodeFormat.EAN_8)) {
                        readers2.add(new EanUpcReader(2));
                    }
                    if (possibleFormats2.contains(BarcodeFormat.UPC_E)) {
                        readers2.add(new EanUpcReader(1));
                    }
                }
                // The fallback leaves out the variant built with 3; UPC-A codes come back through
                // the EAN-13 conversion in decodeRow.
                if (readers2.isEmpty()) {
                    readers2.add(new EanUpcReader(0));
                    readers2.add(new EanUpcReader(2));
                    readers2.add(new EanUpcReader(1));
                }
                this.readers = (OneDReader[]) readers2.toArray(
                        new OneDReader[readers2.size()]);
                return;
        }
    }

    @Override
    public Record decodeRow(int rowNumber, CompactBitSet row, Map hints)
            throws NotFoundException {
        switch (mode) {
            case 0:
                // The first success wins, and a StacklessException from one reader just moves on
                // to the next, so list order sets priority when several readers could match.
                for (BarcodeReader reader : readers) {
                    try {
                        return reader.decodeRow(rowNumber, row, hints);
                    } catch (StacklessException re) {
                        // continue with the next reader in the list
                    }
                }

                break;
            default:
                // The row is converted once, and the same array is handed to every variant instead
                // of each reader converting it again.
                int[] startGuardPattern = OneDReader.toIntArray(row);

                for (OneDReader reader : (OneDReader[]) readers) {
                    Record result;
                    try {
                        result = reader.decodeRowAt(rowNumber, row, startGuardPattern, hints);
                    } catch (StacklessException re) {
                        continue;
                    }
                    // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
                    // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
                    // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
                    // Individually these are correct and their readers will both read such a code
                    // and correctly call it EAN-13, or UPC-A, respectively.
                    //
                    // In this case, if UPC-A may be returned, we'd like to call it
                    // a UPC-A code. The EAN-13 reader "thinks" it sees a code with a leading 0
                    // in this case, so we return the UPC-A representation instead.
                    boolean ean13MayBeUPCA =
                            result.options == BarcodeFormat.EAN_13 &&
                                    result.name.charAt(0) == '0';
                    // Read from the per-call hints, not from the constructor map; with no hints or
                    // no POSSIBLE_FORMATS entry, UPC-A may be returned.
                    Collection possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                    boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

                    // Example: EAN-13 text 0123456789012 becomes UPC-A text 123456789012, keeping
                    // the other fields of the original result.
                    if (ean13MayBeUPCA && canReturnUPCA) {
                        Record resultUPCA = new Record(result.name.substring(1),
                                result.data,
                                result.items,
                                BarcodeFormat.UPC_A);
                        // Attributes are copied only when the original has a map; otherwise the
                        // new record keeps whatever its constructor set.
                        EnumMap map = (EnumMap) result.attributes;
                        if (map != null) {
                            resultUPCA.attributes = map;
                        }
                        result = resultUPCA;
                    }
                    return result;
                }
                break;
        }
        // Reached only after every reader in the list has failed.
        throw NotFoundException.INSTANCE;
    }

    @Override
    public void reset() {
        switch (mode) {
            case 0:
                for (BarcodeReader reader : readers) {
                    reader.reset();
                }
                return;
            default:
                for (OneDReader reader : (OneDReader[]) readers) {
                    reader.getClass();
                }
                return;
        }
    }

}
