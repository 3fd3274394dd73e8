package com.facebook.ads.redexgen.X;

/** An ad's asset as a view tells its frame (AdViewFrame.reportAsset), such as its icon (core/ImageAsset). */
public interface AdAsset {
}
