/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): RLog, the SDK's log switch. */
package io.rong.common.rlog;

public final class RLog {
    static int level;

    private RLog() {}

    public static void setLogLevel(int logLevel, boolean toConsole) { level = logLevel; }
}
