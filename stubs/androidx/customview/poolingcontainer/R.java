// Stand-in for the resource ids that the Android build generates for androidx.customview.poolingcontainer (its AAR holds none).
package androidx.customview.poolingcontainer;

public final class R {
    public static final class id {
        public static int is_pooling_container_tag = 0x7f0d0001;
        public static int pooling_container_listener_holder_tag = 0x7f0d0002;
    }
}
