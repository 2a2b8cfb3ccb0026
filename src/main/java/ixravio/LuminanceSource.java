/*
 * Abstract grayscale image of fixed width and height that subclasses expose as a whole byte array
 * or row by row. Rotation is off by default, and rotate90 throws unless a subclass overrides it.
 * toString turns the image into ASCII art, one character per pixel and one line per row.
 */
package ixravio;

public abstract class LuminanceSource {

    public final int width;

    public final int height;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getLuminances();

    public boolean isRotationSupported() {
        return false;
    }

    public abstract byte[] getRow(int y, byte[] row);

    public LuminanceSource rotate90() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        int width = this.width;
        byte[] row = new byte[width];
        int height = this.height;
        // A capacity of height*(width+1) fits one char per pixel plus a newline per row.
        StringBuilder sb = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            // getRow may return a different array from the one passed in, so its result is
            // reassigned and reused for the next row.
            row = getRow(y, row);
            for (int x = 0; x < width; x++) {
                // Masking with 255 turns the signed byte into 0..255. For example, byte -56
                // becomes 200, which is not below 192, so it prints as a space; below 64 prints #,
                // below 128 prints +, below 192 prints a dot.
                int luminance = row[x] & 255;
                char c = ' ';
                if (luminance < 64) {
                    c = '#';
                } else if (luminance < 128) {
                    c = '+';
                } else if (luminance < 192) {
                    c = '.';
                }
                sb.append(c);
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
