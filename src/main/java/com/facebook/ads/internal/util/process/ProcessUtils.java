package com.facebook.ads.internal.util.process;

import android.app.Application;

import com.facebook.ads.redexgen.core.ServiceContext;

/** Names that differ between the app's processes. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** Whether this is a process of its own (its name has a suffix), where the remote renderer runs. */
    public static boolean isRemoteRenderingProcess() {
        String process = Application.getProcessName();
        return process != null && process.contains(":");
    }

    /** The name as it is in the app's main process, with the process name added in any other. */
    public static String getProcessSpecificName(String name, ServiceContext context) {
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName()) ? name : name + "_" + process;
    }
}
