/*
 * Fixes the parent's protocol name to "smtps" and its boolean argument to true, and changes
 * nothing else.
 */
package app.mail;

import javax.mail.Session;
import javax.mail.URLName;

/** The "smtps" transport SmtpsProvider names: SMTP over a TLS socket (default port 465). */
public class SmtpsTransport extends SmtpTransport {

	public SmtpsTransport(Session session, URLName urlname) {
		super(session, urlname, "smtps", true);
	}

}
