/*
 * Finds a square bullseye target in an image, reads the orientation and mode bits that ring it,
 * and resamples the symbol into a square grid. detect runs the whole process. It estimates a
 * centre with CornerDetector, or with diagonal findEdge walks when that throws. It then walks
 * outward ring by ring with findEdge and compareColorRun, and reads each side of the bullseye with
 * sampleBits. detect writes compact, nbCenterLayers, shift, nbLayers and nbDataBlocks, and
 * getDimension and the final sampling read them, so getDimension gives a usable value only after
 * detect has set them.
 */
package ixravio;

public final class AztecDetector {
    /**
     * Four 12-bit orientation patterns, one for each quarter turn; the index of the entry that
     * matches the sampled corner bits becomes shift.
     */
    public static final int[] ROTATION_CODES = {3808, 476, 2107, 1799};
    public boolean compact;
    public final xh image;
    public int nbCenterLayers;
    public int nbDataBlocks;
    public int nbLayers;
    public int shift;

    public AztecDetector(xh image) {
        this.image = image;
    }

    /**
     * Scales both diagonals of the four-corner shape about their own midpoints by newSide/oldSide
     * and keeps the corner order 0..3. The ratio has a factor of 2 in its divisor because each
     * offset is taken from the midpoint, which is half a diagonal away. Example: oldSide 7 and
     * newSide 10 give a ratio of 10/14, so a corner 7 units from the midpoint moves to 10 units
     * from it. Corners 0 and 2 share one midpoint, and corners 1 and 3 share another.
     */
    public static rj1[] extendCorners(rj1[] corners, float oldSide, float newSide) {
        float ratio = newSide / (oldSide * 2.0f);
        rj1 corner0 = corners[0];
        rj1 corner2 = corners[2];
        float centerX02 = (corner0.a + corner2.a) / 2.0f;
        float centerY02 = (corner0.b + corner2.b) / 2.0f;
        float offsetX02 = (corner0.a - corner2.a) * ratio;
        float offsetY02 = (corner0.b - corner2.b) * ratio;
        rj1 result0 = new rj1(centerX02 + offsetX02, centerY02 + offsetY02);
        rj1 result2 = new rj1(centerX02 - offsetX02, centerY02 - offsetY02);
        rj1 corner1 = corners[1];
        rj1 corner3 = corners[3];
        float centerX13 = (corner1.a + corner3.a) / 2.0f;
        float centerY13 = (corner1.b + corner3.b) / 2.0f;
        float offsetX13 = (corner1.a - corner3.a) * ratio;
        float offsetY13 = ratio * (corner1.b - corner3.b);
        return new rj1[]{result0, new rj1(centerX13 + offsetX13, centerY13 + offsetY13), result2, new rj1(centerX13 - offsetX13, centerY13 - offsetY13)};
    }

