/*
 * Exercises the app's SMTP Transport through JavaMail. A Session whose provider is replaced by
 * SmtpProvider hands out an SmtpTransport, which is connected, used and closed against a local
 * server. Most tests use a GreenMail server on a free port, started and stopped around each test.
 * One test runs a small hand-written server on its own thread to check that a refused recipient
 * resets the session. A last test checks SmtpPortMapper on its own.
 */
package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.flags.ProtocolFlags;
import app.net.SmtpPortMapper;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The "smtp" transport against a GreenMail SMTP server on this machine. */
public class SmtpTransportTest {
    private GreenMail server;
    private int port;

    @Before
    public void start() throws Exception {
        // Binding port 0 makes the system pick a free port. The socket is closed at once so
        // GreenMail can bind the same number.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        server = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private Transport transport() throws MessagingException {
        Session session = Session.getInstance(new Properties());
        // setProvider makes the session use this provider for its protocol, so getTransport
        // returns an SmtpTransport.
        session.setProvider(new SmtpProvider());
        return session.getTransport("smtp");
    }

    @Test
    public void connectsSendsAndCloses() throws Exception {
        Transport transport = transport();
        assertTrue(transport instanceof SmtpTransport);
        // The user and password are null because these servers ask for no authentication.
        transport.connect("127.0.0.1", port, null, null);
        assertTrue(transport.isConnected());

        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setFrom(new InternetAddress("me@localhost"));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress("you@localhost"));
        message.setSubject("hello");
        // In SMTP a body line that starts with a dot is sent with the dot doubled, and the server
        // strips one. The received body still starting with ".leading dot" shows the transport
        // doubled it; without that, the server would drop the dot.
        message.setText(".leading dot\nsecond line");
        transport.sendMessage(message, message.getAllRecipients());
        transport.close();

        // close() must both end the session and mark the transport as disconnected.
        assertFalse(transport.isConnected());
        MimeMessage[] received = server.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("hello", received[0].getSubject());
        assertTrue(((String) received[0].getContent()).startsWith(".leading dot"));
    }

    @Test
    public void refusedRecipientResetsSoTheNextMessageGoesThrough() throws Exception {
        // Port 0 again. The listening socket is handed to the server thread, which closes it after
        // its single connection.
        ServerSocket strict = new ServerSocket(0);
        StringBuilder delivered = new StringBuilder();
        Thread serverThread = new Thread(() -> serveStrictly(strict, delivered));
        serverThread.start();
        Transport transport = transport();
        transport.connect("127.0.0.1", strict.getLocalPort(), null, null);
        try {
            transport.sendMessage(message("nobody@localhost"), new InternetAddress[]{new InternetAddress("nobody@localhost")});
            fail();
        } catch (MessagingException expected) {
            // The server's 550 reply to RCPT surfaces as the exception message.
            assertTrue(expected.getMessage().startsWith("550"));
        }
        // This send succeeds only if the transport sent RSET after the refusal, because the strict
        // server answers a second MAIL inside an open transaction with 503.
        transport.sendMessage(message("you@localhost"), new InternetAddress[]{new InternetAddress("you@localhost")});
        transport.close();
        // The test waits at most ten seconds for the server thread to finish after QUIT.
        serverThread.join(10_000);
        // Only the second message is delivered; the refused one never reached DATA.
        assertEquals("you@localhost;", delivered.toString());
    }

    private static MimeMessage message(String to) throws MessagingException {
        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setFrom(new InternetAddress("me@localhost"));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
        message.setText("hi");
        return message;
    }

    /** One SMTP session that, as RFC 5321 servers do, refuses MAIL inside an open transaction. */
    private static void serveStrictly(ServerSocket serverSocket, StringBuilder delivered) {
        try (ServerSocket ss = serverSocket; Socket socket = ss.accept();
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
             PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
            // The greeting is written before the client sends anything.
            out.print("220 strict\r\n"); out.flush();
            String recipient = null;
            boolean inMail = false;
            // The loop's update step flushes each reply, so every command is answered before the
            // next line is read.
            for (String line; (line = in.readLine()) != null; out.flush()) {
                if (line.startsWith("MAIL")) {
                    // MAIL gets 503 while a transaction is open, and the transaction stays open.
                    out.print(inMail ? "503 nested MAIL command\r\n" : "250 OK\r\n");
                    inMail = true;
                } else if (line.startsWith("RCPT")) {
                    boolean known = !line.contains("nobody");
                    // For "RCPT TO:<you@localhost>", index 9 skips the nine characters before the
                    // address, and length minus one drops the closing bracket, leaving
                    // you@localhost.
                    if (known) recipient = line.substring(9, line.length() - 1);
                    out.print(known ? "250 OK\r\n" : "550 no such user\r\n");
                } else if (line.equals("DATA")) {
                    out.print("354 go on\r\n"); out.flush();
                    // The message body is discarded up to the lone dot line that ends DATA.
                    while (!".".equals(in.readLine())) { }
                    delivered.append(recipient).append(';');
                    inMail = false;
                    out.print("250 OK\r\n");
                } else if (line.equals("RSET")) {
                    inMail = false;
                    out.print("250 OK\r\n");
                } else if (line.equals("QUIT")) {
                    out.print("221 bye\r\n"); out.flush();
                    return;
                } else {
                    // Any other command, such as EHLO or HELO, is accepted with 250.
                    out.print("250 OK\r\n");
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void refusedConnectionFails() throws Exception {
        // With the server stopped, nothing listens on the port, so connect is refused.
        server.stop();
        Transport transport = transport();
        try {
            transport.connect("127.0.0.1", port, null, null);
            fail();
        } catch (MessagingException expected) {
            // A failed connect leaves the transport disconnected.
            assertFalse(transport.isConnected());
        }
    }

    @Test
    public void portMapperMapsOnlyPort80() {
        // Port 80 picks the secure or the plain flag from the boolean, while port 25 is not mapped
        // and gives -1.
        assertEquals(ProtocolFlags.secure, SmtpPortMapper.resolveProtocolFlag(80, true));
        assertEquals(ProtocolFlags.plain, SmtpPortMapper.resolveProtocolFlag(80, false));
        assertEquals(-1, SmtpPortMapper.resolveProtocolFlag(25, false));
    }
}
