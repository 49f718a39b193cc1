package com.installshield.util;

/**
 * Receives events to log. The calling program hands one in.
 */
public interface Log {

	public void logEvent(Object source, String type, String message);
}