    /**
     * Returns the resampled grid with its outer corners, or throws w11.c when any of these
     * happens: the ring count is not 5 or 7, a corner falls outside the image, no orientation
     * pattern matches, or error correction of the mode words fails. When mirrored is set, corners
     * 0 and 2 are swapped before sampling, which reverses the order in which the sides are read.
     */
    public final nc detect(boolean mirrored) throws w11 {
        xh bitMatrix = this.image;
        rj1 pointA;
        rj1 pointB;
        rj1 pointC;
        rj1 pointD;
        try {
            rj1[] found = new CornerDetector(bitMatrix).detect();
            pointA = found[0];
            pointB = found[1];
            pointC = found[2];
            pointD = found[3];
        } catch (w11 e) {
            // Fall back to scanning outwards from the middle of the image
            int midX = bitMatrix.a / 2;
            int midY = bitMatrix.b / 2;
            pointA = findEdge(new BlockGroup(midX + 7, midY - 7, 1), false, 1, -1).toPoint();
            pointB = findEdge(new BlockGroup(midX + 7, midY + 7, 1), false, 1, 1).toPoint();
            pointC = findEdge(new BlockGroup(midX - 7, midY + 7, 1), false, -1, 1).toPoint();
            pointD = findEdge(new BlockGroup(midX - 7, midY - 7, 1), false, -1, -1).toPoint();
        }
        // First centre estimate, the mean of the four corners found. The second pass runs
        // detection again, seeded with this point, so the bullseye walk starts from a refined
        // centre.
        int centerX = NumberUtils.round((pointA.a + pointD.a + pointB.a + pointC.a) / 4.0f);
        int centerY = NumberUtils.round((pointA.b + pointD.b + pointB.b + pointC.b) / 4.0f);
        try {
            rj1[] found = new CornerDetector(bitMatrix, 15, centerX, centerY).detect();
            pointA = found[0];
            pointB = found[1];
            pointC = found[2];
            pointD = found[3];
        } catch (w11 e) {
            pointA = findEdge(new BlockGroup(centerX + 7, centerY - 7, 1), false, 1, -1).toPoint();
            pointB = findEdge(new BlockGroup(centerX + 7, centerY + 7, 1), false, 1, 1).toPoint();
            pointC = findEdge(new BlockGroup(centerX - 7, centerY + 7, 1), false, -1, 1).toPoint();
            pointD = findEdge(new BlockGroup(centerX - 7, centerY - 7, 1), false, -1, -1).toPoint();
        }
        int ringCenterX = NumberUtils.round((pointA.a + pointD.a + pointB.a + pointC.a) / 4.0f);
        int ringCenterY = NumberUtils.round((pointA.b + pointD.b + pointB.b + pointC.b) / 4.0f);
        // All four pins start on the same centre pixel. Each iteration moves them diagonally to
        // the far corner of the next ring, alternating colour and beginning with true.
        BlockGroup pinA = new BlockGroup(ringCenterX, ringCenterY, 1);
        this.nbCenterLayers = 1;
        BlockGroup pinB = pinA;
        BlockGroup pinC = pinB;
        BlockGroup pinD = pinC;
        boolean color = true;
        int lastDY;
        int lastDX;
        int lastAY;
        int lastAX;
        // Walk outwards ring by ring until the bullseye pattern stops
        while (true) {
            int layers = this.nbCenterLayers;
            // lastA and lastD keep the previous ring's A and D corners, and pinB and pinC advance
            // only after the checks pass. So on any break, the four bullseye corners all come from
            // the last accepted ring.
            lastDY = pinD.y;
            lastDX = pinD.x;
            lastAY = pinA.y;
            lastAX = pinA.x;
            // Nine rings is the cap; after the loop, any count other than 5 or 7 is rejected.
            if (layers >= 9) {
                break;
            }
            pinA = findEdge(pinA, color, 1, -1);
            BlockGroup nextB = findEdge(pinB, color, 1, 1);
            BlockGroup nextC = findEdge(pinC, color, -1, 1);
            pinD = findEdge(pinD, color, -1, -1);
            // From the third ring on, the A–D diagonal must grow in step with the ring number. The
            // ratio is newDiagonal*n / (oldDiagonal*(n+2)) and must lie within 0.75..1.25.
            // Example: n = 3, an old diagonal of 30 and a new one of 50 give 150/150 = 1.
            if (this.nbCenterLayers > 2) {
                int diffX = pinD.x - pinA.x;
                int diffY = pinD.y - pinA.y;
                float outerDistance = (float) Math.sqrt(diffY * diffY + diffX * diffX) * this.nbCenterLayers;
                int lastDiffX = lastDX - lastAX;
                int lastDiffY = lastDY - lastAY;
                double ratio = outerDistance / ((float) Math.sqrt(lastDiffY * lastDiffY + lastDiffX * lastDiffX) * (this.nbCenterLayers + 2));
                if (ratio < 0.75d || ratio > 1.25d) {
                    break;
                }
                // These points sit 3 pixels inside each new corner. The four lines between them
                // must each be dominated by the same colour: compareColorRun must be non-zero and
                // equal on every side. Otherwise the ring is not a clean square and the walk
                // stops.
                BlockGroup cornerA = new BlockGroup(pinA.x - 3, pinA.y + 3, 1);
                BlockGroup cornerB = new BlockGroup(nextB.x - 3, nextB.y - 3, 1);
                BlockGroup cornerC = new BlockGroup(nextC.x + 3, nextC.y - 3, 1);
                BlockGroup cornerD = new BlockGroup(pinD.x + 3, pinD.y + 3, 1);
                int c = compareColorRun(cornerD, cornerA);
                if (c == 0 || compareColorRun(cornerA, cornerB) != c || compareColorRun(cornerB, cornerC) != c || compareColorRun(cornerC, cornerD) != c) {
                    break;
                }
            }
            // Rings alternate colour, so the next findEdge looks for the other colour.
            color = !color;
            this.nbCenterLayers++;
            pinC = nextC;
            pinB = nextB;
        }
        int layers = this.nbCenterLayers;
        if (layers != 5 && layers != 7) {
            throw w11.c;
        }
        // Five rings mean the compact form and seven the full form. This choice fixes the side
        // length, the bit layout of the mode message and the dimension formula.
        this.compact = layers == 5;
        // The half-pixel offsets push each integer corner outward to the outer edge of its pixel.
        rj1[] bullseye = {new rj1(lastAX + 0.5f, lastAY - 0.5f), new rj1(pinB.x + 0.5f, pinB.y + 0.5f), new rj1(pinC.x - 0.5f, pinC.y + 0.5f), new rj1(lastDX - 0.5f, lastDY - 0.5f)};
        int bullseyeSide = layers * 2;
        // The measured bullseye spans 2n-3 modules. Extending it to 2n modules reaches the layer
        // that sampleBits reads; for compact (n = 5) that is 7 to 10.
        rj1[] extended = extendCorners(bullseye, bullseyeSide - 3, bullseyeSide);
        if (mirrored) {
            rj1 swap = extended[0];
            extended[0] = extended[2];
            extended[2] = swap;
        }
        if (!isInside(extended[0]) || !isInside(extended[1]) || !isInside(extended[2]) || !isInside(extended[3])) {
            throw w11.c;
        }
        int[] sides = new int[4];
        int sideLength = this.nbCenterLayers * 2;
        // Each side is read as sideLength samples, most significant first, going from corner k
        // toward corner k+1, so the four reads form a closed loop.
        sides[0] = sampleBits(extended[0], extended[1], sideLength);
        sides[1] = sampleBits(extended[1], extended[2], sideLength);
        sides[2] = sampleBits(extended[2], extended[3], sideLength);
        sides[3] = sampleBits(extended[3], extended[0], sideLength);
        int orientationBits = 0;
        for (int k = 0; k < 4; k++) {
            int side = sides[k];
            // Packs 3 bits per side: the first two samples (the top two bits of side) and the last
            // sample (bit 0). Four sides give 12 bits.
            orientationBits = (orientationBits << 3) + (((side >> (sideLength - 2)) << 1) + (side & 1));
        }
        // Rotates the 12-bit word right by one, moving bit 0 to bit 11, before it is compared with
        // ROTATION_CODES.
        int rotated = ((orientationBits & 1) << 11) + (orientationBits >> 1);
        for (int candidate = 0; candidate < 4; candidate++) {
            // Up to two differing bits are tolerated. The first candidate within that distance
            // wins, and its index is how many sides are skipped when the mode data is read.
            if (Integer.bitCount(ROTATION_CODES[candidate] ^ rotated) <= 2) {
                this.shift = candidate;
                long parameterData = 0L;
                for (int k = 0; k < 4; k++) {
                    int side = sides[(this.shift + k) % 4];
                    // Only the inner bits of a side carry mode data. Compact (10 samples) uses
                    // bits 1..7, so 28 bits in all. Full (14 samples) uses bits 1..5 and 7..11,
                    // skipping bit 6, so 40 bits in all.
                    if (this.compact) {
                        parameterData = (parameterData << 7) + ((side >> 1) & 0x7f);
                    } else {
                        parameterData = (parameterData << 10) + (((side >> 2) & 0x3e0) + ((side >> 1) & 0x1f));
                    }
                }
                int numDataWords;
                int numCodewords;
                if (this.compact) {
                    numDataWords = 2;
                    numCodewords = 7;
                } else {
                    numDataWords = 4;
                    numCodewords = 10;
                }
                int numEcCodewords = numCodewords - numDataWords;
                int[] parameterWords = new int[numCodewords];
                // Splits the packed bits into 4-bit words from the low end, so word 0 holds the
                // earliest bits; 28 bits fill exactly 7 words and 40 bits fill 10.
                for (int k = numCodewords - 1; k >= 0; k--) {
                    parameterWords[k] = ((int) parameterData) & 0xf;
                    parameterData >>= 4;
                }
                try {
                    // Corrects the words in place; only the first numDataWords are read
                    // afterwards.
                    new MultiHandler(GaloisField.GF16, 22).correctErrors(numEcCodewords, parameterWords);
                } catch (kf1 e) {
                    throw w11.c;
                }
                int modeMessage = 0;
                for (int k = 0; k < numDataWords; k++) {
                    modeMessage = (modeMessage << 4) + parameterWords[k];
                }
                // Compact uses 8 data bits: the top 2 hold layers-1 and the low 6 hold blocks-1,
                // so 0x9F gives 3 layers and 32 blocks. Full uses 16 bits, split into a top 5 and
                // a low 11.
                if (this.compact) {
                    this.nbLayers = (modeMessage >> 6) + 1;
                    this.nbDataBlocks = (modeMessage & 0x3f) + 1;
                } else {
                    this.nbLayers = (modeMessage >> 11) + 1;
                    this.nbDataBlocks = (modeMessage & 0x7ff) + 1;
                }
                // Reading from extended[shift] puts the matched orientation corner first in the
                // mapping.
                int start = this.shift;
                rj1 corner0 = extended[start % 4];
                rj1 corner1 = extended[(start + 1) % 4];
                rj1 corner2 = extended[(start + 2) % 4];
                rj1 corner3 = extended[(start + 3) % 4];
                int dimension = getDimension();
                float half = dimension / 2.0f;
                // The bullseye corners map to a square of side 2*nbCenterLayers centred in the
                // grid. Example: compact with 2 layers gives dimension 19, so the corners map to
                // 4.5 and 14.5.
                float low = half - this.nbCenterLayers;
                float high = half + this.nbCenterLayers;
                xh bits = UiHelper.sampleGrid(bitMatrix, dimension, dimension, QuadTransform.quadToQuad(low, low, high, low, high, high, low, high, corner0.a, corner0.b, corner1.a, corner1.b, corner2.a, corner2.b, corner3.a, corner3.b));
                // Extends the same corners from the bullseye size to the full dimension to give
                // the symbol's outer corners.
                rj1[] outerCorners = extendCorners(extended, this.nbCenterLayers * 2, getDimension());
                return new nc(bits, outerCorners, this.compact, this.nbDataBlocks, this.nbLayers);
            }
        }
        throw w11.c;
    }

