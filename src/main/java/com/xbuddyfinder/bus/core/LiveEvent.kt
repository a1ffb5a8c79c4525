package com.xbuddyfinder.bus.core

/**
 * Marker for types that travel on XBuddyEventBus.
 */
interface LiveEvent
