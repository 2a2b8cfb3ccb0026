package ixravio;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public abstract class SeededGenerator {
    public static int width;
    public static HmacMacEngine state;
    public static long seed;
    public static int limit;
    public static final Random random = new Random();
    public static final short SENTINEL_A = -1;
    public static final short SENTINEL_B = -3;

    public static String generate(short[][] shortArr, long seed2) {
        String c2 = "";
        width = shortArr.length;
        HmacMacEngine hmacMacEngine = new HmacMacEngine(6);
        hmacMacEngine.flags = null;
        hmacMacEngine.taken = null;
        hmacMacEngine.count = 0;
        hmacMacEngine.source = shortArr;
        hmacMacEngine.flags = new boolean[shortArr.length][shortArr.length];
        hmacMacEngine.taken = new boolean[shortArr.length][shortArr.length];
        for (int i = 0; i < ((short[][])hmacMacEngine.source).length; ++i) {
            for (int j = 0; j < ((short[][])hmacMacEngine.source).length; ++j) {
                ((boolean[][])hmacMacEngine.flags)[i][j] = false;
                ((boolean[][])hmacMacEngine.taken)[i][j] = false;
            }
        }
        state = hmacMacEngine;
        SeededGenerator.seed = seed2;
        int n = width;
        limit = (int)((float)90 / 100.0f * (float)(n * n));
        short[][] shortArr2 = new short[width][width];
        boolean[][] boolArr = new boolean[width][width];
        boolean[][] boolArr2 = new boolean[width][width];
        SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandom.getInstance("SHA1PRNG");
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < width; ++i) {
            for (int j = 0; j < width; ++j) {
                shortArr2[i][j] = (short)(secureRandom.nextInt(65536) - 32768);
                int n2 = i;
                shortArr2[n2][j] = (short)(shortArr2[n2][j] % 128);
                boolArr[i][j] = false;
                boolArr2[i][j] = false;
            }
        }
        random.setSeed(seed2);
        int n3 = 0;
        int n4 = 0;
        boolean bl = true;
        do {
            if (!bl) return c2;
            int n5;
            int n6;
            while (boolArr[n5 = random.nextInt(width)][n6 = random.nextInt(width)] != false || n4 >= limit) {
            }
            boolArr[n5][n6] = true;
            shortArr2[n5][n6] = 0;
            ++n4;
            StringBuilder stringBuilder = Strings.newBuilder(c2);
            HmacMacEngine hmacMacEngine2 = state;
            short s = (short)n3;
            // Each cell is decoded at most once; repeated or over-limit cells yield a sentinel
            boolean[] takenRow = ((boolean[][])hmacMacEngine2.taken)[n5];
            short s2;
            if (takenRow[n6]) {
                s2 = SENTINEL_A;
            } else {
                int count = hmacMacEngine2.count;
                if (count >= limit) {
                    s2 = SENTINEL_B;
                } else {
                    takenRow[n6] = true;
                    count++;
                    hmacMacEngine2.count = count;
                    s2 = (short)(((short[][])hmacMacEngine2.source)[n5][n6] ^ s);
                }
            }
            char c = (char)s2;
            c2 = stringBuilder.append(c).append("").toString();
            if (c == '\u0000') {
                bl = false;
            }
            ++n3;
        } while (true);
    }
}
