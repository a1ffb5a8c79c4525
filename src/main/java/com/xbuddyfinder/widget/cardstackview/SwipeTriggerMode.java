/*
 * Decides which trigger may swipe a card; AutomaticAndManual passes both the automatic and the
 * manual check.
 */
package com.xbuddyfinder.widget.cardstackview;

/** What may swipe a card: swipe() calls (Automatic), drags (Manual) or both. */
public enum SwipeTriggerMode {
    Automatic, Manual, AutomaticAndManual;

    boolean allowsAutomatic() { return this != Manual; }

    boolean allowsManual() { return this != Automatic; }
}
