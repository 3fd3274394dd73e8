package com.facebook.ads.redexgen.X;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.facebook.ads.internal.api.BuildConfigApi;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class _1S {
    public static byte[] A08;
    public final Hc A03;
    public final WeakReference<nG> A07;
    public final vy A04;
    public final String A05;
    public final String A06;
    public boolean A02;
    public WeakReference<_30> A00;
    public WeakReference<Ds> A01;

    public _1S(final Hc adContext, final _30 browserTypeHandler, final nG adEventHandler, final vy privateCustomEventUsedEvent, final String expectedToken, final String placementId) {
        this.A03 = adContext;
        this.A00 = new WeakReference<>(browserTypeHandler);
        this.A01 = new WeakReference<Ds>(null);
        this.A07 = new WeakReference<>(adEventHandler);
        this.A04 = privateCustomEventUsedEvent;
        this.A05 = expectedToken;
        this.A06 = placementId;
        this.A02 = false;
    }

    public static Map<String, String> A03(final JSONObject jsonObject) {
        final Iterator<String> keysItr = jsonObject.keys();
        final Map<String, String> map = (Map<String, String>)new HashMap();
        while (keysItr.hasNext()) {
            final String key = keysItr.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    private void A04() {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        dsListener.close();
    }

    private void A05() {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        dsListener.AAO();
    }

    private void A06() {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        dsListener.ABU();
    }

    private void A07() {
        this.A03.A0F().A6d();
        this.A02 = true;
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        dsListener.ALX();
        if (mv.A1z(this.A03)) {
            this.A03.A0B().AEc();
        }
    }

    private void A08() {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        dsListener.AF3();
    }

    // Reads a stored value and hands it to the view.
    private void A0A(final _30 view, final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject(s);
        final SharedPreferences sharedPreferences = oU.A00(this.A03);
        final String emptyValue = A01(0, 0, 21);
        final String storageValue = jsonObject.optString(A01(97, 5, 108), emptyValue);
        final String key = jsonObject.optString(A01(85, 3, 118), A01(19, 7, 103));
        final String string = sharedPreferences.getString(A01(45, 4, 50) + key, emptyValue);
        view.A0p(storageValue, string != null ? string : emptyValue);
    }

    // Stores a value and notifies the view.
    private void A0B(final _30 view, final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject(s);
        final String optString = jsonObject.optString(A01(150, 5, 88), A01(0, 0, 21));
        final String s2 = A01(0, 0, 21);
        final String optString2 = jsonObject.optString(A01(97, 5, 108), s2);
        oU.A00(this.A03).edit().putString(A01(45, 4, 50) + jsonObject.optString(A01(85, 3, 118), A01(19, 7, 103)), optString).apply();
        view.A0m(optString2);
    }

    private void A0C(final _1z messageType, final String s) throws JSONException {
        final int ordinal = messageType.ordinal();
        switch (ordinal) {
            case 0: {
                this.A0K(new JSONObject(s));
                break;
            }
            case 1: {
                this.A06();
                break;
            }
            case 2: {
                this.A04();
                break;
            }
            case 6: {
                this.A07();
                break;
            }
            case 8: {
                if (BuildConfigApi.isDebug()) {
                }
                break;
            }
            case 9: {
                this.A0M(new JSONObject(s));
                break;
            }
            case 10: {
                this.A0N(new JSONObject(s));
                break;
            }
            case 11: {
                this.A05();
            }
            // falls through
            case 12: {
                this.A03.A0F().A6p(s);
                break;
            }
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                this.A0D(messageType, s);
                break;
            }
            case 20: {
                this.A0L(new JSONObject(s));
                break;
            }
            case 21: {
                this.A08();
                break;
            }
            case 22: {
                this.A0O(new JSONObject(s));
                break;
            }
        }
        final _30 view = this.A00.get();
        if (view == null) {
            return;
        }
        final int ordinal2 = messageType.ordinal();
        switch (ordinal2) {
            case 3: {
                view.A0X();
                break;
            }
            case 4: {
                view.A0S();
                break;
            }
            case 5: {
                view.A0R();
                break;
            }
            case 7: {
                view.A0s(A03(new JSONObject(s)));
                break;
            }
            case 18: {
                this.A0B(view, s);
                break;
            }
            case 19: {
                this.A0A(view, s);
                break;
            }
        }
    }

    private void A0D(final _1z messageType, final String s) throws JSONException {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        final int ordinal = messageType.ordinal();
        switch (ordinal) {
            case 13: {
                this.A0E(dsListener, s);
                break;
            }
            case 14: {
                dsListener.AF7();
                break;
            }
            case 15: {
                dsListener.AH7();
                break;
            }
            case 16: {
                this.A0G(dsListener, s);
                break;
            }
            case 17: {
                this.A0F(dsListener, s);
                break;
            }
        }
    }

    private void A0M(final JSONObject jSONObject) {
        final nG adEventHandler = this.A07.get();
        if (adEventHandler == null) {
            return;
        }
        final String optString1 = jSONObject.optString(A01(74, 11, 81));
        if (TextUtils.isEmpty(optString1)) {
            return;
        }
        new nO(this.A06, adEventHandler).A05(optString1, A03(jSONObject));
    }

    private void A0K(final JSONObject jsonObject) {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        final String optString = jsonObject.optString(A01(12, 7, 50));
        String s = jsonObject.optString(A01(0, 12, 85));
        if (TextUtils.isEmpty(s)) {
            s = null;
        }
        if (TextUtils.isEmpty(optString)) {
            dsListener.AAJ(s);
            return;
        }
        dsListener.AAK(optString, s);
    }

    private void A0L(final JSONObject jsonObject) {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        jsonObject.optString(A01(12, 7, 50));
    }

    private void A0E(final Ds dsListener, final String s) throws JSONException {
        dsListener.AFz(new JSONObject(s).optBoolean(A01(127, 5, 16), false));
    }

    private void A0N(final JSONObject jsonObject) {
        final int optInt = jsonObject.optInt(A01(49, 11, 1), -1);
        if (optInt == -1) {
            return;
        }
        final String optString = jsonObject.optString(A01(60, 14, 10));
        if (TextUtils.isEmpty(optString)) {
            return;
        }
        this.A03.A0F().ABx(optInt, optString);
    }

    private void A0O(final JSONObject jsonObject) {
        final Ds dsListener = this.A01.get();
        if (dsListener == null) {
            return;
        }
        final String optString = jsonObject.optString(A01(144, 6, 26));
        if (optString == null) {
            return;
        }
        dsListener.AI2(optString);
    }

    private void A0G(final Ds dsListener, final String s) throws JSONException {
        dsListener.AHk(new JSONObject(s).optBoolean(A01(114, 13, 12), false));
    }

    private void A0F(final Ds dsListener, final String s) throws JSONException {
        dsListener.AHi(new JSONObject(s).optBoolean(A01(102, 12, 71), false));
    }

    private void A0J(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final String optString = jsonObject.optString(A01(88, 9, 82));
            final long optLong2 = jsonObject.optLong(A01(132, 12, 68), 0L);
            final long optLong3 = jsonObject.optLong(A01(26, 19, 9), 0L);
            final _30 view = this.A00.get();
            if (view == null) {
                return;
            }
            if (optString != null && !optString.isEmpty()) {
                view.A0o(optString, optLong2, optLong3);
            }
        }
        catch (JSONException ex) {}
    }

    public final void A0P(final Ds listener) {
        this.A01 = new WeakReference<Ds>(listener);
    }

    public final boolean A0Q() {
        return this.A02;
    }

    @JavascriptInterface
    public void postMessage(final String s) {
        qV.A00(new _20(this, s));
    }

    // Decodes an obfuscated string from the byte table.
    public static String A01(final int start, final int size, final int key) {
        final byte[] array = Arrays.copyOfRange(Arrays.copyOf(A08, start + size), start, start + size);
        for (int i = 0; i < array.length; i++) {
            array[i] = (byte) (array[i] - key - 116);
        }
        return new String(array);
    }

    public static vy A00(final _1S bridge) {
        return bridge.A04;
    }

    public static void A0H(final _1S bridge, final _1z messageType, final String s) throws JSONException {
        bridge.A0C(messageType, s);
    }

    public static void A0I(final _1S bridge, final String s) {
        bridge.A0J(s);
    }

    public static String A02(final _1S bridge) {
        return bridge.A05;
    }

    public static void A09() {
        A08 = new byte[]{};
    }

    static {
        A09();
    }
}
