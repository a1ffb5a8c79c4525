/*
 * Declares one operation, dispatch, which takes a message and a request and may throw
 * DispatchException.
 */
package ui.callback;

import dispatch.DispatchException;
import dispatch.Request;

import message.Message;

/**
 * Message dispatcher
 */
public interface Dispatcher {

    void dispatch(Message message, Request request) throws DispatchException;


}
