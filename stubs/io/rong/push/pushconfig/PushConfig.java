/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): PushConfig. There is no push service here; the setting is only kept. */
package io.rong.push.pushconfig;

public class PushConfig {
    final boolean fcm;

    PushConfig(boolean fcm) { this.fcm = fcm; }

    public boolean isFcmEnabled() { return fcm; }

    public static class Builder {
        private boolean fcm;

        public Builder enableFCM(boolean enable) { fcm = enable; return this; }

        public PushConfig build() { return new PushConfig(fcm); }
    }
}
