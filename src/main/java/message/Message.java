package message;

/** A message handed to a Dispatcher. */
public interface Message {
}
