/*
 * Runs SpecChecker's main in both modes. With the argument grade, it expects only the two summary
 * lines on standard output. With no arguments, it expects a one-entry zip holding WackyLoops.java
 * under mini1 and a visible window, which it then closes. A third test checks the wording of
 * getModifierDiff.
 */
package mini1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

import org.junit.Test;

/* SpecChecker's two starts, through its main, and its modifier messages. */
public class SpecCheckerTest {

    @Test
    public void gradesShippedWackyLoopsInTheTerminal() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured here and restored in finally, so a failing main cannot leave
        // System.out redirected for later tests.
        System.setOut(new PrintStream(printed));
        try {
            SpecChecker.main(new String[] { "grade" });
        } finally {
            System.setOut(out);
        }
        // Trimming and adding back one newline ignores blank lines around the report. Any FAILED
        // line would break the match.
        assertEquals("42 of 42 tests passed.\n40 of 40 points.\n", printed.toString().trim() + "\n");
    }

    @Test
    public void checksZipsAndShowsTheWindow() throws Exception {
        File zipFile = new File("SUBMIT_THIS_mini1.zip");
        // Deleting first ensures the zip read below was written by this call to main.
        zipFile.delete();
        SpecChecker.main(new String[0]);
        // Awaiting an empty task on the event thread lets any window work queued by main finish
        // before the frames are inspected.
        SwingUtilities.invokeAndWait(() -> { });
        try (ZipFile zip = new ZipFile(zipFile)) {
            assertEquals(1, zip.size());
            assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/mini1/WackyLoops.java")),
                    zip.getInputStream(zip.getEntry("mini1/WackyLoops.java")).readAllBytes());
        } finally {
            zipFile.delete();
        }
        Frame window = null;
        for (Frame frame : Frame.getFrames()) {
            if (frame.isVisible() && frame.getTitle().contains("SpecChecker")) {
                window = frame;
            }
        }
        assertTrue(window != null);
        Frame shown = window;
        // The close is sent as a WINDOW_CLOSING event, so the frame's own close operation acts,
        // and the frame is then expected to be disposed.
        SwingUtilities.invokeAndWait(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
        assertFalse(shown.isDisplayable());
    }

    @Test
    public void modifierDiffSaysWhichWay() {
        // Missing flags produce "should be" and extra flags produce "should not be", and each
        // sentence ends with a space.
        assertEquals("It should be static. ", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PUBLIC));
        assertEquals("It should not be static. It should not be final. ", SpecChecker.getModifierDiff(Modifier.PUBLIC,
                Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL));
    }
}
