/*
 * Declares the calls made on the service control manager, each naming the service and each able to
 * fail with ServiceException. Win32ServiceUtils takes an implementation as its first argument, and
 * InMemoryWin32Service keeps the services in memory. Win32ServiceUtilsTest shows the order these
 * calls take: create, then the Win2k-only settings, then start. For removal it shows a stop
 * control, then delete.
 */
package com.installshield.wizard.platform.win32;

import com.installshield.wizard.platform.win32.win32service.NTServiceConfig;
import com.installshield.wizard.platform.win32.win32service.NTServiceStatus;
import com.installshield.wizard.platform.win32.win32service.Win2kServiceFailureActions;
import com.installshield.wizard.service.ServiceException;

/**
 * Windows' service control manager. The calling program hands one in.
 */
public interface Win32Service {

	/**
	 * Win32ServiceUtilsTest shows that when this is false, installService creates the service
	 * without failure actions or a description.
	 */
	public boolean isWin2k() throws ServiceException;

	public void createNTService(String serviceName, NTServiceConfig config) throws ServiceException;

	public void changeWin2kServiceFailureActions(String serviceName, Win2kServiceFailureActions actions) throws ServiceException;

	public void changeWin2kServiceDescription(String serviceName, String description) throws ServiceException;

	public void startNTService(String serviceName, String[] args) throws ServiceException;

	public boolean serviceExists(String serviceName) throws ServiceException;

	/**
	 * The returned status carries the current state, which NTServiceStatus.stateToString turns
	 * into a label such as "Running".
	 */
	public NTServiceStatus queryNTServiceStatus(String serviceName) throws ServiceException;

	/**
	 * Sends a control code (1 = stop) and returns the status that follows.
	 */
	public NTServiceStatus controlNTService(String serviceName, int control) throws ServiceException;

	/**
	 * Win32ServiceUtilsTest shows deleteService sending the stop control before this call and
	 * going on to delete even if the service keeps running.
	 */
	public void deleteNTService(String serviceName) throws ServiceException;
}
