/*
 * Minimal SMTP client plugged into JavaMail as a Transport. protocolConnect opens the socket and
 * stream fields, then does the 220/HELO/250 greeting. sendMessage runs MAIL FROM, RCPT TO and DATA
 * over those streams, and closeConnection clears them. Every step goes through sendCommand and
 * then readServerResponse, which leaves the latest reply text and code in lastResponse and
 * lastReturnCode. sendMessage needs a successful connect first. close sends QUIT and then always
 * tears the connection down.
 */
package app.mail;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import com.sun.mail.util.ASCIIUtility;
import com.sun.mail.util.LineInputStream;
import com.sun.mail.util.MailLogger;
import javax.mail.MessagingException;
import javax.mail.Transport;

import com.sun.mail.smtp.SMTPOutputStream;
import com.sun.mail.util.PropUtil;
import java.io.BufferedOutputStream;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.URLName;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.net.ssl.SSLSocketFactory;

public class SmtpTransport extends Transport
{
	/**
	 * Headers left out when the message is written during DATA, so Bcc recipients are not revealed
	 * to the others.
	 */
	private	static	final	String[]				ignoredHeaders = {
		"Bcc",
		"Content-Length"
	};
	/**
	 * Appended after every command, since SMTP lines end in CR LF.
	 */
	private	static	final	byte[]					crlf = {'\r', '\n'};
	private	static	final	String[]				emptyStrings = {};
	private static char[] hexDigits = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};

	private	Socket							socket;
	private	LineInputStream				lineReader;
	private	OutputStream					writer;
	private	BufferedInputStream						reader;
	private	MailLogger								log;
	private	boolean							useUtf8;
	/**
	 * Whether close waits for the QUIT reply, read from mail.<name>.quitwait, default true.
	 */
	private	boolean							quitExpected;

	/**
	 * Overwritten by every readServerResponse: -1 on EOF or an unparseable code, 0 after a read
	 * IOException.
	 */
	private	String							lastResponse;

	private	int								lastReturnCode;

	// Protocol name ("smtp"/"smtps") and whether the socket is TLS from the start.
	private	final	String					name;
	private	final	boolean					ssl;

	/** The constructor Session calls for the provider's class name. */
	public SmtpTransport(Session session, URLName urlname) {
		// Plain SMTP with no TLS on connect.
		this(session, urlname, "smtp", false);
	}

	/**
	 * Lets a subclass choose the property prefix and whether the socket starts as TLS.
	 */
	protected SmtpTransport(Session session, URLName urlname, String name, boolean ssl) {
		super(session, urlname);
		this.name = name;
		this.ssl = ssl;
		this.log = new MailLogger(this.getClass(), "DEBUG SMTP", session);
		this.quitExpected = PropUtil.getBooleanProperty(session.getProperties(), "mail." + name + ".quitwait", true);
	}

	/**
	 * Opens the socket, reads the 220 greeting and greets back with HELO; any other reply closes
	 * the socket and fails the connect.
	 */
	@Override protected synchronized boolean protocolConnect(String host, int port, String user, String password) throws MessagingException {
		// -1 means no port was given. The fallback is mail.<name>.port, then 465 for ssl or 25
		// otherwise, e.g. plain smtp with nothing set uses 25.
		if(port == -1) { port = PropUtil.getIntProperty(session.getProperties(), "mail." + name + ".port", ssl ? 465 : 25); }
		try {
			socket = ssl ? SSLSocketFactory.getDefault().createSocket(host, port) : new Socket(host, port);
			writer = new BufferedOutputStream(socket.getOutputStream());
			reader = new BufferedInputStream(socket.getInputStream());
			lineReader = new LineInputStream(reader);
		} catch(IOException e) {
			// Drops any half-built streams before failing, so no stale socket is left behind.
			closeConnection();
			throw new MessagingException("Could not connect to SMTP host: " + host + ", port: " + port, e);
		}
		try {
			expect(220);
			// Identifies the client by its local IP as an address literal in brackets.
			sendCommand("HELO [" + socket.getLocalAddress().getHostAddress() + "]");
			expect(250);
		} catch(MessagingException e) {
			closeConnection();
			throw e;
		}
		return true;
	}

	/**
	 * MAIL FROM, one RCPT TO per address, then DATA with the message dot-stuffed. A refused step
	 * resets the transaction (RSET), so the connection takes the next message.
	 */
	@Override public synchronized void sendMessage(Message message, Address[] addresses) throws MessagingException {
		Address[] from = message.getFrom();
		// A missing sender gives "MAIL FROM:<>", the null reverse path; addresses must be
		// InternetAddress or the cast fails.
		sendCommand("MAIL FROM:<" + (from == null || from.length == 0 ? "" : ((InternetAddress) from[0]).getAddress()) + ">");
		expectOrReset(250);
		for(Address address : addresses) {
			sendCommand("RCPT TO:<" + ((InternetAddress) address).getAddress() + ">");
			expectOrReset(250);
		}
		sendCommand("DATA");
		expectOrReset(354);
		try {
			// SMTPOutputStream dot-stuffs lines that start with '.' and normalizes line endings.
			SMTPOutputStream data = new SMTPOutputStream(writer);
			((MimeMessage) message).writeTo(data, ignoredHeaders);
			// Ends the data at the start of a line, so the following "." is a terminator line of
			// its own.
			data.ensureAtBOL();
		} catch(IOException e) {
			throw new MessagingException("Can't send message to SMTP host", e);
		}
		sendCommand(".");
		expectOrReset(250);
	}

	/**
	 * The exception is built before RSET because reading the RSET reply overwrites lastResponse
	 * with the wrong text.
	 */
	private void expectOrReset(int code) throws MessagingException {
		if(readServerResponse() != code) {
			MessagingException e = new MessagingException(lastResponse);
			// The RSET reply is read and ignored; only the original refusal is thrown.
			sendCommand("RSET");
			readServerResponse();
			throw e;
		}
	}

	private void expect(int code) throws MessagingException {
		if(readServerResponse() != code) {
			throw new MessagingException(lastResponse);
		}
	}

	/**
	 * The finally block nulls the fields and marks the transport closed even when socket.close
	 * throws.
	 */
	private void closeConnection() throws MessagingException {
		try {
			if(socket != null) { socket.close(); }
		} catch(IOException e) {
			throw new MessagingException("Server Close Failed", e);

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
		// "250-SIZE 1000" continues a reply, while "250 OK" ends it.
		return line != null &&
			line.length() >= 4 &&
			line.charAt(3) == '-';
	}

	private void writeBytes(byte[] bytes) throws MessagingException {
		try {
			writer.write(bytes);
			writer.write(crlf);
			// Flushes each command so the server sees it before we block waiting for the reply.
			writer.flush();
		} catch(IOException e) {
			throw new MessagingException("Can't send command to SMTP host", e);
		}
	}

	private byte[] toBytes(String commandArg) {
		return useUtf8
			? commandArg.getBytes(StandardCharsets.UTF_8)
			: ASCIIUtility.getBytes(commandArg);
	}


	/**
	 * Reads lines until one lacks the '-' continuation, joins them with "\n" and parses the first
	 * three characters as the code.
	 */
	protected int readServerResponse() throws MessagingException {
		StringBuilder serverResponseBuffer = new StringBuilder(100);
		String line;
		String serverResponse;
		int returnValue;

		try {
			do {
				line = lineReader.readLine();
				// On EOF it returns -1 and keeps whatever partial text was read, or "[EOF]" when
				// there was none.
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
				serverResponseBuffer.append(line)
					.append("\n");
			} while(isContinuation(line));
			serverResponse = serverResponseBuffer.toString();

		} catch(IOException e) {
			log.log(Level.FINE, "exception reading response", e);
			lastResponse = "";
			lastReturnCode = 0;
			throw new MessagingException("Exception reading response", e);
		}

		// Parse the response content to interpret what happened server-side
		returnValue = -1;
		// A reply shorter than three characters keeps the code at -1.
		if (serverResponse.length() >= 3) {
			try {
				// "250 OK\n" parses to 250.
				returnValue = Integer.parseInt(serverResponse.substring( 0, 3 ));
			} catch (NumberFormatException nfe) {
				// A non-numeric code closes the transport, logging any close failure, and still
				// returns -1.
				try {
					this.close();
				} catch (MessagingException seProblem) {
					log.log(Level.FINE, "close failed", seProblem);
				}
			} catch (StringIndexOutOfBoundsException e) {
				try {
					this.close();
				} catch (MessagingException seProblem) {
					log.log(Level.FINE, "close failed", seProblem);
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

	protected void sendCommand(String command) throws MessagingException {
		byte[] bytes = toBytes(command);
		writeBytes(bytes);
	}


	/**
	 * Does nothing when already disconnected; closeConnection runs in finally even if QUIT fails.
	 */
	@Override public synchronized void close() throws MessagingException {
		if(!super.isConnected()) { return; }
		try {
			if(socket != null) {
				sendCommand("QUIT");
				// The reply is read only when quitExpected is set; a reply other than 221 is just
				// logged, except on EOF.
				if(quitExpected && readServerResponse() != 221 && this.lastReturnCode != -1 && this.log.isLoggable(Level.FINE)) {
					this.log.fine("QUIT failed with " + this.lastReturnCode);
				}
			}
		} finally {
			closeConnection();
		}

	}

	/**
	 * Tears the connection down on garbage collection and ignores any failure.
	 */
	@Override protected void finalize() throws Throwable {
		try {
			closeConnection();
		} catch ( MessagingException mex ) {
		} finally {
			super.finalize();
		}
	}


}
