/*
 * Registers SmtpTransport with JavaMail as the plain "smtp" transport.
 */
package app.mail;

import javax.mail.Provider;

public class SmtpProvider extends Provider {

	public SmtpProvider() {
		super(Provider.Type.TRANSPORT, "smtp", SmtpTransport.class.getName(), "Oracle", null);
	}

}
