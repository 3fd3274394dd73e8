package com.facebook.ads.redexgen.core;

import android.content.Context;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StackTraces {
  public static byte[] stringData;
  public static final Pattern EXTRACT_PATTERN;

  public static String decode(int i, int i2, int i3) {
    byte[] copyOfRange = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < copyOfRange.length; i4++) {
      copyOfRange[i4] = (byte) (copyOfRange[i4] ^ i3 ^ 124);
    }
    return new String(copyOfRange);
  }

  public static void initStringData() {
    stringData = new byte[]{89, 45, 2, 90, 16, 5, 45, 2, 90, 42, 16, 92, 11, 95, 44, 90, 88, 42, 48, 92, 43, 44, 95, 91, 120, 78, 73, 73, 94, 85, 79, 27, 72, 79, 90, 88, 80, 27, 79, 73, 90, 88, 94, 33, 45, 47, 108, 36, 35, 33, 39, 32, 45, 45, 41, 108, 35, 38, 49};
  }

  public static String currentStackTrace() {
    // Traces a fresh exception with no line or length limit, since -1 disables each.
    return formatStackTrace(new Exception(decode(24, 19, 71)), -1, -1, false);
  }

  // Returns the current stack trace with a probability of 1 / i.
  public static String sampledStackTrace(int i) {
    // A non-positive i returns null, which avoids dividing by zero. i of 1 always returns a trace,
    // and i of 4 returns one on about a quarter of calls.
    if (i <= 0) {
      return null;
    }
    if (new Random().nextFloat() < 1.0f / i) {
      return currentStackTrace();
    }
    return null;
  }

  public static String getStackTrace(Context context, Throwable th) {
    int maxLineLength = AdUtils.getMaxStackTraceLineLength(context);
    int maxLines = AdUtils.getMaxStackTraceLines(context);
    boolean limitContext = AdUtils.isStackTraceContextLimited(context);
    boolean z = true;
    if (limitContext) {
      return formatStackTrace(th, maxLineLength, maxLines, z);
    }
    return formatStackTrace(th, maxLineLength, maxLines, false);
  }

  /**
   * Returns the first capture group only when the whole string matches. Otherwise the input comes
   * back unchanged.
   */
  public static String extractGroup(String str) {
    Matcher matcher = EXTRACT_PATTERN.matcher(str);
    if (matcher.matches()) {
      return matcher.group(1);
    }
    return str;
  }

  public static String normalize(String str) {
    return extractGroup(str);
  }

  /**
   * The line limit i2 wraps the buffer first, then length truncation by i, then context limiting
   * outermost. A negative i or i2 disables that limit. A null throwable or any exception returns
   * the empty decoded result.
   */
  public static String formatStackTrace(Throwable th, int i, int i2, boolean z) {
    String str = decode(0, 0, 122);
    if (th == null) {
      return str;
    }
    try {
      StringBufferWriter stringBufferWriter = new StringBufferWriter(null);
      LineSink lineSink = stringBufferWriter;
      if (i2 >= 0) {
        lineSink = new LineLimitingWriter(lineSink, i2);
      }
      if (i >= 0) {
        lineSink = new TruncatingWriter(lineSink, i, i);
      }
      if (z) {
        lineSink = new ContextLimitingWriter(lineSink);
      }
      // The final flush pushes a trailing partial line into the buffer before it is read.
      FlushingWriter flushingWriter = new FlushingWriter(stringBufferWriter, 1, lineSink);
      th.printStackTrace(new PrintWriter(new LogWriterOutput(flushingWriter)));
      flushingWriter.flush();
      return stringBufferWriter.toString();
    } catch (Exception e) {
      return str;
    }
  }

  /**
   * A null primary line returns false without scanning the other lines.
   */
  public static boolean sourceHasMarker(StackTraceSource stackTraceSource) {
    String primaryLine = stackTraceSource.getPrimaryLine();
    if (primaryLine == null) {
      return false;
    }
    if (lineHasMarker(primaryLine)) {
      return true;
    }
    for (String str : stackTraceSource.getLines()) {
      if (lineHasMarker(str)) {
        return true;
      }
    }
    for (String str2 : stackTraceSource.getOtherLines()) {
      if (lineHasMarker(str2)) {
        return true;
      }
    }
    return false;
  }

  public static boolean lineHasMarker(String str) {
    return str.contains(decode(43, 16, 62));
  }

  public static boolean isMarkerLine(String str) {
    return lineHasMarker(str);
  }

  public static boolean hasMarker(StackTraceSource stackTraceSource) {
    return sourceHasMarker(stackTraceSource);
  }

  static {
    initStringData();
    EXTRACT_PATTERN = Pattern.compile(decode(0, 24, 13));
  }
}
