/*
 * Holds two int constants, 0 for plain and 1 for secure, and allows no instances.
 */
package app.flags;

/** Flags SmtpPortMapper gives a port: plain or TLS. */
public final class ProtocolFlags {

	public static final int plain = 0;
	public static final int secure = 1;

	private ProtocolFlags() {}

}
