package com.installshield.wizard.service;

/**
 * Thrown by a service when an operation fails.
 */
public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}
}
