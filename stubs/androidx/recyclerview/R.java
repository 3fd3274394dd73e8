// Stand-in for the resource ids that the Android build generates for androidx.recyclerview (its AAR holds none).
package androidx.recyclerview;

public final class R {
    public static final class attr {
        public static int recyclerViewStyle = 0x7f0c0001;
    }
    public static final class dimen {
        public static int fastscroll_default_thickness = 0x7f0c0002;
        public static int fastscroll_margin = 0x7f0c0003;
        public static int fastscroll_minimum_range = 0x7f0c0004;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0c0005;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0c0006;
        public static int item_touch_helper_swipe_escape_velocity = 0x7f0c0007;
    }
    public static final class id {
        public static int item_touch_helper_previous_elevation = 0x7f0c0008;
    }
    public static final class styleable {
        public static int[] RecyclerView = {0x10100eb, 0x10100f1, 0x10100c4, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009};
        public static int RecyclerView_android_clipToPadding = 0;
        public static int RecyclerView_android_descendantFocusability = 1;
        public static int RecyclerView_android_orientation = 2;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
    }
}
