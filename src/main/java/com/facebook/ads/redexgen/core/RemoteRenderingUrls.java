/*
 * Opens a URL through the remote service's HorizonWorldUrlLauncher. This happens only when a
 * launcher is set, the code runs in the remote rendering process, and the URI's host and path
 * prefix match strings decoded from a byte table.
 */
package com.facebook.ads.redexgen.core;

import android.net.Uri;

import com.facebook.ads.internal.api.AudienceNetworkRemoteServiceApi;
import com.facebook.ads.internal.util.process.ProcessUtils;

import java.util.Arrays;

public abstract class RemoteRenderingUrls {
  public static byte[] encodedStrings;

  static {
    initEncodedStrings();
  }

  public static void initEncodedStrings() {
    encodedStrings = new byte[]{46, 118, 110, 115, 109, 101, 34, 37, 56, 35, 48, 37, 36, 100, 39, 47, 62, 43, 100, 41, 37, 39};
  }

  public static boolean isHorizonWorldUrl(Uri uri) {
    if (uri == null) {
      return false;
    }
    String host = uri.getHost();
    String path = uri.getPath();
    // The host must equal the decoded string exactly and the path must start with the decoded
    // prefix; a null host or a null path gives false.
    return decode(6, 16, 3).equals(host) && path != null && path.startsWith(decode(0, 6, 72));
  }

  public static boolean tryLaunchInRemoteProcess(AdContext adContext, Uri uri) {
    // The checks run in order and short-circuit, so launchUrl is reached only after the launcher,
    // process and URL checks all pass.
    return RemoteServiceHolder.getHorizonWorldUrlLauncher() != null && ProcessUtils.isRemoteRenderingProcess() && isHorizonWorldUrl(uri) && launchUrl(adContext, uri);
  }

  public static boolean launchUrl(AdContext adContext, Uri uri) {
    // Reads the launcher again rather than relying on the caller's check, and returns false when
    // none is set.
    AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher launcher = RemoteServiceHolder.getHorizonWorldUrlLauncher();
    if (launcher != null) {
      return launcher.launchUrl(adContext, uri);
    }
    return false;
  }

  /**
   * Takes length bytes from offset and XORs each with key and 73. The String uses the platform
   * default charset.
   */
  public static String decode(int offset, int length, int key) {
    byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] = (byte) (bytes[index] ^ key ^ 73);
    }
    return new String(bytes);
  }
}
