/*
 * Grades a JUnit checker class using the order, points and message in each test's SpecCheckTest
 * annotation, and returns the result as text. grade runs the tests and builds the report.
 * testAndZip calls grade first, then appends file and zip status lines to the same text before
 * showing it in a window. The two helpers read the annotation and fall back when a test lacks it.
 */
package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/* Runs a spec checker's JUnit tests and reports them by their @SpecCheckTest,
 * in the terminal or in a window beside the zip of the files to submit. */
public class SpecCheck {

    /* Run every test of checker; list the failures by order, then the tests
     * passed and the points earned. */
    public static String grade(Class<?> checker) {
        // The possible total is summed from the runner's description before any test runs, and an
        // unmarked test adds 0. For SmallChecker this is 2 + 3 + 5 + 0 = 10.
        Request request = Request.aClass(checker);
        int possible = 0;
        for (Description test : request.getRunner().getDescription().getChildren()) {
            possible += points(test);
        }
        Result result = new JUnitCore().run(request);
        List<Failure> failures = new ArrayList<Failure>(result.getFailures());
        // Unmarked tests get order -1, so they sort ahead of every marked failure. Ties keep
        // JUnit's order because List.sort is stable.
        failures.sort(Comparator.comparingInt(f -> order(f.getDescription())));
        String report = "";
        int lost = 0;
        for (Failure failure : failures) {
            SpecCheckTest spec = failure.getDescription().getAnnotation(SpecCheckTest.class);
            // A missing or empty msg adds no prefix. Otherwise the msg, a new line and four spaces
            // come before JUnit's own message.
            String msg = spec == null || spec.msg().isEmpty() ? "" : spec.msg() + "\n    ";
            report += "FAILED: " + msg + failure.getMessage() + "\n";
            lost += points(failure.getDescription());
        }
        int run = result.getRunCount();
        // The passed count is run minus failed, so 4 run with 3 failed gives 1 of 4.
        report += (run - result.getFailureCount()) + " of " + run + " tests passed.\n";
        report += (possible - lost) + " of " + possible + " points.\n";
        return report;
    }

    /* Grade checker, pack the files into zipName.zip under packageName, and
     * show the report in a window; returns the text shown. */
    public static String testAndZip(Class<?> checker, String zipName, String packageName, String... files) {
        String report = grade(checker) + "\n";
        // Every file is checked before anything is written, so each missing file is named and a
        // single one blocks the whole zip.
        boolean found = true;
        for (String file : files) {
            if (!new File(file).isFile()) {
                report += "Could not find " + file + "; no zip was written.\n";
                found = false;
            }
        }
        if (found) {
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipName + ".zip"))) {
                for (String file : files) {
                    // Each entry keeps only the file's base name under packageName, which drops
                    // the directories in the given path.
                    zip.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
                    Files.copy(new File(file).toPath(), zip);
                    zip.closeEntry();
                }
                report += "Wrote " + zipName + ".zip: submit this file.\n";
            } catch (IOException e) {
                // A write failure goes into the report instead of being thrown, so the window
                // still opens.
                report += "Could not write " + zipName + ".zip: " + e + "\n";
            }
        }
        JFrame frame = new JFrame("Spec checker: " + checker.getName());
        // Closing the window disposes this frame rather than exiting the program.
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JTextArea text = new JTextArea(report, 25, 80);
        text.setEditable(false);
        frame.add(new JScrollPane(text));
        frame.pack();
        frame.setVisible(true);
        return report;
    }

    private static int points(Description test) {
        SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
        return spec == null ? 0 : spec.nPoints();
    }

    private static int order(Description test) {
        SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
        return spec == null ? -1 : spec.order();
    }
}
