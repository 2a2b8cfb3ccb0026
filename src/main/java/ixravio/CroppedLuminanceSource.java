/*
 * Presents a top-left crop of a row-major 8-bit luminance buffer. The source keeps the whole
 * buffer and its full width and height, and reads rows using the full width as the step between
 * rows. Cropped rows and matrices are copied out on demand.
 */
package ixravio;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedLuminanceSource(byte[] dataInput, int dataWidthInput, int dataHeightInput, int widthIn, int heightInput) {
        super(widthIn,heightInput);
        // Only the size is checked, since the crop always starts at offset 0, the top-left corner.
        if (widthIn > dataWidthInput || heightInput > dataHeightInput) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = dataInput;
        this.dataWidth = dataWidthInput;
        this.dataHeight = dataHeightInput;
    }

    @Override
    public final byte[] getMatrix() {
        int oldDataWidth = this.dataWidth;
        int oldDataHeight = this.dataHeight;
        byte[]  currentData = this.data;
        int widthCurrent = this.width;
        int heightCurrent = this.height;
        if (widthCurrent == oldDataWidth && heightCurrent == oldDataHeight) {
                // With no crop the backing array itself is returned, so a caller that writes to it
                // also changes this source.
                return currentData;
            } else {
                int area = widthCurrent * heightCurrent;
                byte[] matrix = new byte[area];
                int inputOffset = 0;
                int yForHeight = 0;
                if (widthCurrent == oldDataWidth) {
                    // Equal widths make the cropped rows sit next to each other in the buffer, so
                    // one copy of width times height bytes is enough.
                    System.arraycopy(currentData, 0, matrix, 0, area);
                    return matrix;
                } else {
                    // With a 4x3 buffer and a 2x2 crop, the rows are read from offsets 0 and 4,
                    // two bytes each, giving a 4-byte matrix.
                    while (yForHeight < heightCurrent) {
                        int outputOffset = yForHeight * widthCurrent;
                        System.arraycopy(currentData, inputOffset, matrix, outputOffset, widthCurrent);
                        inputOffset += oldDataWidth;
                        yForHeight++;
                    }
                    return matrix;
                }
            }

    }



    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < this.height) {
            int width = this.width;
            // The caller's array is reused when it is long enough; bytes past width are left
            // untouched.
            if (row == null || row.length < width) {
                row = new byte[width];
            }

            // The row starts at y times the full buffer width, not the cropped width.
            int offset = y * this.dataWidth;
            System.arraycopy(this.data, offset, row, 0, width);
            return row;
        } else {
            throw new IllegalArgumentException(Strings.concat(y,"Requested row is outside the image: "));
        }
    }
}
