package ui.callback;

import dispatch.DispatchException;
import dispatch.Request2;

import message.Message2;

/**
 * Message dispatcher
 */
public interface Dispatcher {

    /**
     * Handles the message for the given request and reports failure as DispatchException.
     */
    void dispatch(Message2 message, Request2 request) throws DispatchException;


}
