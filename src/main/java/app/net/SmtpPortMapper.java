/*
 * Maps a port and TLS choice to a ProtocolFlags value; only port 80 is recognized, others give -1.
 */
package app.net;

import app.flags.ProtocolFlags;

public class SmtpPortMapper {

	public static int resolveProtocolFlag(int port, boolean tls) {

		int result = -1;

		switch (port) {
			case 80:
				result = tls ? ProtocolFlags.secure : ProtocolFlags.plain;
				break;
		}

		return result;

	}

}