    /**
     * Takes ceil(length) unit steps from `from` toward `to` and counts the samples that differ
     * from the colour at `from`. If at most 10% or at least 90% differ, it returns 1 when the
     * dominant colour is true and -1 when it is false; anything between returns 0. Example: a
     * start colour of false with 95% changes returns 1.
     */
    public final int compareColorRun(BlockGroup from, BlockGroup to) {
        int diffX = to.x - from.x;
        int diffY = to.y - from.y;
        float length = (float) Math.sqrt((double) ((diffY * diffY) + (diffX * diffX)));
        float stepX = ((float) diffX) / length;
        float stepY = ((float) diffY) / length;
        float x = (float) from.x;
        float y = (float) from.y;
        xh bitMatrix = this.image;
        boolean startColor = bitMatrix.b(from.x, from.y);
        int steps = (int) Math.ceil((double) length);
        int changes = 0;
        for (int k = 0; k < steps; k++) {
            x += stepX;
            y += stepY;
            if (bitMatrix.b(NumberUtils.round(x), NumberUtils.round(y)) != startColor) {
                changes++;
            }
        }
        float changeRatio = ((float) changes) / length;
        if (changeRatio <= 0.1f || changeRatio >= 0.9f) {
            return changeRatio <= 0.1f == startColor ? 1 : -1;
        }
        return 0;
    }

