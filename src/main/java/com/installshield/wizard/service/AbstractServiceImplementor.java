package com.installshield.wizard.service;

/**
 * Base of every service implementor. The calling framework asks each one how well it suits
 * the system it runs on.
 */
public abstract class AbstractServiceImplementor {

	/**
	 * Returns 0 when the implementor does not suit this system, higher values the better it does.
	 */
	public abstract int getSystemCompatibility();
}
