// Stand-in for the media library's exception for malformed media data.
package com.facebook.ads.redexgen.core;

import java.io.IOException;

public class ParserException extends IOException {
}
