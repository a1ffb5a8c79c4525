/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): MessageContent, the body of a Message. */
package io.rong.imlib.model;

public abstract class MessageContent {
}
