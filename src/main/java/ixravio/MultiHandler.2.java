/*
 * Groups many small roles in one class; each instance's role is fixed by its kind and by the
 * object it keeps in target. Methods cast target to the type their role expects, so calling a
 * method on an instance built for another role fails with a ClassCastException. The int
 * constructor creates a latch (kind 8), a Reed-Solomon helper (kind 11, which wraps a kind-22
 * instance holding GF256), a holder pool (kind 16) or protobuf factories. decodeDataMatrix places
 * the codewords, splits them into blocks, hands each block to correctErrors on that inner instance
 * and then parses the corrected bytes into text. Other constructors prepare a service map, a
 * keyset store or a disk-cache panel.
 */
package ixravio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lzy.imagepicker.ui.FreeCropActivity;
import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel;
import com.welnotix.mid.MidProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.crypto.NoSuchPaddingException;

import ralvetro.AuthClient;
import ralvetro.AuthViewModel;

// The rest of MultiHandler (see MultiHandler.java): its roles whose parts are not in the build yet.
// Each member goes back into MultiHandler when its role compiles. Moved: typeLabel and the account
// data screen's card detection answers (onStatusChanged, onItemsLoaded; kind 21 there).
public final class MultiHandler implements SizedImageLoader, InverseBindingListener, OnSuccessListener, OnFailureListener, OnCanceledListener, BooleanListener, ResultCallback4, Resolver, Listener2, SyncCallback, Observer2, zzwo {
    public static final Object LOCK = new Object();
    /**
     * Shared fallback factory for every instance: the default branch of the int constructor uses
     * it when the reflective lookup fails.
     */
    public static final se0 SHARED_SERIALIZER = new se0(1);
    /**
     * Role-specific state, such as a latch, a field, an inner MultiHandler, a deque, a map, a
     * factory holder, a watcher, a panel, a dialog or a stream. It is not final because
     * getOrCreateHolder and showMessageDialog replace it after construction.
     */
    public Object target;
    /**
     * Fixed at construction. Among these methods only onChange branches on it; every other method
     * relies on the type of target.
     */
    public final int kind;

    /**
     * Sets visibility 8 (View.GONE) on a view of the FreeCropActivity held in target, so the view
     * also stops taking layout space. Like any view change, it must run on the UI thread.
     */
    @Override
    public void hideProgress() {
        ((FreeCropActivity) this.target).g.setVisibility(8);
    }

    /**
     * Creates the SpacingConfig on the first call and returns that same object afterwards. The
     * cast before the null test means this works only while target is null or already a
     * SpacingConfig.
     */
    public SpacingConfig getOrCreateHolder() {
        if (((SpacingConfig) this.target) == null) {
            this.target = new SpacingConfig();
        }
        return (SpacingConfig) this.target;
    }

    @Override
    public String getId() {
        return "";
    }

    /**
     * Resolves the cache directory from the ButtonPanel that the Context constructor puts in
     * target. With a null diskCacheName the cache sits directly in getCacheDir() rather than in a
     * subfolder. A null cache directory gives null.
     */
    public p40 getDiskCache() {
        ButtonPanel buttonPanel = (ButtonPanel) this.target;
        File externalFilesDir = ((Context) buttonPanel.context).getCacheDir();
        if (externalFilesDir == null) {
            externalFilesDir = null;
        } else {
            String name = (String) buttonPanel.diskCacheName;
            if (name != null) {
                externalFilesDir = new File(externalFilesDir, name);
            }
        }
        if (externalFilesDir == null) {
            return null;
        }
        // mkdirs returns false when the directory already exists, so the second test accepts an
        // existing directory. A plain file with the same name fails both tests, and the method
        // returns null.
        if (externalFilesDir.mkdirs() || (externalFilesDir.exists() && externalFilesDir.isDirectory())) {
            p40 cache;
            // The cache is one process-wide instance guarded by the class lock. Only the first
            // successful call creates it, with that call's directory and 262144000 (250 × 1024 ×
            // 1024). Later calls get that same instance even if they name another folder.
            synchronized (p40.class) {
                if (p40.instance == null) {
                    p40.instance = new p40(externalFilesDir, 262144000);
                }
                cache = p40.instance;
            }
            return cache;
        }
        return null;
    }

