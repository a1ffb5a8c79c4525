package app.mail;

import app.messaging.ProtocolProvider;

public class SmtpsProvider extends ProtocolProvider {

	public SmtpsProvider() {
		// Registers SmtpsTransport as the transport for the "smtps" protocol name.
		super(ProtocolProvider.Type.TRANSPORT, "smtps", SmtpsTransport.class.getName(), "Oracle", null);
	}

}
