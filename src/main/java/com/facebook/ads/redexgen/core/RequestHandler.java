package com.facebook.ads.redexgen.core;

/** How a request's response is handled; DEFAULT reads it whole. */
public enum RequestHandler {
    DEFAULT
}
