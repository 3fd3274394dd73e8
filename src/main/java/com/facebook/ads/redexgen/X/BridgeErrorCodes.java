package com.facebook.ads.redexgen.X;

/** The error codes of an HTML ad's bridge. */
public final class BridgeErrorCodes {
    /** A message with a wrong token. */
    public static final int WRONG_TOKEN = 4011;
    /** A message that is no JSON. */
    public static final int NOT_JSON = 4015;
}
