/*
 * Registers SmtpsTransport with JavaMail as the "smtps" transport.
 */
package app.mail;

import javax.mail.Provider;

public class SmtpsProvider extends Provider {

	public SmtpsProvider() {
		super(Provider.Type.TRANSPORT, "smtps", SmtpsTransport.class.getName(), "Oracle", null);
	}

}
