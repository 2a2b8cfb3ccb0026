/*
 * Packs variable-width LZW codes least-significant-bit first into bytes and writes them out as
 * blocks, each preceded by its byte count. writeCode appends one code and emits whole bytes as
 * they fill. It then widens the code size once nextCode passes maxCode, up to 12 bits, or resets
 * the size after a clear. The EOF code also flushes leftover bits and the partial block.
 */
package ixravio;

import java.io.IOException;
import java.io.OutputStream;

public final class LzwEncoder {
    public int[] bitMasks;
    public byte[] pixelBuffer;
    public int ClearCode;
    public int EOFCode;
    public int bitCount;
    public boolean clear;
    public int codeSize;
    public int curPixel;
    public int[] hashTable;
    public int nextCode;
    public int initCodeSize;
    public int maxCode;
    public int[] pTab;
    public int packetLength;
    public byte[] packetBuffer;
    public int pixelCount;
    public int accumulator;

    public final void writeCode(OutputStream outs, int code) throws IOException {
        // Keeps only the bitCount pending low bits before the new code is placed above them. For
        // example, with 3 pending bits and a 9-bit code, bitCount becomes 12, one byte is written
        // and 4 bits stay pending.
        this.accumulator = this.accumulator & this.bitMasks[this.bitCount];
        int bits = this.bitCount;
        if (bits > 0) {
            this.accumulator |= code << bits;
        } else {
            this.accumulator = code;
        }
        this.bitCount = bits + this.codeSize;
        while (this.bitCount >= 8) {
            byte[] buffer = this.packetBuffer;
            int position = this.packetLength;
            int newLength = position + 1;
            this.packetLength = newLength;
            buffer[position] = (byte) (this.accumulator & 255);
            // A block is written once 254 bytes have gathered, as a length byte followed by the
            // data.
            if (newLength >= 254 && newLength > 0) {
                outs.write(newLength);
                outs.write(this.packetBuffer, 0, this.packetLength);
                this.packetLength = 0;
            }
            this.accumulator >>= 8;
            this.bitCount -= 8;
        }
        if (this.nextCode > this.maxCode || this.clear) {
            if (this.clear) {
                this.maxCode = (1 << this.initCodeSize) - 1;
                this.codeSize = this.initCodeSize;
                this.clear = false;
            } else {
                int newCodeSize = this.codeSize + 1;
                this.codeSize = newCodeSize;
                // At 12 bits the width is capped by setting maxCode to 4096 instead of 4095.
                if (newCodeSize == 12) {
                    this.maxCode = 4096;
                } else {
                    this.maxCode = (1 << newCodeSize) - 1;
                }
            }
        }
        if (code == this.EOFCode) {
            // The final partial byte is emitted too, since bitCount may be below 8 here.
            while (this.bitCount > 0) {
                byte[] flushBuffer = this.packetBuffer;
                int flushPosition = this.packetLength;
                int flushLength = flushPosition + 1;
                this.packetLength = flushLength;
                flushBuffer[flushPosition] = (byte) (this.accumulator & 255);
                if (flushLength >= 254 && flushLength > 0) {
                    outs.write(flushLength);
                    outs.write(this.packetBuffer, 0, this.packetLength);
                    this.packetLength = 0;
                }
                this.accumulator >>= 8;
                this.bitCount -= 8;
            }
            int remaining = this.packetLength;
            if (remaining > 0) {
                outs.write(remaining);
                outs.write(this.packetBuffer, 0, this.packetLength);
                this.packetLength = 0;
            }
        }
    }
}
