/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): RongPushClient. There is no push service here; the config is only kept. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public final class RongPushClient {
    static PushConfig config;

    private RongPushClient() {}

    public static void setPushConfig(PushConfig pushConfig) { config = pushConfig; }
}
