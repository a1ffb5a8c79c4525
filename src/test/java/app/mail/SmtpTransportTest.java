package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.flags.ProtocolFlags;
import app.net.SmtpPortMapper;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;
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
        session.setProvider(new SmtpProvider());
        return session.getTransport("smtp");
    }

    @Test
    public void connectsSendsAndCloses() throws Exception {
        Transport transport = transport();
        assertTrue(transport instanceof SmtpTransport);
        transport.connect("127.0.0.1", port, null, null);
        assertTrue(transport.isConnected());

        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setFrom(new InternetAddress("me@localhost"));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress("you@localhost"));
        message.setSubject("hello");
        message.setText(".leading dot\nsecond line");
        transport.sendMessage(message, message.getAllRecipients());
        transport.close();

        assertFalse(transport.isConnected());
        MimeMessage[] received = server.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("hello", received[0].getSubject());
        assertTrue(((String) received[0].getContent()).startsWith(".leading dot"));
    }

    @Test
    public void refusedConnectionFails() throws Exception {
        server.stop();
        Transport transport = transport();
        try {
            transport.connect("127.0.0.1", port, null, null);
            fail();
        } catch (MessagingException expected) {
            assertFalse(transport.isConnected());
        }
    }

    @Test
    public void portMapperMapsOnlyPort80() {
        assertEquals(ProtocolFlags.secure, SmtpPortMapper.resolveProtocolFlag(80, true));
        assertEquals(ProtocolFlags.plain, SmtpPortMapper.resolveProtocolFlag(80, false));
        assertEquals(-1, SmtpPortMapper.resolveProtocolFlag(25, false));
    }
}
