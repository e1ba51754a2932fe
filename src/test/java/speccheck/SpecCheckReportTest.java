/*
 * Checks SpecCheck's report text against a small nested checker, and checks that a missing file is
 * named and stops the zip from being written.
 */
package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.Test;

/* SpecCheck's report of failing tests and of a file that cannot be zipped. */
public class SpecCheckReportTest {

    /* A checker of the test's own: one passing test, three failing, which
     * JUnit runs in another order than theirs. */
    public static class SmallChecker {
        @Test
        @SpecCheckTest(order = 1, nPoints = 2, msg = "passes")
        public void passes() {
        }

        @Test
        @SpecCheckTest(order = 10, nPoints = 3, msg = "first check")
        public void failsFirst() {
            // This assertion fails with JUnit's message "expected:<1> but was:<2>", which the
            // report shows indented under "first check".
            assertEquals(1, 2);
        }

        @Test
        @SpecCheckTest(order = 20, nPoints = 5)
        public void failsSecond() {
            // The annotation has no msg here, so only the error's own message follows "FAILED:".
            throw new AssertionError("whole explanation");
        }

        /**
         * With no annotation, this test is worth 0 points and has order -1, so it is listed first
         * and withholds nothing.
         */
        @Test
        public void failsUnmarked() {
            throw new IllegalStateException("unmarked");
        }
    }

    @Test
    public void reportsFailuresByOrderAndWithholdsTheirPoints() {
        // Only passes earns its points: 10 possible, less the 3 and 5 withheld, leaves 2.
        assertEquals("FAILED: unmarked\n"
                + "FAILED: first check\n    expected:<1> but was:<2>\n"
                + "FAILED: whole explanation\n"
                + "1 of 4 tests passed.\n"
                + "2 of 10 points.\n", SpecCheck.grade(SmallChecker.class));
    }

    @Test
    public void missingFileIsNamedAndNothingIsZipped() throws Exception {
        String[] report = new String[1];
        // testAndZip is run on the event thread because it builds Swing components. Every frame is
        // disposed afterwards so that none outlives the test.
        SwingUtilities.invokeAndWait(() -> report[0] = SpecCheck.testAndZip(SmallChecker.class,
                "target/missing-test", "pkg", "no/such/Missing.java"));
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
        assertTrue(report[0].contains("Could not find no/such/Missing.java; no zip was written."));
        assertFalse(new File("target/missing-test.zip").exists());
    }
}
