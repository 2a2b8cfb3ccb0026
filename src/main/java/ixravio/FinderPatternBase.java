/*
 * Holds shared scratch count arrays and static helpers for checking four run-length counts against
 * fixed proportions. The two adjust helpers change one count by one, at the index of the lowest or
 * highest value in a parallel deviations array.
 */
package ixravio;

public abstract class FinderPatternBase extends BarcodeReader {

   public final int[] stateCounts = new int[4];
   public final int[] fullCounts = new int[4 * 2];
   public final float[] stateDeviations = new float[4];
   public final float[] ratioDeviations = new float[4];
   public final int[] halfCounts = new int[fullCounts.length / 2];
   public final int[] halfCountsAlt = new int[fullCounts.length / 2];

   /**
    * Strict < keeps the first index on ties; deviations must be at least as long as counts.
    */
   public static void decrementLowestDeviation(int[] counts, float[] deviations) {
      int index = 0;
      float lowest = deviations[index];
      for (int i = index + 1; i < counts.length; i++) {
         float deviation = deviations[i];
         if (deviation < lowest) {
            lowest = deviation;
            index = i;
         }
      }
      counts[index]--;
   }

   /**
    * Same scan with >, so the first highest deviation wins on ties.
    */
   public static void incrementHighestDeviation(int[] counts, float[] deviations) {
      int index = 0;
      float highest = deviations[index];
      for (int i = index + 1; i < counts.length; i++) {
         float deviation = deviations[i];
         if (deviation > highest) {
            highest = deviation;
            index = i;
         }
      }
      counts[index]++;
   }

   /**
    * @param stateCounts four counts; the first two must make up a fixed share of the total
    * @return true if that share is in range and no count is ten times the smallest or more
    */
   public static boolean isValidRatio(int[] stateCounts) {
      int firstToSecondSum = stateCounts[0] + stateCounts[1];
      // Example: {4, 4, 1, 1} gives 8 / 10 = 0.8, inside the range, and max 4 < min 1 × 10, so it
      // passes; all-zero counts give NaN, which fails both comparisons and returns false.
      float ratio = (float) firstToSecondSum / (float) (firstToSecondSum + stateCounts[2] + stateCounts[3]);
      if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
         return false;
      }
      int max = Integer.MIN_VALUE;
      int min = Integer.MAX_VALUE;
      for (int count : stateCounts) {
         if (count > max) {
            max = count;
         }
         if (count < min) {
            min = count;
         }
      }
      return max < min * 10;
   }
}
