package com.installshield.util;

import java.util.Vector;

/**
 * Stand-in for the calling framework's Log: prints each event as "type: message" and keeps the
 * printed lines in order.
 */
public class ListLog implements Log {

	private Vector events = new Vector();

	public void logEvent(Object source, String type, String message) {
		String event = type + ": " + message;
		System.out.println(event);
		events.addElement(event);
	}

	public Vector getEvents() {
		return events;
	}
}
