package com.installshield.wizard.service;

/**
 * Services of the calling framework. The calling program hands one in.
 */
public interface WizardServices {

	public String resolveString(String s);
}
