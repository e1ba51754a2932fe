/*
 * Grades the mini1.WackyLoops class in two ways. JUnit tests call its static methods with fixed
 * inputs and compare the results, while reflection tests check that the class, its fields,
 * constructors and methods have the required names, types and modifiers. Each test carries a
 * SpecCheckTest annotation with an order and, for the value tests, a point count and message. main
 * hands this whole class to the SpecCheck library: it prints a grade at once when any command-line
 * argument is given, and otherwise schedules testAndZip on the Swing event thread. getModifierDiff
 * and getTypesList only build the text of failure messages for the reflection tests.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import speccheck.SpecCheck;

/**
 * Holds no fields, so no test depends on another; every test reaches WackyLoops only through
 * static calls or reflection.
 */
public class SpecChecker {
    /**
     * Chooses between console grading and the Swing path purely by whether args is empty.
     */
    public static void main(String[] args) {
	// Any argument at all selects console mode; the argument values themselves are never read.
	boolean testOnly = args.length > 0;
	if (testOnly) {
                try {
                    // grade receives this test class and returns a String, which is printed to
                    // standard output.
                    String result = SpecCheck.grade(SpecChecker.class);
                    System.out.println(result);
                } catch (Throwable e) {
                    // Any Throwable, including errors, is caught and printed with its toString, so
                    // the console run ends with one line of text.
                    System.out.println(e);
                }
        } else {
            // With no arguments the work is queued through invokeLater, so testAndZip runs on the
            // Swing event dispatch thread and main returns right away.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Passes this test class, a label string, the package name and the relative
                    // path of the WackyLoops source file.
                    SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_mini1",
                            "mini1",
                            "src/main/java/mini1/WackyLoops.java");
                }
            });
        }

    }

    /**
     * Carries no test annotation; calling it only prints a fixed word.
     */
    public void initializationError() {
        System.out.println("foo");
    }

    /* tests for findEscapeCount */

    @org.junit.Test
    @speccheck.SpecCheckTest(order=12, nPoints=1, msg="For \"x is 1, y is 1, maxIterations is 10\" the excape count should be 2")
    public void testFindEscapeCount() {
        // Expects 2 for x = 1, y = 1 and maxIterations = 10, a result well under the cap.
        assertEquals(2, WackyLoops.findEscapeCount(1, 1, 10));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=13, nPoints=1, msg="For \"x is 0, y is 1, maxIterations is 10\" the excape count should be 10")
    public void testFindEscapeCounta() {
        // Here the expected result equals maxIterations itself (10), so the method must be able to
        // return the cap for this input.
        assertEquals(10, WackyLoops.findEscapeCount(0, 1, 10));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=15, nPoints=1, msg="For \"x is 5.5, y is 1.5, maxIterations is 3\" the excape count should be 1")
    public void testFindEscapeCount2() {
	// With maxIterations = 3 the expected count is 1, the smallest result among these cases, for a
	// starting point far from the origin.
	assertEquals(1, WackyLoops.findEscapeCount(5.5, 1.5, 3));
    }

	/**
	 * Shares order 17 with the next test; expects the full cap of 100 for a point very close to
	 * the origin.
	 */
	@org.junit.Test
	@speccheck.SpecCheckTest(order=17, nPoints=1, msg="For \"x is 0.005, y is 0.05, maxIterations is 100\" the excape count should be 100")
	public void testFindEscapeCount4() {
	    assertEquals(100, WackyLoops.findEscapeCount(0.005, 0.05, 100));
	}
	
    @org.junit.Test
    @speccheck.SpecCheckTest(order=17, nPoints=1, msg="For \"x is -0.12306026, y is 0.90507942, maxIterations is 100\" the excape count should be 63")
    public void testFindEscapeCount4a() {
            // Needs exactly 63 out of a cap of 100, a case between the quick result and the capped
            // results above.
            assertEquals(63, WackyLoops.findEscapeCount(-0.12306026, 0.90507942, 100));
    }

    /* test for countMatches */

    @org.junit.Test
    @speccheck.SpecCheckTest(order=20, nPoints=1, msg="For 'abcde' and 'xbydzzzzz', countMatches should return 2")
    public void testCountMatches1() {
        // Equal characters at the same index occur only at index 1 (b) and index 3 (d); the extra
        // z's of t lie past the end of s, so the comparison must stop at the shorter length to
        // give 2.
        String s = "abcde";
        String t = "xbydzzzzz";
        assertEquals(2, WackyLoops.countMatches(s, t));
    }


    @org.junit.Test
    @speccheck.SpecCheckTest(order=21, nPoints=1, msg="For 'abcde' and 'xbbbcccee', countMatches should return 1")
    public void testCountMatches2() {
        // Only index 1 pairs b with b; the later b's, c's and e's of t sit at other indices, so
        // shared letters alone do not count, only same-position pairs.
        String s = "abcde";
        String t = "xbbbcccee";
        assertEquals(1, WackyLoops.countMatches(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=22, nPoints=1, msg="For 'abcdefg' and 'abcbe', countMatches should return 4")
    public void testCountMatches3() {
        // a, b and c match at indices 0 to 2, index 3 pairs d with b, and index 4 pairs e with e,
        // giving 4; here t is the shorter string.
        String s = "abcdefg";
        String t = "abcbe";
        assertEquals(4, WackyLoops.countMatches(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=23, nPoints=1, msg="For empty string and 'aabbc', countMatches should return 0")
    public void testCountMatches4() {
        // An empty first string must give 0.
        String s = "";
        String t = "aabbc";
        assertEquals(0, WackyLoops.countMatches(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=23, nPoints=1, msg="For 'aabbc' and empty string, countMatches should return 0")
    public void testCountMatches4a() {
        // Mirror of the previous case with the empty string second, so both argument orders are
        // covered.
        String s = "aabbc";
        String t = "";
        assertEquals(0, WackyLoops.countMatches(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=24, nPoints=1, msg="For 'aabbccd' and 'bbccaa',  countMatches should return 0")
    public void testCountMatches5() {
        // Both strings use the same letters but never at the same index, so a count of common
        // letters would not give the expected 0.
        String s = "aabbccd";
        String t = "bbccaa";
        assertEquals(0, WackyLoops.countMatches(s, t));
    }

    /* tests for isPermutation */

    @org.junit.Test
    @speccheck.SpecCheckTest(order=25, nPoints=1, msg="For 'abcde' and 'baedc', isPermutation should return true")
    public void testIsPermutation1a() {
            // Same five letters in a different order.
            String s = "abcde";
            String t = "baedc";
            assertEquals(true, WackyLoops.isPermutation(s, t));
    }
    @org.junit.Test
    @speccheck.SpecCheckTest(order=25, nPoints=1, msg="For 'abcde' and 'abcdef', isPermutation should return false")
    public void testIsPermutation1b() {
            // t has one extra letter, so strings of different lengths must give false.
            String s = "abcde";
            String t = "abcdef";
            assertEquals(false, WackyLoops.isPermutation(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=25, nPoints=1, msg="For 'abcabc' and 'baaccb', isPermutation should return true")
    public void testIsPermutation1() {
        // Repeated letters: each of a, b and c appears exactly twice in both strings.
        String s = "abcabc";
        String t = "baaccb";
        assertEquals(true, WackyLoops.isPermutation(s, t));
    }



    @org.junit.Test
    @speccheck.SpecCheckTest(order=26, nPoints=1, msg="For 'abc' and 'cbba', isPermutation should return false")
    public void testIsPermutation2() {
        // 'cbba' holds every letter of 'abc' plus a second b, so finding each letter of s
        // somewhere in t is not enough for true.
        String s = "abc";
        String t = "cbba";
        assertEquals(false, WackyLoops.isPermutation(s, t));
    }
    @org.junit.Test
    @speccheck.SpecCheckTest(order=26, nPoints=1, msg="For 'cbba' and 'abc', isPermutation should return false")
    public void testIsPermutation2a() {
        // Same pair swapped; false is expected in both argument orders.
        String s = "cbba";
        String t = "abc";
        assertEquals(false, WackyLoops.isPermutation(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=27, nPoints=1, msg="For 'abcabc' and 'aaabbc', isPermutation should return false")
    public void testIsPermutation3() {
        // Equal lengths and the same set of letters, but a appears twice versus three times and c
        // twice versus once, so the counts of each letter must agree, not just the letters.
        String s = "abcabc";
        String t = "aaabbc";
        assertEquals(false, WackyLoops.isPermutation(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=27, nPoints=1, msg="For two empty strings, isPermutation should return true")
    public void testIsPermutation3a() {
        // Two empty strings count as permutations of each other.
        String s = "";
        String t = "";
        assertEquals(true, WackyLoops.isPermutation(s, t));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=28, nPoints=1, msg="For 'Abc' and 'abc', isPermutation should return false")
    public void testIsPermutation4() {
        // Case-sensitive: 'A' and 'a' are different characters, so the result is false.
        String s = "Abc";
        String t = "abc";
        assertEquals(false, WackyLoops.isPermutation(s, t));
    }

    /* tests for doubleConsonants */

        @org.junit.Test
        @speccheck.SpecCheckTest(order=30, nPoints=1, msg="For the string \"xyz\" should return \"xxyyzz\"")
        public void testDoubleConsonants1a() {
                // Every letter here is a consonant, y included, and each appears once, so each is
                // written twice.
                String s = "xyz";
                assertEquals("xxyyzz", WackyLoops.doubleConsonants(s));
        }

        @org.junit.Test
        @speccheck.SpecCheckTest(order=30, nPoints=1, msg="For the string \"google\" should return \"ggoogglle\"")
        public void testDoubleConsonants2() {
            // Vowels o, o and e are copied as they are, while each g and the l are doubled:
            // g-oo-g-l-e becomes gg-oo-gg-ll-e.
            String s = "google";
            assertEquals("ggoogglle", WackyLoops.doubleConsonants(s));
        }

        @org.junit.Test
        @speccheck.SpecCheckTest(order=31, nPoints=1, msg="For the string \"elephant\" should return ellepphhanntt")
        public void testDoubleConsonants4() {
            // Each of l, p, h, n and t is doubled while e and a are kept, giving ellepphhanntt.
            String s = "elephant";
            assertEquals("ellepphhanntt", WackyLoops.doubleConsonants(s));
        }

        @org.junit.Test
        @speccheck.SpecCheckTest(order=32, nPoints=1, msg="For the string \"rabbit\" should return \"rrabbitt\"")
        public void testDoubleConsonants2a() {
            // The existing pair 'bb' stays two letters rather than four, while the lone r and t
            // are doubled, so a consonant already next to the same letter is not doubled again.
            String s = "rabbit";
            assertEquals("rrabbitt", WackyLoops.doubleConsonants(s));
        }

        @org.junit.Test
        @speccheck.SpecCheckTest(order=33, nPoints=1, msg="For the string \"ccarrot\" should return \"ccarrott\"")
        public void testDoubleConsonants2b() {
                // Pairs at the start ('cc') and middle ('rr') are kept, and only the lone t is
                // doubled.
                String s = "ccarrot";
                assertEquals("ccarrott", WackyLoops.doubleConsonants(s));
        }

        @org.junit.Test
        @speccheck.SpecCheckTest(order=33, nPoints=1, msg="For the string \"carrott\" should return \"ccarrott\"")
        public void testDoubleConsonants2c() {
                // Mirror of the previous input: here c is lone and t is already paired, and both
                // inputs must give the same result.
                String s = "carrott";
                assertEquals("ccarrott", WackyLoops.doubleConsonants(s));
        }
        
        @org.junit.Test
        @speccheck.SpecCheckTest(order=34, nPoints=1, msg="For the string \"aeiou\" should return \"aeiou\"")
        public void testDoubleConsonants3() {
            // All vowels, so the output must equal the input unchanged.
            String s = "aeiou";
            assertEquals("aeiou", WackyLoops.doubleConsonants(s));
        }


    //findSecondLargest
    @org.junit.Test
    @speccheck.SpecCheckTest(order=36, nPoints=1, msg="For the string \"42 137 -7 42 66 55\" the second largest should be 66")
    public void testSecondLargest1() {
        // Sorted, the values are 137, 66, 55, 42, 42, -7; the largest is 137 and the expected
        // answer 66, so neither input order nor the duplicate 42 may change the result.
        String nums = "42 137 -7 42 66 55";
        assertEquals(66, WackyLoops.findSecondLargest(nums));

   
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=37, nPoints=1, msg="For the string \"5 5 5 3\" the second largest should be 5")
    public void testSecondLargest2() {
        // Three 5s tie for largest, and the expected 5 shows a repeated maximum counts as the
        // second largest instead of falling through to 3.
        String nums = "5 5 5 3";
        assertEquals(5, WackyLoops.findSecondLargest(nums));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=38, nPoints=1, msg="For the string \"5 5\" the second largest should be 5")
    public void testSecondLargest3() {
        // Only two numbers and both equal: the answer is that shared value.
        String nums = "5 5";
        assertEquals(5, WackyLoops.findSecondLargest(nums));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=39, nPoints=1, msg="For the string \"-5 3\" the second largest should be -5")
    public void testSecondLargest4() {
        // The answer is negative, so a running second-largest value must not start at 0, which is
        // larger than -5.
        String nums = "-5 3";
        assertEquals(-5, WackyLoops.findSecondLargest(nums));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=40, nPoints=1, msg="For the string \"-42 -137 -7 -42 -66 -55\" the second largest should be -42")
    public void testSecondLargest5() {
        // All negative: the largest is -7 and the next is -42, which appears twice.
        String nums = "-42 -137 -7 -42 -66 -55";
        assertEquals(-42, WackyLoops.findSecondLargest(nums));
    }

    
    // substringWithGaps
    @org.junit.Test
    @speccheck.SpecCheckTest(order=49, nPoints=1, msg="For target: \"mug\" and source: \"hamburgers\" result should be true")
    public void testsubstringWithGaps1() {
        // In hamburgers (h0 a1 m2 b3 u4 r5 g6 e7 r8 s9), m, u and g appear at indices 2, 4 and 6
        // in that order, so the result is true.
        String target = "mug";
        String source = "hamburgers";
        // The call passes source first and target second, the reverse of the order in which the
        // locals are declared.
        assertEquals(true, WackyLoops.substringWithGaps(source, target));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=50, nPoints=1, msg="For target: \"burrs\" and source: \"hamburgers\" result should be true")
    public void testsubstringWithGaps2() {
        // Matches at b3, u4, r5, r8 and s9; the two r's of the target need two separate r's in the
        // source.
        String target = "burrs";
        String source = "hamburgers";
        assertEquals(true, WackyLoops.substringWithGaps(source, target));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=51, nPoints=1, msg="For target: \"hamburgers\" and source: \"hamburgers\" result should be true")
    public void testsubstringWithGaps3() {
        // A string contains itself with zero gaps.
        String target = "hamburgers";
        String source = "hamburgers";
        assertEquals(true, WackyLoops.substringWithGaps(source, target));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=52, nPoints=1, msg="For target: \"gum\" and source: \"hamburgers\" result should be false")
    public void testsubstringWithGaps4() {
        // All three letters exist, but no u follows the g at index 6, so the order of letters is
        // enforced.
        String target = "gum";
        String source = "hamburgers";
        assertEquals(false, WackyLoops.substringWithGaps(source, target));
    }
    @org.junit.Test
    @speccheck.SpecCheckTest(order=53, nPoints=1, msg="For target: \"hamm\" and source: \"hamburgers\" result should be false")
    public void testsubstringWithGaps5() {
        // hamburgers has only one m, at index 2, so each source letter may serve one target letter
        // only.
        String target = "hamm";
        String source = "hamburgers";
        assertEquals(false, WackyLoops.substringWithGaps(source, target));
    }
    
    @org.junit.Test
    @speccheck.SpecCheckTest(order=54, nPoints=1, msg="For target: \"\" and source: \"hamburgers\" result should be true")
    public void testsubstringWithGaps6() {
        // An empty target is found in any source.
        String target = "";
        String source = "hamburgers";
        assertEquals(true, WackyLoops.substringWithGaps(source, target));
    }
    @org.junit.Test
    @speccheck.SpecCheckTest(order=55, nPoints=1, msg="For target: \"ggers\" and source: \"hamburgers\" result should be false")
    public void testsubstringWithGaps7() {
        // hamburgers has only one g, so the second g fails even though e, r and s follow.
        String target = "ggers";
        String source = "hamburgers";
        assertEquals(false, WackyLoops.substringWithGaps(source, target));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=55, nPoints=1, msg="For target: \"bananas\" and source: \"banana\" result should be false")
    public void testsubstringWithGaps7a() {
        // A target longer than its source cannot fit; the first six letters do match, so the
        // result must come out false on the trailing s.
        String target = "bananas";
        String source = "banana";
        assertEquals(false, WackyLoops.substringWithGaps(source, target));
    }

    @org.junit.Test
    @speccheck.SpecCheckTest(order=56, nPoints=1, msg="For target: \"Bur\" and source: \"hamburgers\" result should be false")
    public void testsubstringWithGaps8() {
        // Capital B does not match b; the comparison is case-sensitive.
        String target = "Bur";
        String source = "hamburgers";
        assertEquals(false, WackyLoops.substringWithGaps(source, target));
    }
    
    
    /* Describe how the actual modifier bitmap differs from the expected one,
     * e.g. "It should be static. It should not be final. " */
    public static String getModifierDiff(int expected, int actual) {
        // Each check below compares one flag in both bitmaps and, when they differ, says the flag
        // should be present if actual lacks it or absent if actual has it; for example expected
        // PUBLIC|STATIC against actual PUBLIC gives "It should be static. ".
        String msg = "";
        if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
            msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
        }
        if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
            msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
        }
        if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
            msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
        }
        if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
            msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
        }
        if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
            msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
        }
        // Interface is reported first, and abstract is compared only when both sides agree on
        // interface, because interface types also carry the abstract bit and one difference would
        // otherwise produce two sentences.
        if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
            msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
        } else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
            msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
        }
        // Empty when none of the flags above differ; other bits such as synchronized add no text
        // here, although callers compare the whole bitmap.
        return msg;
    }

    /* Make a library function method parameter type list look more like source code */
    private static String getTypesList(Class<?>[] types) {
        // For {double, int} this builds "double.class, int.class": the first name is written alone
        // and every later one gets a comma prefix, so there is no trailing separator; an empty
        // array gives an empty string.
        String list = "";
        if (types.length > 0) {
            // getCanonicalName gives source-style names such as java.lang.String, or int[] for an
            // int array.
            list += types[0].getCanonicalName() + ".class";
            for (int i = 1; i < types.length; i++) {
                list += ", " + types[i].getCanonicalName() + ".class";
            }
            return list;
        }
        return list;
    }

    // Verifies that the classes exist.
    @org.junit.Test
    @speccheck.SpecCheckTest(order=0)
    public void testForClasses() throws Exception {
        // Runs first (order 0); looking the class up by its full name means a wrong package or
        // different capitalization fails here with a readable message.
        try { Class.forName("mini1.WackyLoops"); } catch (ClassNotFoundException e) { fail("A class by the name of mini1.WackyLoops could not be found. Check case, spelling, and that you created your class in the right package."); }
    }

    // Checks the constructors, instance variables, and methods.
    @org.junit.Test
    @speccheck.SpecCheckTest(order=10)
    public void testMini1WackyLoops() throws Exception {
        // The class modifiers must equal PUBLIC exactly, so declaring the class final or abstract
        // fails, with getModifierDiff naming the extra or missing flags.
        try { Class<?> cls = Class.forName("mini1.WackyLoops"); assertTrue("The modifiers for class mini1.WackyLoops are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers()); } catch (ClassNotFoundException e) { fail("A class by the name of mini1.WackyLoops could not be found. Check case, spelling, and that you created your class in the right package."); }
        /* check instance variables, if there are any */
        LinkedList<Field> fields = new LinkedList<Field>();
        // getDeclaredFields includes private fields and excludes inherited ones, so every field
        // written in the class is checked.
        for (Field actual : Class.forName("mini1.WackyLoops").getDeclaredFields()) {
            fields.add(actual);
        }
        for (Field actual : fields) {
            // Static and instance fields follow the same rule, private or protected, but get
            // different failure messages.
            if (Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field mini1.WackyLoops.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private (or possibly protected). mini1.WackyLoops." + actual.getName() + " is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            }
        }
        
        // Reused for each specified method's throws-clause check below.
        List<Class<?>> exceptions = null, outlawedExceptions = null;

        /* For all constructors */
        /* for this specification, check that the constructors are within spec, if any */
        /* Check all constructors in the student code for protection mode. */
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        // If the class declares no constructor, Java supplies a public no-argument one, which
        // passes the check below.
        for (Constructor<?> actual : Class.forName("mini1.WackyLoops").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        for (Constructor<?> actual : ctors) {
            // Only public constructors that take parameters fail; a public no-argument constructor
            // and any non-public constructor are accepted.
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                // The parameter list is printed like source code by stripping the .class suffix
                // from getTypesList's text.
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
                                   actual.getName(), 
                                   getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        // Holds each specified method in turn; when a lookup fails, fail throws an AssertionError,
        // so the checks after it never run on a null value.
        Method method = null;
        /* Method int mini1.WackyLoops.findEscapeCount(double,double,int) */
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("findEscapeCount", new Class<?>[] { double.class,double.class,int.class }); } catch (NoSuchMethodException e) { fail("You need a findEscapeCount method in class mini1.WackyLoops taking 3 arguments, having types double, double, int."); }
        // The return type must be exactly int; getReturnType yields a Class, so Integer or long
        // would fail.
        assertEquals("Your method findEscapeCount(double, double, int) in class mini1.WackyLoops has the wrong return type.", int.class, method.getReturnType());
        // Modifiers must equal PUBLIC|STATIC exactly, so an extra final or synchronized makes the
        // method fail even though it is still public and static.
        assertTrue("The modifiers for method findEscapeCount(double, double, int) in class mini1.WackyLoops are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
        /* check that if there's a throws clause to exclude outlawed exceptions */
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {  });
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method findEscapeCount(double, double, int) in class mini1.WackyLoops to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }


        /* Method int mini1.WackyLoops.countMatches(java.lang.String,java.lang.String) */
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("countMatches", new Class<?>[] { java.lang.String.class,java.lang.String.class }); } catch (NoSuchMethodException e) { fail("You need a countMatches method in class mini1.WackyLoops taking 2 arguments, having types java.lang.String, java.lang.String."); }
        // The same steps repeat for each specified method: lookup by exact parameter types, exact
        // return type, then exact PUBLIC|STATIC modifiers.
        assertEquals("Your method countMatches(java.lang.String, java.lang.String) in class mini1.WackyLoops has the wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method countMatches(java.lang.String, java.lang.String) in class mini1.WackyLoops are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
        /* check that if there's a throws clause to exclude outlawed exceptions */
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {  });
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method countMatches(java.lang.String, java.lang.String) in class mini1.WackyLoops to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        /* Method boolean mini1.WackyLoops.isPermutation(java.lang.String,java.lang.String) */
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("isPermutation", new Class<?>[] { java.lang.String.class,java.lang.String.class }); } catch (NoSuchMethodException e) { fail("You need a isPermutation method in class mini1.WackyLoops taking 2 arguments, having types java.lang.String, java.lang.String."); }
        // boolean.class is the primitive type, so a method returning Boolean fails here.
        assertEquals("Your method isPermutation(java.lang.String, java.lang.String) in class mini1.WackyLoops has the wrong return type.", boolean.class, method.getReturnType());
        assertTrue("The modifiers for method isPermutation(java.lang.String, java.lang.String) in class mini1.WackyLoops are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
        /* check that if there's a throws clause to exclude outlawed exceptions */
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {  });
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method isPermutation(java.lang.String, java.lang.String) in class mini1.WackyLoops to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        /* Method java.lang.String mini1.WackyLoops.doubleConsonants(java.lang.String) */
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("doubleConsonants", new Class<?>[] { java.lang.String.class }); } catch (NoSuchMethodException e) { fail("You need a doubleConsonants method in class mini1.WackyLoops taking 1 argument, having type java.lang.String."); }
        // The return type is compared as a Class object, so it must be java.lang.String itself.
        assertEquals("Your method doubleConsonants(java.lang.String) in class mini1.WackyLoops has the wrong return type.", java.lang.String.class, method.getReturnType());
        assertTrue("The modifiers for method doubleConsonants(java.lang.String) in class mini1.WackyLoops are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
        /* check that if there's a throws clause to exclude outlawed exceptions */
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {  });
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method doubleConsonants(java.lang.String) in class mini1.WackyLoops to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        /* Method int mini1.WackyLoops.findSecondLargest(java.lang.String) */
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("findSecondLargest", new Class<?>[] { java.lang.String.class }); } catch (NoSuchMethodException e) { fail("You need a findSecondLargest method in class mini1.WackyLoops taking 1 argument, having type java.lang.String."); }
        assertEquals("Your method findSecondLargest(java.lang.String) in class mini1.WackyLoops has the wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method findSecondLargest(java.lang.String) in class mini1.WackyLoops are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
        /* check that if there's a throws clause to exclude outlawed exceptions */
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {  });
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method findSecondLargest(java.lang.String) in class mini1.WackyLoops to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        /* Method boolean mini1.WackyLoops.substringWithGaps(java.lang.String,java.lang.String) */
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("substringWithGaps", new Class<?>[] { java.lang.String.class,java.lang.String.class }); } catch (NoSuchMethodException e) { fail("You need a substringWithGaps method in class mini1.WackyLoops taking 2 arguments, having types java.lang.String, java.lang.String."); }
        assertEquals("Your method substringWithGaps(java.lang.String, java.lang.String) in class mini1.WackyLoops has the wrong return type.", boolean.class, method.getReturnType());
        assertTrue("The modifiers for method substringWithGaps(java.lang.String, java.lang.String) in class mini1.WackyLoops are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
        /* check that if there's a throws clause to exclude outlawed exceptions */
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class<?>[] {  });
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method substringWithGaps(java.lang.String, java.lang.String) in class mini1.WackyLoops to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        /* check all the other methods to see if they're private or protected */
        LinkedList<Method> methods = new LinkedList<Method>();
        // Starts from every declared method, then removes the six specified ones so that only
        // additions remain for the access check.
        for (Method m : Class.forName("mini1.WackyLoops").getDeclaredMethods()) {
            methods.add(m);
        }
        // The catch exists only because getDeclaredMethod declares a checked exception; a missing
        // method has already failed the test above, and Method.equals matches on declaring class,
        // name, parameter types and return type, so remove drops the matching entry.
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("findEscapeCount", new Class<?>[] { double.class,double.class,int.class }); methods.remove(method); } catch (NoSuchMethodException e) { }
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("countMatches", new Class<?>[] { java.lang.String.class,java.lang.String.class }); methods.remove(method); } catch (NoSuchMethodException e) { }
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("isPermutation", new Class<?>[] { java.lang.String.class,java.lang.String.class }); methods.remove(method); } catch (NoSuchMethodException e) { }
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("doubleConsonants", new Class<?>[] { java.lang.String.class }); methods.remove(method); } catch (NoSuchMethodException e) { }
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("findSecondLargest", new Class<?>[] { java.lang.String.class }); methods.remove(method); } catch (NoSuchMethodException e) { }
        try { method = Class.forName("mini1.WackyLoops").getDeclaredMethod("substringWithGaps", new Class<?>[] { java.lang.String.class,java.lang.String.class }); methods.remove(method); } catch (NoSuchMethodException e) { }
        for (Method m : methods) {
            // Bridge methods are exempt, as is any method named main whatever its parameters;
            // every other remaining method must be private or protected, so a public or
            // package-private helper fails.
            if (!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
                // Reports only the first offending method, since fail ends the test.
                fail(String.format("Method mini1.WackyLoops.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class","")));
            }
        }
    }
}
