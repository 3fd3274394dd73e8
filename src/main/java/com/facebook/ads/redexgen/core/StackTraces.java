/*
 * Turns a throwable's stack trace into a string through a chain of line writers, which can cap the
 * line count, the line length and the context. It also tests stack trace sources for a marker
 * substring. Every string comes from one XOR-decoded byte table; the static block fills the table
 * before the extract pattern is compiled from it.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StackTraces {
  public static byte[] encodedStrings;
  public static final Pattern EXTRACT_PATTERN;

  public static String decode(int offset, int length, int key) {
    byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] = (byte) (bytes[index] ^ key ^ 124);
    }
    return new String(bytes);
  }

  public static void initEncodedStrings() {
    encodedStrings = new byte[]{89, 45, 2, 90, 16, 5, 45, 2, 90, 42, 16, 92, 11, 95, 44, 90, 88, 42, 48, 92, 43, 44, 95, 91, 120, 78, 73, 73, 94, 85, 79, 27, 72, 79, 90, 88, 80, 27, 79, 73, 90, 88, 94, 33, 45, 47, 108, 36, 35, 33, 39, 32, 45, 45, 41, 108, 35, 38, 49};
  }

  public static String currentStackTrace() {
    // The Exception exists only to capture the current stack; -1 for both limits and no context
    // limiting give the full trace.
    return formatStackTrace(new Exception(decode(24, 19, 71)), -1, -1, false);
  }

  // Returns the current stack trace with a probability of 1 / sampleRate.
  public static String sampledStackTrace(int sampleRate) {
    // A non-positive sampleRate returns null, which avoids dividing by zero. sampleRate of 1 always
    // returns a trace, and sampleRate of 4 returns one on about a quarter of calls.
    if (sampleRate <= 0) {
      return null;
    }
    // A new Random is created on every call, so no generator state is shared between calls.
    if (new Random().nextFloat() < 1.0f / sampleRate) {
      return currentStackTrace();
    }
    return null;
  }

  public static String getStackTrace(Context context, Throwable throwable) {
    // Both limits come from AdUtils for the given context; the two branches differ only in the
    // limitContext flag passed on.
    int maxLineLength = AdUtils.getMaxStackTraceLineLength(context);
    int maxLines = AdUtils.getMaxStackTraceLines(context);
    boolean limitContext = AdUtils.isStackTraceContextLimited(context);
    if (limitContext) {
      return formatStackTrace(throwable, maxLineLength, maxLines, true);
    }
    return formatStackTrace(throwable, maxLineLength, maxLines, false);
  }

  public static String extractGroup(String text) {
    Matcher matcher = EXTRACT_PATTERN.matcher(text);
    // matches() requires the whole text to fit the pattern, not just a part of it; when it does
    // not, the text is returned unchanged.
    if (matcher.matches()) {
      return matcher.group(1);
    }
    return text;
  }

  public static String normalize(String text) {
    return extractGroup(text);
  }

  /**
   * The line limit maxLines wraps the buffer first, then length truncation by maxLineLength, then
   * context limiting outermost. A negative maxLineLength or maxLines disables that limit. A null
   * throwable or any exception returns the empty decoded result.
   */
  public static String formatStackTrace(Throwable throwable, int maxLineLength, int maxLines, boolean limitContext) {
    String emptyResult = decode(0, 0, 122);
    if (throwable == null) {
      return emptyResult;
    }
    try {
      // The buffer writer is both the innermost sink and the object the finished string is read
      // from.
      StringBufferWriter stringBufferWriter = new StringBufferWriter(null);
      LineSink lineSink = stringBufferWriter;
      if (maxLines >= 0) {
        lineSink = new LineLimitingWriter(lineSink, maxLines);
      }
      if (maxLineLength >= 0) {
        lineSink = new TruncatingWriter(lineSink, maxLineLength, maxLineLength);
      }
      if (limitContext) {
        lineSink = new ContextLimitingWriter(lineSink);
      }
      // FlushingWriter receives the buffer and the outermost sink; flush() runs before toString()
      // so that pending lines reach the buffer.
      FlushingWriter flushingWriter = new FlushingWriter(stringBufferWriter, 1, lineSink);
      // printStackTrace writes through a PrintWriter into LogWriterOutput, which passes the text
      // on to the FlushingWriter.
      throwable.printStackTrace(new PrintWriter(new LogWriterOutput(flushingWriter)));
      flushingWriter.flush();
      return stringBufferWriter.toString();
    } catch (Exception e) {
      return emptyResult;
    }
  }

  public static boolean sourceHasMarker(StackTraceSource stackTraceSource) {
    // A null primary line gives false without searching the lists. Otherwise the primary line,
    // then the lines, then the other lines are searched, stopping at the first match.
    String primaryLine = stackTraceSource.getPrimaryLine();
    if (primaryLine == null) {
      return false;
    }
    if (lineHasMarker(primaryLine)) {
      return true;
    }
    for (String line : stackTraceSource.getLines()) {
      if (lineHasMarker(line)) {
        return true;
      }
    }
    for (String otherLine : stackTraceSource.getOtherLines()) {
      if (lineHasMarker(otherLine)) {
        return true;
      }
    }
    return false;
  }

  public static boolean lineHasMarker(String line) {
    // Decodes the marker on each call and tests for it as a plain substring, not a pattern.
    return line.contains(decode(43, 16, 62));
  }

  /**
   * Alias of lineHasMarker.
   */
  public static boolean isMarkerLine(String line) {
    return lineHasMarker(line);
  }

  /**
   * Alias of sourceHasMarker.
   */
  public static boolean hasMarker(StackTraceSource stackTraceSource) {
    return sourceHasMarker(stackTraceSource);
  }

  static {
    // The table must be filled before compiling, because the pattern text is decoded from it;
    // static blocks run in the order they appear.
    initEncodedStrings();
    EXTRACT_PATTERN = Pattern.compile(decode(0, 24, 13));
  }
}
