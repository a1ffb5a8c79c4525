/*
 * Two entry directions: sliding in from the top edge or the bottom edge.
 */
package enums;

/** How a popup's content comes in when shown. */
public enum PopupAnimation {
    TranslateFromTop, TranslateFromBottom
}