    /**
     * Compact is 4 per layer plus 11, so 1 layer gives 15. Full is 4 per layer plus 15, plus
     * 2*((n-4)/8+1) above 4 layers: 5 layers give 37 and 12 layers give 67.
     */
    public final int getDimension() {
        if (this.compact) {
            return (this.nbLayers * 4) + 11;
        }
        if (this.nbLayers <= 4) {
            return (this.nbLayers * 4) + 15;
        }
        return (((((this.nbLayers - 4) / 8) + 1) * 2) + (this.nbLayers * 4)) + 15;
    }

    /**
     * Moves diagonally while pixels keep the given colour and then backs up one step. It then
     * slides along x, and after that along y, as far as the colour holds. The result is the
     * farthest pixel of that colour in the quadrant, and isValid stops every walk at the image
     * border.
     */
    public final BlockGroup findEdge(BlockGroup start, boolean color, int stepX, int stepY) {
        int x = start.x + stepX;
        int y = start.y;
        while (true) {
            y += stepY;
            if (!isValid(x, y) || this.image.b(x, y) != color) {
                break;
            }
            x += stepX;
        }
        x -= stepX;
        y -= stepY;
        while (isValid(x, y) && this.image.b(x, y) == color) {
            x += stepX;
        }
        x -= stepX;
        while (isValid(x, y) && this.image.b(x, y) == color) {
            y += stepY;
        }
        return new BlockGroup(x, y - stepY, 1);
    }

    public final boolean isValid(int x, int y) {
        return x >= 0 && x < this.image.a && y > 0 && y < this.image.b;
    }

    public final boolean isInside(rj1 point) {
        return isValid(NumberUtils.round(point.a), NumberUtils.round(point.b));
    }

    /**
     * Takes size samples spaced one module (length/size) apart, starting exactly at `from`, so the
     * last sample falls one module short of `to`. Sample k sets bit size-1-k.
     */
    public final int sampleBits(rj1 from, rj1 to, int size) {
        float diffX = from.a - to.a;
        float diffY = from.b - to.b;
        float length = (float) Math.sqrt((double) ((diffY * diffY) + (diffX * diffX)));
        float moduleSize = length / ((float) size);
        float startX = from.a;
        float startY = from.b;
        float stepX = ((to.a - startX) * moduleSize) / length;
        float stepY = ((to.b - startY) * moduleSize) / length;
        int result = 0;
        for (int k = 0; k < size; k++) {
            float offset = (float) k;
            if (this.image.b(NumberUtils.round((offset * stepX) + startX), NumberUtils.round((offset * stepY) + startY))) {
                result |= 1 << ((size - k) - 1);
            }
        }
        return result;
    }
}
