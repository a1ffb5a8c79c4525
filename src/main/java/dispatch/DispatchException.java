package dispatch;

/** Thrown by a Dispatcher that could not handle a message. */
public class DispatchException extends Exception {
}
