package com.facebook.ads.redexgen.X;

/** An ad's data as a full-screen X view reports it to its frame (r9.ABW). */
public class fZ {
}
