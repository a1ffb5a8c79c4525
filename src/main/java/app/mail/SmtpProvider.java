package app.mail;

import app.messaging.ProtocolProvider;

public class SmtpProvider extends ProtocolProvider {

	public SmtpProvider() {
		// Registers SmtpTransport as the transport for the "smtp" protocol name.
		super(ProtocolProvider.Type.TRANSPORT, "smtp", SmtpTransport.class.getName(), "Oracle", null);
	}

}
