package mini1;

import java.util.Arrays;

/* The six loops of mini-assignment 1. */
public class WackyLoops {

    /* Iterate (a, b) -> (a*a - b*b + x, 2*a*b + y) from (0, 0) until the point
     * leaves the circle of radius 2 or maxIterations steps are taken; return
     * the number of steps. */
    public static int findEscapeCount(double x, double y, int maxIterations) {
        // Start at the origin, so the first test of the loop always passes unless maxIterations is
        // zero or less, which returns 0.
        double a = 0;
        double b = 0;
        int count = 0;
        while (a * a + b * b <= 4 && count < maxIterations) {
            // Hold the new a apart so that b is computed from the old a. For x=1, y=1 the steps go
            // (0,0), (1,1), (1,3).
            double nextA = a * a - b * b + x;
            b = 2 * a * b + y;
            a = nextA;
            count++;
        }
        return count;
    }

    /* Number of positions, up to the shorter length, where s and t agree. */
    public static int countMatches(String s, String t) {
        int count = 0;
        // Bounding by the shorter length keeps charAt inside both strings, so extra characters in
        // either never count.
        for (int i = 0; i < Math.min(s.length(), t.length()); i++) {
            if (s.charAt(i) == t.charAt(i)) {
                count++;
            }
        }
        return count;
    }

    /* Whether t holds the same characters as s, as often. */
    public static boolean isPermutation(String s, String t) {
        char[] sChars = s.toCharArray();
        char[] tChars = t.toCharArray();
        // Sorted arrays are equal only when the counts of every character match, so strings of
        // different lengths give false.
        Arrays.sort(sChars);
        Arrays.sort(tChars);
        return Arrays.equals(sChars, tChars);
    }

    /* Double every consonant that is not doubled already. */
    public static String doubleConsonants(String s) {
        String result = "";
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            // Only lowercase a, e, i, o and u are kept single; uppercase vowels, spaces and digits
            // are doubled.
            if ("aeiou".indexOf(c) >= 0) {
                result += c;
                i++;
            } else {
                result += "" + c + c;
                // Skip the partner of an existing pair, so "ll" stays "ll", while "lll" becomes
                // "llll".
                i += (i + 1 < s.length() && s.charAt(i + 1) == c) ? 2 : 1;
            }
        }
        return result;
    }

    /* The second largest of the space-separated integers, repeats counted. */
    public static int findSecondLargest(String nums) {
        int largest = Integer.MIN_VALUE;
        int second = Integer.MIN_VALUE;
        // Tokens come from single spaces, so an empty string or a double space gives an empty
        // token, which parseInt rejects.
        for (String num : nums.split(" ")) {
            int n = Integer.parseInt(num);
            if (n > largest) {
                second = largest;
                largest = n;
            } else if (n > second) {
                second = n;
            }
        }
        return second;
    }

    /* Whether target's characters appear in source in order, gaps allowed. */
    public static boolean substringWithGaps(String source, String target) {
        int j = 0;
        // Greedy matching of each target character at its earliest place is enough. An empty
        // target gives true.
        for (int i = 0; i < source.length() && j < target.length(); i++) {
            if (source.charAt(i) == target.charAt(j)) {
                j++;
            }
        }
        return j == target.length();
    }
}
