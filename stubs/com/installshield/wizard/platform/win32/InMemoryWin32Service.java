package com.installshield.wizard.platform.win32;

import com.installshield.wizard.platform.win32.win32service.NTServiceConfig;
import com.installshield.wizard.platform.win32.win32service.NTServiceStatus;
import com.installshield.wizard.platform.win32.win32service.Win2kServiceFailureActions;
import com.installshield.wizard.service.ServiceException;

import java.util.Hashtable;

/**
 * Stand-in for Windows' service control manager: the services live in memory, by name, for
 * the life of this object. Nothing is run; start and stop only change the recorded state.
 */
public class InMemoryWin32Service implements Win32Service {

	private static class Service {
		NTServiceConfig config;
		int state = NTServiceStatus.SERVICE_STOPPED;
		String description;
		Win2kServiceFailureActions actions;
	}

	private boolean win2k;
	private Hashtable services = new Hashtable();

	public InMemoryWin32Service(boolean win2k) {
		this.win2k = win2k;
	}

	private Service get(String serviceName) throws ServiceException {
		Service service = serviceName == null ? null : (Service) services.get(serviceName);
		if (service == null)
			throw new ServiceException("No such service: " + serviceName);
		return service;
	}

	public boolean isWin2k() {
		return win2k;
	}

	public void createNTService(String serviceName, NTServiceConfig config) throws ServiceException {
		if (serviceName == null || serviceName.length() == 0)
			throw new ServiceException("The service name is empty");
		if (services.containsKey(serviceName))
			throw new ServiceException("The service exists already: " + serviceName);
		Service service = new Service();
		service.config = config;
		services.put(serviceName, service);
	}

	public void changeWin2kServiceFailureActions(String serviceName, Win2kServiceFailureActions actions) throws ServiceException {
		get(serviceName).actions = actions;
	}

	public void changeWin2kServiceDescription(String serviceName, String description) throws ServiceException {
		get(serviceName).description = description;
	}

	public void startNTService(String serviceName, String[] args) throws ServiceException {
		Service service = get(serviceName);
		if (service.config.getCommand() == null || service.config.getCommand().length() == 0)
			throw new ServiceException("The service has no command: " + serviceName);
		service.state = NTServiceStatus.SERVICE_RUNNING;
	}

	public boolean serviceExists(String serviceName) {
		return serviceName != null && services.containsKey(serviceName);
	}

	public NTServiceStatus queryNTServiceStatus(String serviceName) throws ServiceException {
		Service service = get(serviceName);
		NTServiceStatus status = new NTServiceStatus();
		status.setServiceType(service.config.getServiceType());
		status.setCurrentState(service.state);
		return status;
	}

	/**
	 * Control 1 (stop) stops the service; other controls leave it as it is.
	 */
	public NTServiceStatus controlNTService(String serviceName, int control) throws ServiceException {
		// Control 1 jumps straight to stopped. On Windows, a stop request can first be answered
		// with a stop-pending state.
		if (control == 1)
			get(serviceName).state = NTServiceStatus.SERVICE_STOPPED;
		return queryNTServiceStatus(serviceName);
	}

	public void deleteNTService(String serviceName) throws ServiceException {
		get(serviceName);
		// The service is removed at once even while running. Windows' DeleteService only marks a
		// running service for deletion, which completes after it stops and its handles are closed.
		services.remove(serviceName);
	}

	public String getDescription(String serviceName) throws ServiceException {
		return get(serviceName).description;
	}

	public Win2kServiceFailureActions getFailureActions(String serviceName) throws ServiceException {
		return get(serviceName).actions;
	}
}
