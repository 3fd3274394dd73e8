package com.facebook.ads.redexgen.core;

/** What an ad does once its impression counts. */
public abstract class ImpressionTask implements Runnable {
}
