/*
 * Captures what a test step prints to standard output and puts the real console back even when the
 * step throws. It then echoes the captured text to the console and returns it.
 */
package org.dratatra.soundcategories;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.function.ThrowingRunnable;

/** What the game and the log print while a step runs. */
public class Output {
    public static String of(ThrowingRunnable step) throws Throwable {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            step.run();
        } finally {
            System.setOut(console);
        }
        String text = out.toString("UTF-8");
        console.print(text);
        return text;
    }
}
