/*
 * Barcode reader that tries a list of format-specific readers in turn and returns the first
 * result. setHints builds that list from the hint map's possible formats and its try-harder flag.
 * decode applies the given map on each call, while decodeQuick clears the hints. Both then run
 * decodeInternal, where a reader failing with StacklessException passes control to the next one.
 */
package ixravio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class MultiFormatReader implements Loader {

    public Map hints;
    public Loader[] readers;

    /**
     * If readers is still null, nothing is tried and NotFoundException.c is thrown directly.
     */
    public final Record decodeInternal(GaloisPoly image) {
        try {
            Loader[] readers = this.readers;
            if (readers != null) {
                for (Loader reader : readers) {
                    try {
                        // Every reader gets the same hint map, cast to EnumMap. The first reader
                        // to return wins, so list order sets priority.
                        return reader.decode(image, (EnumMap) this.hints);
                    } catch (StacklessException ignored) {
                    }
                }
            }
            throw NotFoundException.c;
        } catch (Throwable thrown) {
            // Any other throwable, including NotFoundException.c, propagates unchanged through
            // rethrow, which throws it without a checked-exception declaration.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void reset() {
        // Before any setHints call there are no readers, so reset does nothing.
        Loader[] readers = this.readers;
        if (readers != null) {
            for (Loader reader : readers) {
                reader.reset();
            }
        }
    }

    @Override
    public final Record decode(GaloisPoly image, EnumMap hintMap) {
        setHints(hintMap);
        return decodeInternal(image);
    }

    @Override
    public final Record decodeQuick(GaloisPoly image) {
        setHints(null);
        return decodeInternal(image);
    }

    public final void setHints(EnumMap hintMap) {
        this.hints = hintMap;
        // Only the presence of the TRY_HARDER key counts, not its value.
        boolean tryHarder = hintMap != null && hintMap.containsKey(DecodeHintType.TRY_HARDER);
        Collection collection = hintMap == null ? null : (Collection) hintMap.get(DecodeHintType.POSSIBLE_FORMATS);
        ArrayList readerList = new ArrayList();
        if (collection != null) {
            boolean anyOneDFormat = collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.UPC_E) || collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.CODABAR) || collection.contains(BarcodeFormat.CODE_39) || collection.contains(BarcodeFormat.CODE_93) || collection.contains(BarcodeFormat.CODE_128) || collection.contains(BarcodeFormat.ITF) || collection.contains(BarcodeFormat.RSS_14) || collection.contains(BarcodeFormat.RSS_EXPANDED);
            // The one-dimensional reader goes first without TRY_HARDER and last with it. With
            // try-harder, the two-dimensional readers get the first attempt.
            if (anyOneDFormat && !tryHarder) {
                readerList.add(new MultiFormatBarcodeReader(hintMap, 0));
            }
            if (collection.contains(BarcodeFormat.QR_CODE)) {
                readerList.add(new CodeReader(2));
            }
            if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
                readerList.add(new CodeReader(0));
            }
            if (collection.contains(BarcodeFormat.AZTEC)) {
                readerList.add(new StackedReader(0));
            }
            if (collection.contains(BarcodeFormat.PDF_417)) {
                readerList.add(new StackedReader(1));
            }
            if (collection.contains(BarcodeFormat.MAXICODE)) {
                readerList.add(new CodeReader(1));
            }
            if (anyOneDFormat && tryHarder) {
                readerList.add(new MultiFormatBarcodeReader(hintMap, 0));
            }
        }
        // An empty list falls back to all readers in the same order. That happens with null hints,
        // with no POSSIBLE_FORMATS entry, or with formats none of the checks match. For example,
        // TRY_HARDER with no formats yields the readers used for QR_CODE, DATA_MATRIX, AZTEC,
        // PDF_417 and MAXICODE, then the one-dimensional reader.
        if (readerList.isEmpty()) {
            if (!tryHarder) {
                readerList.add(new MultiFormatBarcodeReader(hintMap, 0));
            }
            readerList.add(new CodeReader(2));
            readerList.add(new CodeReader(0));
            readerList.add(new StackedReader(0));
            readerList.add(new StackedReader(1));
            readerList.add(new CodeReader(1));
            if (tryHarder) {
                readerList.add(new MultiFormatBarcodeReader(hintMap, 0));
            }
        }
        // The array is replaced whole, so reset and decodeInternal see only the latest hint set.
        this.readers = (Loader[]) readerList.toArray(new Loader[readerList.size()]);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
