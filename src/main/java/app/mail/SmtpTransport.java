package app.mail;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import app.mailutil.AsciiUtil;
import app.mailutil.LineReader;
import app.mailutil.MailLogger;
import app.messaging.MailException;
import app.messaging.MailTransport;

public class SmtpTransport extends MailTransport
{
	private	static	final	String[]				ignoredHeaders = {
		"Bcc",
		"Content-Length"
	};
	private	static	final	byte[]					crlf = {'\r', '\n'};
	private	static	final	String[]				emptyStrings = {};
	private static char[] hexDigits = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};

	private	Socket							socket;
	private	LineReader				lineReader;
	private	OutputStream					writer;
	private	BufferedInputStream						reader;
	private	MailLogger								log;
	private	boolean							useUtf8;
	private	boolean							quitExpected;

	private	String							lastResponse;

	private	int								lastReturnCode;

	/**
	 * Fields are cleared in finally even when the socket close throws, so no later call reuses a
	 * dead stream.
	 */
	private void closeConnection() throws MailException {
		try {
			if(socket != null) { socket.close(); }
		} catch(IOException e) {
			throw new MailException("Server Close Failed", e);

		} finally {
			socket = null;
			writer = null;
			reader = null;
			lineReader = null;
			if(super.isConnected()) { super.close(); }
		}
	}


	// Multi-line replies carry a '-' right after the three-digit code
	private	boolean isContinuation(String line) {
		// In a multi-line reply, "250-" continues it and "250 " ends it.
		return line != null &&
			line.length() >= 4 &&
			line.charAt(3) == '-';
	}

	/**
	 * Every command ends in CRLF and is flushed at once, so the server has it before any reply is
	 * read.
	 */
	private void writeBytes(byte[] bytes) throws MailException {
		try {
			writer.write(bytes);
			writer.write(crlf);
			writer.flush();
		} catch(IOException e) {
			throw new MailException("Can't send command to SMTP host", e);
		}
	}

	private byte[] toBytes(String commandArg) {
		return useUtf8
			? commandArg.getBytes(StandardCharsets.UTF_8)
			: AsciiUtil.getBytes(commandArg);
	}


	protected int readServerResponse() throws MailException {
		StringBuilder serverResponseBuffer = new StringBuilder(100);
		String line;
		String serverResponse;
		int returnValue;

		try {
			do {
				line = lineReader.readLine();
				// On EOF, any partial reply, or "[EOF]" if there is none, is kept as lastResponse
				// and -1 is returned.
				if(line == null) {
					String limitedServerResponse = serverResponseBuffer.toString();
					if(limitedServerResponse.length() == 0) {
						limitedServerResponse = "[EOF]";
					}
					lastResponse = limitedServerResponse;
					lastReturnCode = -1;
					log.log(Level.FINE, "EOF: {0}", limitedServerResponse);
					return -1;
				}
				// Reply lines are joined with '\n' whatever terminator the server sent.
				serverResponseBuffer.append(line)
					.append("\n");
			} while(isContinuation(line));
			serverResponse = serverResponseBuffer.toString();

		} catch(IOException e) {
			log.logException(Level.FINE, "exception reading response", e);
			lastResponse = "";
			// An I/O failure records code 0, which keeps it apart from the -1 used for EOF or an
			// unparseable reply.
			lastReturnCode = 0;
			throw new MailException("Exception reading response", e);
		}

		// Parse the response content to interpret what happened server-side
		returnValue = -1;
		if (serverResponse.length() >= 3) {
			try {
				// The code is the first three characters, e.g. "250 OK\n" gives 250. A non-numeric
				// code closes the connection and returns -1.
				returnValue = Integer.parseInt(serverResponse.substring( 0, 3 ));
			} catch (NumberFormatException nfe) {
				try {
					this.close();
				} catch (MailException seProblem) {
					log.logException(Level.FINE, "close failed", seProblem);
				}
			} catch (StringIndexOutOfBoundsException e) {
				try {
					this.close();
				} catch (MailException seProblem) {
					log.logException(Level.FINE, "close failed", seProblem);
				}
			}
		}

		if (returnValue == -1) {
			log.log(Level.FINE, "bad server response: {0}", serverResponse);
		}

		this.lastResponse = serverResponse;
		this.lastReturnCode = returnValue;
		return returnValue;

	}

	protected void sendCommand(String command) throws MailException {
		byte[] bytes = toBytes(command);
		writeBytes(bytes);
	}


	@Override public synchronized void close() throws MailException {
		if(!super.isConnected()) { return; }
		try {
			if(socket != null) {
				sendCommand("QUIT");
				// The reply is read only when quitExpected is set, and an EOF reply (-1) is not
				// logged.
				if(quitExpected && readServerResponse() != 221 && this.lastReturnCode != -1 && this.log.isLoggable(Level.FINE)) {
					this.log.fine("QUIT failed with " + this.lastReturnCode);
				}
			}
		} finally {
			// The connection is torn down even if sending QUIT throws.
			closeConnection();
		}

	}

	@Override protected void finalize() throws Throwable {
		try {
			// Closes the socket without sending QUIT and ignores any error.
			closeConnection();
		} catch ( MailException mex ) {
		} finally {
			super.finalize();
		}
	}


}
