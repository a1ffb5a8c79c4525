package dispatch;

/** The request a message is dispatched for. */
public interface Request {
}