    /**
     * Opens the file and passes the stream to the SizedImageLoader held in target, which does the
     * reading. A missing file throws FileNotFoundException before inputStream is set, so the
     * finally skips the close.
     */
    @Override
    public AsyncResult load(int width, int height, Object source) throws IOException {
        File file = (File) source;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            return ((SizedImageLoader) this.target).load(width, height, inputStream);
        } finally {
            if (inputStream != null) {
                // The close runs whether load returns or throws, and an error from close is
                // dropped so it cannot replace the result or the first exception.
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    // Decodes a Data Matrix symbol: reads codewords, corrects errors per block and parses the bit stream.
    public DecodedResult decodeDataMatrix(xh bitMatrix) throws LightweightException, DecodeException {
        // ByteBufferKey wraps the bit matrix and supplies the symbol version, the mapping matrix,
        // a visited grid and the module readers used below. The codewords array is sized from the
        // version's total.
        ByteBufferKey parser = new ByteBufferKey(bitMatrix);
        VersionInfo version = (VersionInfo) parser.version;
        int totalCodewords = version.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        xh matrix = (xh) parser.matrix;
        int numRows = matrix.height;
        // Placement starts at row 4, column 0 and walks the grid in diagonal stripes; offset
        // counts the codewords placed so far.
        int row = 4;
        int column = 0;
        int offset = 0;
        // Each corner pattern is read at most once. These flags stop a later pass through the same
        // position from reading it again.
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        int numColumns;
        do {
            numColumns = matrix.width;
            // Corner pattern 1 fires when the walk reaches row numRows at column 0. It takes three
            // modules from the bottom-left and five from the top of the right column, packed so
            // that the first module read ends up as bit 7. The position then steps (-2, +2), like
            // a normal diagonal step.
            if (row == numRows && column == 0 && !corner1Read) {
                int corner = parser.getModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                corner = (corner << 1) | (parser.getModule(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[offset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                int corner = parser.getModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                corner = (corner << 1) | (parser.getModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[offset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                int corner = parser.getModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                corner = (corner << 1) | (parser.getModule(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[offset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
                int corner = parser.getModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                corner = (corner << 1) | (parser.getModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                corner = (corner << 1) | (parser.getModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[offset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                // Outside the corners the anchor walks up-right and then down-left. A codeword is
                // read only where the anchor lies inside the grid and visited is not set there.
                // visited is queried as (column, row), the reverse of readByte's order.
                xh visited = (xh) parser.visited;
                // Sweep upward diagonally
                do {
                    if (row < numRows && column >= 0 && !visited.get(column, row)) {
                        codewords[offset++] = (byte) parser.readByte(row, column, numRows, numColumns);
                    }
                    row -= 2;
                    column += 2;
                } while (row >= 0 && column < numColumns);
                // Between the sweeps the anchor moves one row down and three columns right; after
                // the downward sweep it moves three rows down and one column right, which sets up
                // the next stripe. Placement ends once both row and column have left the grid.
                row += 1;
                column += 3;
                // Sweep downward diagonally
                do {
                    if (row >= 0 && column < numColumns && !visited.get(column, row)) {
                        codewords[offset++] = (byte) parser.readByte(row, column, numRows, numColumns);
                    }
                    row += 2;
                    column -= 2;
                } while (row < numRows && column >= 0);
                row += 3;
                column += 1;
            }
        } while (row < numRows || column < numColumns);
        // A codeword count different from the version's total means the grid does not fit that
        // version, so decoding stops with DecodeException.
        if (offset != version.totalCodewords) {
            throw DecodeException.create();
        }
        // payload holds the block groups and kind holds the error-correction codeword count. Every
        // block gets that same EC count plus its own group's data count.
        ArgBundle blockInfo = version.ecBlocks;
        BlockGroup[] blockGroupArr = (BlockGroup[]) blockInfo.payload;
        int totalBlocks = 0;
        for (BlockGroup blockGroup : blockGroupArr) {
            totalBlocks += blockGroup.count;
        }
        ErrorBlock[] errorBlockArr = new ErrorBlock[totalBlocks];
        int ecCodewords = blockInfo.kind;
        int numResultBlocks = 0;
        for (BlockGroup blockGroup : blockGroupArr) {
            for (int k = 0; k < blockGroup.count; k++) {
                int dataCodewords = blockGroup.perBlock;
                errorBlockArr[numResultBlocks] = new ErrorBlock(dataCodewords, new byte[ecCodewords + dataCodewords]);
                numResultBlocks++;
            }
        }
        // The first block's data count is taken as the longest. The first longer − 1 data rounds
        // fill every block, one codeword per block in turn. For example, two blocks of 5 data
        // codewords take codewords 0 to 7 here as block0[0], block1[0], block0[1] and so on, and
        // codewords 8 and 9 in the next loop.
        int longerDataCodewords = errorBlockArr[0].bytes.length - ecCodewords;
        int shorterDataCodewords = longerDataCodewords - 1;
        int rawOffset = 0;
        for (int i = 0; i < shorterDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                errorBlockArr[j].bytes[i] = codewords[rawOffset++];
            }
        }
        // Version 24 interleaves its longer blocks differently
        boolean specialVersion = version.number == 24;
        // In version 24 only the first 8 blocks get a final data codeword, because the other
        // blocks are one data codeword shorter; in every other version each block gets one.
        int numLongerBlocks = specialVersion ? 8 : numResultBlocks;
        for (int j = 0; j < numLongerBlocks; j++) {
            errorBlockArr[j].bytes[shorterDataCodewords] = codewords[rawOffset++];
        }
        int maxLength = errorBlockArr[0].bytes.length;
        // EC codewords follow, again one per block per round. In version 24 each round starts at
        // block 8 and wraps around. With 10 blocks, j = 0 fills block 8 and j = 2 fills block 0.
        // Blocks past index 7 write one position lower, because their data part is one codeword
        // shorter.
        for (int i = longerDataCodewords; i < maxLength; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                int blockIndex = specialVersion ? (j + 8) % numResultBlocks : j;
                int byteIndex = (specialVersion && blockIndex > 7) ? i - 1 : i;
                errorBlockArr[blockIndex].bytes[byteIndex] = codewords[rawOffset++];
            }
        }
        // Every placed codeword must be used exactly once while splitting into blocks; a mismatch
        // between the block layout and the placed count throws.
        if (rawOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }
        // The output array holds only data codewords; the EC codewords of each block are dropped
        // after correction.
        int totalBytes = 0;
        for (int j = 0; j < totalBlocks; j++) {
            totalBytes += errorBlockArr[j].count;
        }
        byte[] bArr = new byte[totalBytes];
        for (int j = 0; j < totalBlocks; j++) {
            ErrorBlock errorBlock = errorBlockArr[j];
            byte[] blockBytes = errorBlock.bytes;
            int numDataCodewords = errorBlock.count;
            int blockLength = blockBytes.length;
            int[] codewordInts = new int[blockLength];
            // Codewords are widened to unsigned 0–255 because Java bytes are signed; for example,
            // byte -1 becomes 255.
            for (int k = 0; k < blockLength; k++) {
                codewordInts[k] = blockBytes[k] & 255;
            }
            // The inner kind-22 instance corrects the whole block in place, using block length
            // minus data count as the number of EC codewords. A kf1 from it becomes
            // LightweightException, so callers see a single failure type.
            try {
                ((MultiHandler) this.target).correctErrors(blockBytes.length - numDataCodewords, codewordInts);
            } catch (kf1 unused) {
                throw LightweightException.getInstance();
            }
            for (int k = 0; k < numDataCodewords; k++) {
                blockBytes[k] = (byte) codewordInts[k];
            }
            // Data are re-interleaved in reading order: byte k of block j goes to k × totalBlocks
            // + j. With 2 blocks, block 0 fills positions 0, 2, 4 and block 1 fills 1, 3, 5.
            for (int k = 0; k < numDataCodewords; k++) {
                bArr[k * totalBlocks + j] = blockBytes[k];
            }
        }
        // The corrected data bytes are now read as a bit stream. sb collects the text, sb2
        // collects text that is appended after everything else, and arrayList keeps the raw Base
        // 256 segments.
        BitReaderLruCache bitReaderLruCache = new BitReaderLruCache(bArr);
        StringBuilder sb = new StringBuilder(100);
        StringBuilder sb2 = new StringBuilder(0);
        ArrayList arrayList = new ArrayList(1);
        // Decoding starts in ASCII (mode 2). The loop ends when a segment yields mode 1 or when
        // the bit stream is used up.
        int mode = 2;
        do {
            if (mode == 2) {
                // ASCII encodation, returns the next mode
                int nextMode = 6;
                // nextMode starts at 6, so a 240 codeword breaks out with mode 6. Codewords that
                // do not break out keep the loop reading ASCII.
                boolean upperShift = false;
                while (true) {
                    int oneByte = bitReaderLruCache.readBits(8);
                    // Codeword 0 is invalid in ASCII and aborts decoding.
                    if (oneByte == 0) {
                        throw DecodeException.create();
                    }
                    // Codewords 1 to 128 give one character, the value minus one: 66 gives 'A'.
                    // After a 235 upper shift, 66 gives char 193 instead.
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128;
                        }
                        sb.append((char) (oneByte - 1));
                        nextMode = 2;
                        break;
                    }
                    // Codeword 129 sets mode 1, which stops the outer loop and ends decoding.
                    if (oneByte == 129) {
                        nextMode = 1;
                        break;
                    }
                    // Codewords 130 to 229 give two digits, the value minus 130, padded with a
                    // leading zero: 135 gives "05" and 229 gives "99".
                    if (oneByte <= 229) {
                        int value = oneByte - 130;
                        if (value < 10) {
                            sb.append('0');
                        }
                        sb.append(value);
                    } else if (oneByte == 230) {
                        // Codewords 230, 231, 238, 239 and 240 leave ASCII with modes 3, 7, 5, 4
                        // and 6. The else branch converts these through
                        // FormHelpers.toZeroBasedIndex before choosing a decoder.
                        nextMode = 3;
                        break;
                    } else if (oneByte == 231) {
                        nextMode = 7;
                        break;
                    } else if (oneByte == 232) {
                        // Codeword 232 appends the group separator control character (0x1D).
                        sb.append('\u001d');
                    } else if (oneByte != 233 && oneByte != 234) {
                        // Codewords 233 and 234 produce no output. Codeword 235 arms the upper
                        // shift for the next codeword in the range 1 to 128.
                        if (oneByte == 235) {
                            upperShift = true;
                        } else if (oneByte == 236) {
                            sb.append("");
                            sb2.insert(0, "");
                        } else if (oneByte == 237) {
                            sb.append("");
                            sb2.insert(0, "");
                        } else if (oneByte == 238) {
                            nextMode = 5;
                            break;
                        } else if (oneByte == 239) {
                            nextMode = 4;
                            break;
                        } else if (oneByte == 240) {
                            break;
                        } else if (oneByte >= 242 && (oneByte != 254 || bitReaderLruCache.bitsRemaining() != 0)) {
                            throw DecodeException.create();
                        }
                    }
                    // When a codeword that stays in ASCII uses up the last bits, the mode stays 2
                    // and the outer loop then stops on the empty stream.
                    if (bitReaderLruCache.bitsRemaining() <= 0) {
                        nextMode = 2;
                        break;
                    }
                }
                mode = nextMode;
            } else {
                // The mode is turned into a segment number that selects the decoder; any segment
                // outside 2 to 6 ends in the DecodeException below.
                int segment = FormHelpers.toZeroBasedIndex(mode);
                if (segment == 2) {
                    // C40 encodation
                    int[] cValues = new int[3];
                    // C40 reads codewords in pairs, and pz.unpackTriplet splits each pair into
                    // three values. A shift set by values 0 to 2 applies only to the value that
                    // follows.
                    boolean upperShift = false;
                    int shift = 0;
                    do {
                        // With exactly one codeword left no pair can form, so C40 stops and ASCII
                        // reads the last codeword. A 254 in the first position of a pair also
                        // returns to ASCII.
                        if (bitReaderLruCache.bitsRemaining() == 8) {
                            break;
                        }
                        int firstByte = bitReaderLruCache.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        pz.unpackTriplet(firstByte, bitReaderLruCache.readBits(8), cValues);
                        for (int k = 0; k < 3; k++) {
                            int cValue = cValues[k];
                            if (shift == 0) {
                                // Values 0 to 2 select shift 1 to 3 for the next value. Values 3
                                // to 39 map through C40_BASIC, and 40 or more aborts.
                                if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    if (cValue >= 40) {
                                        throw DecodeException.create();
                                    }
                                    int c40 = pz.C40_BASIC[cValue];
                                    if (upperShift) {
                                        sb.append((char) (c40 + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) c40);
                                    }
                                }
                            } else {
                                // Shift 1 emits the character whose code is the value itself, plus
                                // 128 after an upper shift.
                                if (shift == 1) {
                                    if (upperShift) {
                                        sb.append((char) (cValue + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) cValue);
                                    }
                                } else if (shift == 2) {
                                    // Under shift 2, values 0 to 26 go through C40_SHIFT2, 27
                                    // gives the group separator and 30 arms the upper shift; 28,
                                    // 29 and 31 or more abort.
                                    if (cValue < 27) {
                                        int c40 = pz.C40_SHIFT2[cValue];
                                        if (upperShift) {
                                            sb.append((char) (c40 + 128));
                                            upperShift = false;
                                        } else {
                                            sb.append((char) c40);
                                        }
                                    } else if (cValue == 27) {
                                        sb.append('\u001d');
                                    } else if (cValue == 30) {
                                        upperShift = true;
                                    } else {
                                        throw DecodeException.create();
                                    }
                                } else if (shift == 3) {
                                    // Shift 3 adds 96, so value 1 gives 'a' (97); after an upper
                                    // shift it adds 224 instead.
                                    if (upperShift) {
                                        sb.append((char) (cValue + 224));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) (cValue + 96));
                                    }
                                } else {
                                    throw DecodeException.create();
                                }
                                // A shift lasts for exactly one value and resets here, including
                                // when that value only armed the upper shift.
                                shift = 0;
                            }
                        }
                    } while (bitReaderLruCache.bitsRemaining() > 0);
                } else if (segment == 3) {
                    // Text encodation
                    int[] cValues = new int[3];
                    // Text mode uses the same pairing and shift rules as C40 but its own tables.
                    // Under shift 3 it maps values below 32 through TEXT_SHIFT3 instead of adding
                    // 96.
                    boolean upperShift = false;
                    int shift = 0;
                    do {
                        if (bitReaderLruCache.bitsRemaining() == 8) {
                            break;
                        }
                        int firstByte = bitReaderLruCache.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        pz.unpackTriplet(firstByte, bitReaderLruCache.readBits(8), cValues);
                        for (int k = 0; k < 3; k++) {
                            int cValue = cValues[k];
                            if (shift == 0) {
                                if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    if (cValue >= 40) {
                                        throw DecodeException.create();
                                    }
                                    int textChar = pz.TEXT_BASIC[cValue];
                                    if (upperShift) {
                                        sb.append((char) (textChar + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) textChar);
                                    }
                                }
                            } else {
                                if (shift == 1) {
                                    if (upperShift) {
                                        sb.append((char) (cValue + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) cValue);
                                    }
                                } else if (shift == 2) {
                                    if (cValue < 27) {
                                        int textChar = pz.TEXT_SHIFT2[cValue];
                                        if (upperShift) {
                                            sb.append((char) (textChar + 128));
                                            upperShift = false;
                                        } else {
                                            sb.append((char) textChar);
                                        }
                                    } else if (cValue == 27) {
                                        sb.append('\u001d');
                                    } else if (cValue == 30) {
                                        upperShift = true;
                                    } else {
                                        throw DecodeException.create();
                                    }
                                } else if (shift == 3) {
                                    // Values 32 to 39 have no shift-3 entry in text mode and abort
                                    // decoding.
                                    if (cValue >= 32) {
                                        throw DecodeException.create();
                                    }
                                    int textChar = pz.TEXT_SHIFT3[cValue];
                                    if (upperShift) {
                                        sb.append((char) (textChar + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) textChar);
                                    }
                                } else {
                                    throw DecodeException.create();
                                }
                                shift = 0;
                            }
                        }
                    } while (bitReaderLruCache.bitsRemaining() > 0);
                } else if (segment == 4) {
                    // ANSI X12 encodation
                    int[] iArr2 = new int[3];
                    // ANSI X12 uses the same pair reading and exit rules but has no shifts: each
                    // of the three values maps straight to one character.
                    do {
                        if (bitReaderLruCache.bitsRemaining() == 8) {
                            break;
                        }
                        int readBits = bitReaderLruCache.readBits(8);
                        if (readBits == 254) {
                            break;
                        }
                        pz.unpackTriplet(readBits, bitReaderLruCache.readBits(8), iArr2);
                        for (int k = 0; k < 3; k++) {
                            int cValue = iArr2[k];
                            // The fixed mapping is 0 CR, 1 '*', 2 '>', 3 space; 4 to 13 add 44 (4
                            // gives '0', 13 gives '9') and 14 to 39 add 51 (14 gives 'A', 39 gives
                            // 'Z'). Values of 40 or more abort.
                            if (cValue == 0) {
                                sb.append('\r');
                            } else if (cValue == 1) {
                                sb.append('*');
                            } else if (cValue == 2) {
                                sb.append('>');
                            } else if (cValue == 3) {
                                sb.append(' ');
                            } else if (cValue < 14) {
                                sb.append((char) (cValue + 44));
                            } else if (cValue < 40) {
                                sb.append((char) (cValue + 51));
                            } else {
                                throw DecodeException.create();
                            }
                        }
                    } while (bitReaderLruCache.bitsRemaining() > 0);
                } else if (segment == 5) {
                    // EDIFACT encodation
                    loop3: while (bitReaderLruCache.bitsRemaining() > 16) {
                        // EDIFACT reads 6-bit values, four per pass, for as long as more than 16
                        // bits remain.
                        for (int i31 = 0; i31 < 4; i31++) {
                            int readBits3 = bitReaderLruCache.readBits(6);
                            // Value 31 ends EDIFACT, and the rest of a partly read byte is skipped
                            // so that ASCII resumes on a byte boundary. At bitOffset 6 it reads
                            // and drops 2 bits; at bitOffset 0 it reads nothing.
                            if (readBits3 == 31) {
                                int bitsLeft = 8 - bitReaderLruCache.bitOffset;
                                if (bitsLeft != 8) {
                                    bitReaderLruCache.readBits(bitsLeft);
                                }
                                break loop3;
                            }
                            // Values without bit 32 get bit 64 added: 1 becomes 65 ('A'), while 32
                            // stays a space.
                            if ((readBits3 & 32) == 0) {
                                readBits3 |= 64;
                            }
                            sb.append((char) readBits3);
                        }
                        if (bitReaderLruCache.bitsRemaining() <= 0) {
                            break loop3;
                        }
                    }
                } else {
                    if (segment != 6) {
                        throw DecodeException.create();
                    }
                    // Base 256 encodation
                    int codewordPosition = bitReaderLruCache.bytePosition;
                    // In Base 256 the length codeword and every data byte pass through
                    // pz.unrandomize with a position. The position starts at codewordPosition + 1
                    // for the length codeword and goes up by one for each codeword after it.
                    int readBits6 = bitReaderLruCache.readBits(8);
                    int position = codewordPosition + 2;
                    int count = pz.unrandomize(readBits6, codewordPosition + 1);
                    // A length of 0 means the segment runs to the end of the data. A length of 250
                    // or more means a second length codeword follows: unrandomized values 251 and
                    // 10 give (251 − 249) × 250 + 10 = 510.
                    if (count == 0) {
                        count = bitReaderLruCache.bitsRemaining() / 8;
                    } else if (count >= 250) {
                        count = ((count - 249) * 250) + pz.unrandomize(bitReaderLruCache.readBits(8), position);
                        position = codewordPosition + 3;
                    }
                    // A negative length aborts, and so does running out of bytes partway through
                    // the segment.
                    if (count < 0) {
                        throw DecodeException.create();
                    }
                    byte[] bArr3 = new byte[count];
                    for (int k = 0; k < count; k++) {
                        if (bitReaderLruCache.bitsRemaining() < 8) {
                            throw DecodeException.create();
                        }
                        bArr3[k] = (byte) pz.unrandomize(bitReaderLruCache.readBits(8), position);
                        position++;
                    }
                    // The raw bytes are kept as a segment and also appended as ISO-8859-1 text,
                    // which gives one char per byte.
                    arrayList.add(bArr3);
                    try {
                        sb.append(new String(bArr3, "ISO8859_1"));
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException("Platform does not support required encoding: " + e);
                    }
                }
                // After any non-ASCII segment, decoding always returns to ASCII.
                mode = 2;
            }
        } while (mode != 1 && bitReaderLruCache.bitsRemaining() > 0);
        // sb2 is appended after every segment has been decoded, so its text always ends the
        // result.
        if (sb2.length() > 0) {
            sb.append(sb2);
        }
        // The result carries the corrected data bytes, the decoded text, and the Base 256
        // segments, or null when there are none.
        return new DecodedResult(bArr, sb.toString(), arrayList.isEmpty() ? null : arrayList, null);
    }

    @Override
    public Object getCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The named providers are tried in this order and only if they are installed; the first
        // createInstance that succeeds is returned.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList providers = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Iterator it = providers.iterator();
        Exception lastException = null;
        while (true) {
            if (!it.hasNext()) {
                // Once every listed provider has failed, or none is installed, the call is made
                // with a null provider, and any exception from it reaches the caller.
                return ((CipherFactory) this.target).createInstance(algorithm, null);
            }
            Provider provider2 = (Provider) it.next();
            // An exception from a named provider is caught, and the next provider is tried.
            try {
                return ((CipherFactory) this.target).createInstance(algorithm, provider2);
            } catch (Exception e) {
                if (lastException == null) {
                    lastException = e;
                }
            }
        }
    }

    // Reed-Solomon error correction of the received codewords, in place.
    public void correctErrors(int numEcCodewords, int[] received) throws kf1 {
        // poly drops leading zero coefficients so that its degree is correct, while the
        // corrections are written into received. Positions are counted from the end of the array,
        // so both arrays address the same coefficients. An all-zero block becomes {0} and yields
        // no errors.
        int[] poly = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                poly = new int[]{0};
            } else {
                poly = new int[length - firstNonZero];
                System.arraycopy(received, firstNonZero, poly, 0, poly.length);
            }
        }
        GaloisField field = (GaloisField) this.target;
        // There is one syndrome per EC codeword: poly evaluated at expTable[generatorBase + i].
        // Each is stored in reverse order, because coefficients run from the highest degree down
        // to the constant, as the point-0 case shows by reading the last entry.
        int[] syndromeCoefficients = new int[numEcCodewords];
        boolean noError = true;
        for (int i = 0; i < numEcCodewords; i++) {
            int point = field.expTable[field.generatorBase + i];
            int evaluation;
            // At point 0 only the constant term survives. At point 1 every power is 1, so the
            // value is the XOR of all coefficients. Otherwise Horner's rule multiplies and XORs
            // one term at a time.
            if (point == 0) {
                evaluation = poly[poly.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : poly) {
                    GaloisField defaultField = GaloisField.DEFAULT;
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = poly[0];
                for (int j = 1; j < poly.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ poly[j];
                }
            }
            syndromeCoefficients[numEcCodewords - 1 - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // When every syndrome is zero the block is already a valid codeword, and received is left
        // untouched.
        if (noError) {
            return;
        }
        GaloisPoly syndrome = new GaloisPoly(field, syndromeCoefficients);
        field.getClass();
        if (numEcCodewords < 0) {
            throw new IllegalArgumentException();
        }
        // The Euclidean steps start from x^numEcCodewords (a 1 followed by numEcCodewords zeros)
        // and the syndrome polynomial. The syndrome's degree is always below numEcCodewords, so
        // the swap below always happens. The loop's own swap then puts the monomial back as the
        // dividend.
        int[] monomialCoefficients = new int[numEcCodewords + 1];
        monomialCoefficients[0] = 1;
        GaloisPoly r = new GaloisPoly(field, monomialCoefficients);
        GaloisPoly rLast = syndrome;
        if (r.degree() >= rLast.degree()) {
            GaloisPoly swap = r;
            r = rLast;
            rLast = swap;
        }
        // t tracks the error locator. It starts as 1 with tLast as 0, and each step sets t to q·t
        // + tLast.
        GaloisPoly zero = field.zeroPoly;
        GaloisPoly t = field.onePoly;
        GaloisPoly tLast = zero;
        // Extended Euclidean algorithm
        while (true) {
            GaloisPoly swap = r;
            r = rLast;
            rLast = swap;
            // The loop stops once the remainder's degree falls below half the EC count. At that
            // point rLast holds the error evaluator and t the error locator, both not yet
            // normalized. With 10 EC codewords this happens at degree 4 or less.
            if (rLast.degree() < numEcCodewords / 2) {
                break;
            }
            // A zero divisor cannot continue the division, so it fails with kf1.
            if (rLast.isZero()) {
                throw new kf1("r_{i-1} was zero");
            }
            // dltInverse is the inverse of the divisor's leading coefficient. Each pass of the
            // inner loop cancels r's leading term by subtracting scale·x^degreeDiff·rLast, and
            // adds that monomial to the quotient q.
            int dltInverse = field.inverse(rLast.getCoefficient(rLast.degree()));
            GaloisPoly q = zero;
            while (r.degree() >= rLast.degree() && !r.isZero()) {
                int degreeDiff = r.degree() - rLast.degree();
                int scale = field.multiply(r.getCoefficient(r.degree()), dltInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GaloisPoly monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    // Coefficients run from the highest degree down, so an array of length
                    // degreeDiff + 1 with only its first entry set is scale·x^degreeDiff.
                    // Likewise, padding rLast's array with degreeDiff trailing zeros multiplies it
                    // by x^degreeDiff.
                    int[] monomialTerms = new int[degreeDiff + 1];
                    monomialTerms[0] = scale;
                    monomial = new GaloisPoly(field, monomialTerms);
                }
                q = q.addOrSubtract(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GaloisField lastField = (GaloisField) rLast.field;
                GaloisPoly product;
                if (scale == 0) {
                    product = lastField.zeroPoly;
                } else {
                    int[] lastCoefficients = (int[]) rLast.coefficients;
                    int size = lastCoefficients.length;
                    int[] productCoefficients = new int[degreeDiff + size];
                    for (int k = 0; k < size; k++) {
                        productCoefficients[k] = lastField.multiply(lastCoefficients[k], scale);
                    }
                    product = new GaloisPoly(lastField, productCoefficients);
                }
                r = r.addOrSubtract(product);
            }
            q.getClass();
            GaloisField tField = (GaloisField) t.field;
            GaloisField qField = (GaloisField) q.field;
            if (!qField.equals(tField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            GaloisPoly qTimesT;
            // Multiplies q by t term by term. Addition in this field is XOR, so ^= accumulates the
            // sums.
            if (!q.isZero() && !t.isZero()) {
                int[] qCoefficients = (int[]) q.coefficients;
                int qLength = qCoefficients.length;
                int[] tCoefficients = (int[]) t.coefficients;
                int tLength = tCoefficients.length;
                int[] productCoefficients = new int[qLength + tLength - 1];
                for (int k = 0; k < qLength; k++) {
                    int qCoefficient = qCoefficients[k];
                    for (int m = 0; m < tLength; m++) {
                        productCoefficients[k + m] ^= qField.multiply(qCoefficient, tCoefficients[m]);
                    }
                }
                qTimesT = new GaloisPoly(qField, productCoefficients);
            } else {
                qTimesT = qField.zeroPoly;
            }
            GaloisPoly next = qTimesT.addOrSubtract(tLast);
            // A remainder whose degree is not below the divisor's would never finish reducing, so
            // it is rejected.
            if (r.degree() >= rLast.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            tLast = t;
            t = next;
        }
        // The locator is divided by its constant term so that sigma(0) = 1, and omega is scaled by
        // the same factor. A zero constant term cannot be normalized and fails.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new kf1("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        GaloisPoly sigma = t.scale(inverse);
        GaloisPoly omega = rLast.scale(inverse);
        // The locator's degree is the number of errors. For degree 1 the location is read off
        // directly: sigma = 1 + c·x gives location c. Otherwise every nonzero field element is
        // tried, and each root k gives location inverse(k). Fewer roots than the degree means the
        // errors cannot be located.
        int numErrors = sigma.degree();
        int[] errorLocations;
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            for (int k = 1; k < field.size && found < numErrors; k++) {
                if (sigma.evaluate(k) == 0) {
                    errorLocations[found] = field.inverse(k);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new kf1("Error locator degree does not match number of roots");
            }
        }
        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        // Each magnitude is omega(Xi⁻¹) divided by the product of (1 + Xj·Xi⁻¹) over all other
        // error locations Xj.
        for (int k = 0; k < errorCount; k++) {
            int xiInverse = field.inverse(errorLocations[k]);
            int denominator = 1;
            for (int m = 0; m < errorCount; m++) {
                if (k != m) {
                    int term = field.multiply(errorLocations[m], xiInverse);
                    // Adding 1 in this field is XOR with 1, done here by flipping bit 0: term 6
                    // becomes 7 and term 7 becomes 6.
                    if ((term & 1) == 0) {
                        term |= 1;
                    } else {
                        term &= -2;
                    }
                    denominator = field.multiply(denominator, term);
                }
            }
            errorMagnitudes[k] = field.multiply(omega.evaluate(xiInverse), field.inverse(denominator));
            // A field with a nonzero generator base needs one extra factor of Xi⁻¹ in each
            // magnitude.
            if (field.generatorBase != 0) {
                errorMagnitudes[k] = field.multiply(errorMagnitudes[k], xiInverse);
            }
        }
        // A location's log gives its distance from the last coefficient. With received length 10
        // and log 3 the correction goes to index 6; a log that reaches past the start throws kf1.
        for (int k = 0; k < errorLocations.length; k++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[k];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new kf1("Bad error location");
            }
            received[position] ^= errorMagnitudes[k];
        }
    }

    /**
     * With kind 8, target is a latch of count 1, so cancellation, failure or success each release
     * a thread waiting on it. Any later signal does nothing because the count stays at zero.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Reads the edited text and stores it in the view model's observable field. Kind 4 serves the
     * auto-pay limit field, and every other kind is treated as the receipt screen's code field, so
     * kind must match the binding held in target or the cast fails. A missing view model or field
     * silently drops the edit.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 4:
                ActivitySettingAutoPayBinding activitySettingAutoPayBinding = (ActivitySettingAutoPayBindingImpl) this.target;
                String textString = TextViewBindingAdapter.getTextString(activitySettingAutoPayBinding.limitField);
                SettingAutoPayViewModel settingAutoPayViewModel = activitySettingAutoPayBinding.viewModel;
                if (settingAutoPayViewModel != null) {
                    ObservableField<String> limit = settingAutoPayViewModel.getLimit();
                    if (limit != null) {
                        limit.set(textString);
                        return;
                    }
                    return;
                }
                return;
            default:
                SettingAutoPayReceiptBinding settingAutoPayReceiptBinding = (SettingAutoPayReceiptBindingImpl) this.target;
                String textString2 = TextViewBindingAdapter.getTextString(settingAutoPayReceiptBinding.codeCertField);
                SettingAutoPayReceiptViewModel settingAutoPayReceiptViewModel = settingAutoPayReceiptBinding.viewModel;
                if (settingAutoPayReceiptViewModel != null) {
                    ObservableField<String> codeCert = settingAutoPayReceiptViewModel.getCodeCert();
                    if (codeCert != null) {
                        codeCert.set(textString2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Failure releases the kind-8 latch in the same way as success and cancellation.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Synchronized on this instance, so it runs one at a time with the other synchronized methods.
     * The snapshot comes from the AccountWatcher that the BindingHolder constructor stored in
     * target.
     */
    public synchronized ByteBufferKey currentState() {
        return ((AccountWatcher) this.target).snapshot();
    }

    /**
     * Reads two bytes in big-endian order: 0x12 then 0x34 give 0x1234 (4660). At end of stream
     * each read returns -1, which the masks turn into all-ones bits, so two missing bytes yield
     * 65535.
     */
    public int readUnsignedShort() throws IOException {
        InputStream inputStream = (InputStream) this.target;
        int high = (inputStream.read() << 8) & 65280;
        return inputStream.read() & 255 | high;
    }

    /**
     * Takes a holder from the kind-16 deque, or creates a new one for imageSource when the deque
     * is empty. A reused holder keeps its earlier image source.
     */
    public synchronized BitmapHolder2 obtainBitmapHolder(CameraPermissionCallback imageSource) {
        BitmapHolder2 bitmapHolder2 = (BitmapHolder2) ((ArrayDeque) this.target).poll();
        if (bitmapHolder2 == null) {
            return new BitmapHolder2(imageSource);
        }
        return bitmapHolder2;
    }

    /**
     * Clears the holder's references before putting it back, so a reused holder carries nothing
     * from its previous request. The lock on this keeps the deque consistent with
     * obtainBitmapHolder.
     */
    public synchronized void recycleBitmapHolder(BitmapHolder2 bitmapHolder2) {
        bitmapHolder2.listener = null;
        bitmapHolder2.request = null;
        bitmapHolder2.result = null;
        Bitmap bitmap = bitmapHolder2.bitmap;
        // The bitmap is offered back to the pool and recycled only if the pool refuses it. A
        // bitmap passed in this way must not be used after this call.
        if (bitmap != null && !((di) bitmapHolder2.poolHolder.pool).release(bitmap)) {
            bitmap.recycle();
        }
        bitmapHolder2.bitmap = null;
        bitmapHolder2.owner = null;
        ((ArrayDeque) this.target).offer(bitmapHolder2);
    }

    public void showMessageDialog(Context context, int layoutRes, String title, String message, View.OnClickListener onClickListener) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        // Each call builds a new dialog and stores it in target, replacing the one from the
        // previous call.
        this.target = new Dialog(context, StyleIds.Dialog_Fullscreen);
        View inflate = LayoutInflater.from(context).inflate(layoutRes, null);
        ((LinearLayout) inflate.findViewById(ViewIds2.message_dialog_view)).setBackgroundColor(Color.argb(245, 0, 66, 128));
        Dialog dialog = (Dialog) this.target;
        if (dialog != null) {
            dialog.setContentView(inflate);
        }
        Dialog dialog2 = (Dialog) this.target;
        if (dialog2 != null) {
            // Neither the back button nor a touch outside closes the dialog; closing is left to
            // onClickListener on the close icon.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = (Dialog) this.target;
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = (Dialog) this.target;
        if (dialog4 != null) {
            Window window = dialog4.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both sides. The window background becomes transparent
                // (color 0), so only the inflated panel and the 0.7 dim behind it show.
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog5 = (Dialog) this.target;
        if (dialog5 != null) {
            Window window2 = dialog5.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog6 = (Dialog) this.target;
        if (dialog6 != null) {
            Window window3 = dialog6.getWindow();
            if (window3 != null) {
                window3.setDimAmount(0.7f);
            }
        }
        TextView textView = (TextView) inflate.findViewById(ViewIds2.message_title);
        TextView textView2 = (TextView) inflate.findViewById(ViewIds2.message_content);
        // A null or empty title hides the title view (8 is View.GONE) instead of showing an empty
        // line.
        if (title == null || title.length() == 0) {
            textView.setVisibility(8);
        } else {
            textView.setText(title);
        }
        Spanned spanned;
        // message is rendered as HTML: through e0.k on API 24 and later, and through the
        // single-argument Html.fromHtml on older versions.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = e0.k(message);
            VerifyUtilsKt.checkNotNullNamed(spanned, "fromHtml(...)");
        } else {
            spanned = Html.fromHtml(message);
            VerifyUtilsKt.checkNotNullNamed(spanned, "fromHtml(...)");
        }
        textView2.setText(spanned);
        ((ImageView) inflate.findViewById(ViewIds2.message_close)).setOnClickListener(onClickListener);
        // The dialog is shown only for an Activity that is not finishing. Any other context builds
        // the dialog but never shows it.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                Dialog dialog7 = (Dialog) this.target;
                if (dialog7 != null) {
                    dialog7.show();
                }
            }
        }
    }

    /**
     * A negative count skips nothing and returns 0. For example, with count 10, skip returns 4
     * (remaining 6), then 0, and the fallback read hits end of stream, so the method returns 4.
     */
    public long skipFully(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skipped = inputStream.skip(remaining);
            // skip may return 0 without reaching end of stream, so a single read tells a stall
            // apart from the end.
            if (skipped > 0) {
                remaining -= skipped;
                continue;
            }
            // skip() made no progress; fall back to reading a single byte
            if (inputStream.read() == -1) {
                break;
            }
            remaining--;
        }
        return count - remaining;
    }

    /**
     * The options are marked TYPE_THICK when BarcodeUtils.isModuleAvailable() is true and
     * TYPE_THIN otherwise, and carry the zzrb held in target.
     */
    @Override
    public zzwe zza() {
        zzrd zzrdVar = new zzrd();
        zzrdVar.zze(BarcodeUtils.isModuleAvailable() ? zzra.TYPE_THICK : zzra.TYPE_THIN);
        zzrs zzrsVar = new zzrs();
        zzrsVar.zzb((zzrb) this.target);
        zzrdVar.zzh(zzrsVar.zzc());
        return zzws.zzf(zzrdVar);
    }

    public MultiHandler(int i) {
        GaloisField galoisField;
        this.kind = i;
        switch (i) {
            // Kind 8 holds a latch of count 1 for the task-listener callbacks.
            case 8:
                this.target = new CountDownLatch(1);
                return;
            // Kind 11 wraps GF256 in a kind-22 instance; decodeDataMatrix passes each block to
            // that inner instance's correctErrors.
            case 11:
                galoisField = GaloisField.GF256;
                this.target = new MultiHandler(galoisField, 22);
                return;
            // Kind 16 starts with an empty deque that obtainBitmapHolder and recycleBitmapHolder
            // share as their pool.
            case 16:
                char[] cArr = AndroidUtils.HEX_DIGITS;
                this.target = new ArrayDeque(0);
                return;
            default: {
                yx0 descriptorFactory;
                try {
                    // Finds Tink's shaded DescriptorMessageInfoFactory by reflection so the class
                    // is optional. Any failure, such as a missing class or method, an invocation
                    // error or a wrong type, falls back to SHARED_SERIALIZER.
                    descriptorFactory = (yx0) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                    descriptorFactory = SHARED_SERIALIZER;
                }
                // The factories are kept in this order, with se0.INSTANCE first and the reflected
                // or fallback factory second.
                yx0[] messageInfoFactoryArr = {se0.INSTANCE, descriptorFactory};
                ProtoFactoryHolder protoFactoryHolder = new ProtoFactoryHolder();
                protoFactoryHolder.factories = messageInfoFactoryArr;
                Charset charset = CharsetHolder.defaultCharset;
                this.target = protoFactoryHolder;
                return;
            }
        }
    }

    /**
     * Kind 0 fills a HashMap from the ValueHolder3 elements of the set, putting each value under
     * the key ServiceKey.class.
     */
    public MultiHandler(Set set) {
        this.kind = 0;
        this.target = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ValueHolder3 valueHolder3 = (ValueHolder3) it.next();
            ((HashMap) this.target).put(ServiceKey.class, valueHolder3.value);
        }
    }

    /**
     * Kind 1 requires keysetName even though only holder.store is kept; a null name throws
     * IllegalArgumentException before anything else runs. currentState later reads the stored
     * AccountWatcher.
     */
    public MultiHandler(BindingHolder holder) {
        this.kind = 1;
        Context context = (Context) holder.context;
        String keysetName = (String) holder.keysetName;
        String prefName = (String) holder.prefName;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        if (prefName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefName, 0).edit();
        }
        this.target = (AccountWatcher) holder.store;
    }

    /**
     * Kind 18 keeps a ButtonPanel whose context and diskCacheName getDiskCache reads.
     */
    public MultiHandler(Context context) {
        this.kind = 18;
        this.target = new ButtonPanel(context, 0);
    }

    /**
     * Private; the kind-11 branch uses it to build the inner instance that holds the field.
     */
    private MultiHandler(GaloisField galoisField, int i) {
        this.kind = i;
        this.target = galoisField;
    }

}
