/*
 * Line-by-line output target; StackTraces chains its limiting writers through this interface.
 */
package com.facebook.ads.redexgen.core;

public interface LineSink {
  void flush();

  void writeLine(String line);
}
