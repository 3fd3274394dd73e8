package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.redexgen.core.AdLinearLayoutManager;

/** A list's layout manager under the obfuscated names its smooth scroller (Iu) reads; its items' params are ix. */
public class iw extends AdLinearLayoutManager {
    public iw(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public boolean A2v() {
        return canScrollHorizontally();
    }

    public int A1j(View view) {
        return getDecoratedLeft(view);
    }

    public int A1m(View view) {
        return getDecoratedRight(view);
    }

    public int A1b() {
        return getPaddingLeft();
    }

    public int A1c() {
        return getPaddingRight();
    }

    public int A1e() {
        return getWidth();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new ix(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ix(super.generateLayoutParams(params));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new ix(super.generateLayoutParams(context, attrs));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        return params instanceof ix;
    }
}
