package com.facebook.ads.redexgen.core;

import java.util.Map;

/** The default parameters sent with the library's requests. */
public interface ParamsProvider {
    Map<String, String> getParams();
}
