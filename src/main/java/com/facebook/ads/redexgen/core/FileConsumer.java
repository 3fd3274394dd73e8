/*
 * A callback that takes a file and may throw IOException.
 */
package com.facebook.ads.redexgen.core;

import java.io.File;
import java.io.IOException;

public interface FileConsumer {
    void accept(File file) throws IOException;
}
