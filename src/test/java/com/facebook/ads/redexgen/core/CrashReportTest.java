/*
 * Tests the stack trace helpers and the timed crash log. The helpers format a throwable with its
 * causes and suppressed entries within width, line and library-frame limits, tell whether a trace
 * comes from the library, normalize frames and sample the current stack. CrashReporter's sink
 * gathers lines for a set time, then writes them as one error log entry, which reports reads back
 * from Robolectric's log by the 3401 prefix. The logging tests reset LoggerProvider.logger because
 * the sink and the logger are static and shared across tests.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private static final List<String> NONE = Collections.emptyList();

    /**
     * Builds one failure with a cause and a suppressed exception, so the formatter has all three
     * parts to print.
     */
    private static Exception failure() throws Exception {
        Exception th = new IllegalStateException("top", new IOException("cause"));
        Throwables.addSuppressedSafely(th, new IllegalArgumentException("extra"));
        return th;
    }

    /**
     * A throwable whose printed trace is exactly the given text, for testing line splitting
     * without real frames.
     */
    private static Throwable printing(String text) {
        return new Throwable() {
            @Override
            public void printStackTrace(PrintWriter w) {
                w.print(text);
            }
        };
    }

    private static List<String> reports() {
        return ShadowLog.getLogs().stream().map(l -> l.msg).filter(m -> m.startsWith("3401 ")).collect(Collectors.toList());
    }

    @Test
    public void formatsCausesAndSuppressedWithinLineAndDepthLimits() throws Exception {
        Exception th = failure();
        // -1 for both limits means no width limit and no line limit.
        String full = StackTraces.formatStackTrace(th, -1, -1, false);
        assertTrue(full.startsWith("java.lang.IllegalStateException: top\n"));
        assertTrue(full.contains("\tSuppressed: java.lang.IllegalArgumentException: extra\n"));
        assertTrue(full.contains("\nCaused by: java.io.IOException: cause\n"));
        assertTrue(full.contains("org.junit."));

        // Width 12 cuts each line to at most 12 characters, and limit 3 keeps three lines.
        String[] lines = StackTraces.formatStackTrace(th, 12, 3, false).split("\n");
        assertEquals(3, lines.length);
        assertEquals("java.lang.Il", lines[0]);
        for (String line : lines) {
            assertTrue(line.length() <= 12);
        }

        // The context limit drops frames from outside the library.
        String limited = StackTraces.formatStackTrace(th, -1, -1, true);
        assertTrue(limited.contains("\nCaused by: java.io.IOException: cause\n"));
        assertTrue(limited.contains("CrashReportTest.failure("));
        assertFalse(limited.contains("org.junit."));
    }

    @Test
    public void formatEdgeCases() throws Exception {
        // A null throwable formats to an empty string rather than failing.
        assertEquals("", StackTraces.formatStackTrace(null, -1, -1, false));
        // A trailing partial line is flushed in; a zero line limit leaves nothing.
        assertEquals("a\nb\n", StackTraces.formatStackTrace(printing("a\nb"), -1, -1, false));
        assertEquals("", StackTraces.formatStackTrace(printing("a\nb"), -1, 0, false));
        Throwable broken = new Throwable() {
            @Override
            public void printStackTrace(PrintWriter w) {
                throw new IllegalStateException();
            }
        };
        // A printStackTrace that throws produces an empty string instead of passing the exception
        // on.
        assertEquals("", StackTraces.formatStackTrace(broken, -1, -1, false));
        // The same instance is never added as its own suppressed exception.
        Exception th = new Exception();
        Throwables.addSuppressedSafely(th, th);
        assertEquals(0, th.getSuppressed().length);
    }

    @Test
    public void tellsWhetherATraceComesFromTheLibrary() {
        List<String> trace = Arrays.asList(StackTraces.currentStackTrace().split("\n"));
        List<String> other = List.of("\tat java.lang.Thread.run(Thread.java:1)");
        // A match in either list is enough: in the second case it sits only in the third argument,
        // while plain Thread frames alone do not match.
        assertTrue(StackTraces.hasMarker(new StackTraceSource(trace.get(0), trace, NONE)));
        assertTrue(StackTraces.hasMarker(new StackTraceSource("x", other, trace)));
        assertFalse(StackTraces.hasMarker(new StackTraceSource("x", other, other)));
        // A null primary line ends the check before the lines are read.
        assertFalse(StackTraces.hasMarker(new StackTraceSource(null, trace, trace)));
    }

    @Test
    public void normalizesTheFramesOfATrace() {
        int changed = 0;
        for (String line : StackTraces.currentStackTrace().split("\n")) {
            Matcher m = StackTraces.EXTRACT_PATTERN.matcher(line);
            String normalized = StackTraces.normalize(line);
            // normalize returns group 1 of EXTRACT_PATTERN for a matching line and the line
            // unchanged otherwise, and the test requires the result to be part of the line.
            assertEquals(m.matches() ? m.group(1) : line, normalized);
            assertTrue(line.contains(normalized));
            changed += normalized.equals(line) ? 0 : 1;
        }
        // At least one frame of a real stack must match the pattern and be shortened.
        assertTrue(changed > 0);
    }

    @Test
    public void samplesTheCurrentStack() {
        String trace = StackTraces.sampledStackTrace(1);
        assertTrue(trace.contains("\tat com.facebook.ads.redexgen.core.StackTraces.currentStackTrace("));
        // The sample holds both the frame of currentStackTrace and the calling test method.
        assertTrue(trace.contains("CrashReportTest.samplesTheCurrentStack("));
        // A zero or negative argument gives null instead of a trace.
        assertNull(StackTraces.sampledStackTrace(0));
        assertNull(StackTraces.sampledStackTrace(-4));
    }

    @Test
    public void logsForATimeThenFlushesTheLinesToTheErrorLog() {
        LoggerProvider.logger = null;
        // toAdContext runs first so that a logger is in place when the sink flushes; the next test
        // shows that nothing is reported without one.
        ContextUtils.toAdContext(RuntimeEnvironment.getApplication());
        CrashReporter.enableLogging(1000);
        CrashReporter.logSink.writeLine("first");
        CrashReporter.logSink.writeLine("second");
        // At 999 ms nothing is reported yet; the final millisecond fires the flush, which clears
        // the sink.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertTrue(reports().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertNull(CrashReporter.logSink);
        // Both lines arrive as one entry after the 3401 code and a 1, each line ending in a
        // newline.
        assertEquals(List.of("3401 1 first\nsecond\n"), reports());
        LoggerProvider.logger = null;
    }

    @Test
    public void loggingNeedsATimeAndFlushingALogger() {
        LoggerProvider.logger = null;
        // A zero duration creates no sink, and flushLog with no sink does nothing.
        CrashReporter.enableLogging(0);
        assertNull(CrashReporter.logSink);
        CrashReporter.flushLog();
        CrashReporter.enableLogging(5);
        CrashReporter.logSink.writeLine("dropped");
        // Without a logger, flushLog discards the written line but keeps the sink until its 5 ms
        // timer ends, and then nothing is reported.
        CrashReporter.flushLog();
        assertNotNull(CrashReporter.logSink);
        assertEquals("", CrashReporter.logSink.getContents());
        ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
        assertNull(CrashReporter.logSink);
        assertTrue(reports().isEmpty());
    }
}
