/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): MessageInterceptor. interceptOnSendMessage runs on every send; true stops it. */
package io.rong.imkit;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {
    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);

    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);
}
