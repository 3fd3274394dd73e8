package com.facebook.ads.redexgen.X;

import com.facebook.ads.internal.api.BuildConfigApi;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class _20 implements Runnable {
    public static byte[] A02;
    public final _1S A00;
    public final String A01;

    public _20(final _1S bridge, final String rawMessage) {
        this.A00 = bridge;
        this.A01 = rawMessage;
    }

    @Override
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            JSONObject messageJson;
            try {
                messageJson = new JSONObject(this.A01);
                if (BuildConfigApi.isDebug() && A00(81, 11, 49).equals(messageJson.optString(A00(92, 4, 78)))) {
                    final String progressMessage = messageJson.optString(A00(71, 10, 108), A00(96, 2, 34));
                    if (progressMessage != null) {
                        _1S.A0I(_20.this.A00, progressMessage);
                    }
                    return;
                }
                // Messages must carry the bridge's expected token.
                if (!_1S.A02(_20.this.A00).equals(messageJson.optString(A00(64, 7, 47)))) {
                    _1S.A00(_20.this.A00).A04(lf.A11, A00(0, 30, 6));
                    return;
                }
                final _1z messageType = _1z.A00(messageJson.optString(A00(92, 4, 78)));
                _1S.A0H(_20.this.A00, messageType,
                        messageJson.optString(A00(71, 10, 108), A00(96, 2, 34)));
                return;
            }
            catch (JSONException jsonException) {
                _1S.A00(_20.this.A00).A04(lf.A15, A00(30, 34, 23) + jsonException.getMessage());
            }
        }
        catch (Throwable crashThrowable) {
            oi.A00(crashThrowable, this);
        }
    }

    // Decodes an obfuscated string from the byte table.
    public static String A00(final int start, final int size, final int key) {
        final byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(A02, start + size), start, start + size);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 41);
        }
        return new String(bytes);
    }

    public static void A01() {
        A02 = new byte[]{};
    }

    static {
        A01();
    }
}
