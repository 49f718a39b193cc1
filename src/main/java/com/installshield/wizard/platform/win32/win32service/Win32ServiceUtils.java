/*
 * Installs and removes Windows services through a Win32Service. installService creates the service
 * first, and a ServiceException from that step propagates. It then optionally applies failure
 * actions and a description, then optionally starts the service; failures in these later steps are
 * only logged as warnings. deleteService stops a running service, polls briefly for it to stop,
 * then deletes it.
 */
package com.installshield.wizard.platform.win32.win32service;

import com.installshield.util.Log;
import com.installshield.wizard.platform.win32.Win32Service;
import com.installshield.wizard.service.ServiceException;

public class Win32ServiceUtils
{
	public static void installService( Win32Service service,
	                                   String serviceName, NTServiceConfig config,
	                                   boolean isFailureActionsEnabled,
	                                   Win2kServiceFailureActions actions, String description, boolean start, String args[],
	                                   Log log, Object logSource )
	    throws ServiceException
	{

		boolean isWin2k = service.isWin2k();

		service.createNTService( serviceName, config );

		// Failure actions and the description are applied only when isWin2k is true; the
		// description is also skipped when null.
		if ( isWin2k && isFailureActionsEnabled )
		{
			try
			{
				service.changeWin2kServiceFailureActions( serviceName, actions );
			}
			catch ( ServiceException e )
			{
				log.logEvent( logSource, "wrn", "Unable to set failure actions for service " + serviceName + ": " + e );
			}
		}

		if ( isWin2k && description != null )
		{
			try
			{
				service.changeWin2kServiceDescription( serviceName, description );
			}
			catch ( ServiceException e )
			{
				log.logEvent( logSource, "wrn", "Unable to set description for service " + serviceName + ": " + e );
			}
		}

		if ( start )
		{
			try
			{
				service.startNTService( serviceName, args );
			}
			catch ( ServiceException e )
			{
				log.logEvent( logSource, "wrn", "Unable to start service " + serviceName + ": " + e );
			}
		}
	}

	public static void deleteService( Win32Service win32Service, String serviceName, Log log, Object logSource )
	    throws ServiceException
	{
		if ( win32Service.serviceExists( serviceName ) )
		{
			// politely ask the service to stop itself (control 1 = stop)
			NTServiceStatus status = win32Service.queryNTServiceStatus( serviceName );
			// Only a service that is not already stopped is sent the stop control.
			if ( status.getCurrentState() != NTServiceStatus.SERVICE_STOPPED )
			{
				status = win32Service.controlNTService( serviceName, 1 );

				int waitCount = 0;
				// Polls at most five times, sleeping 200 ms before each recheck, so it waits about
				// one second; deletion proceeds even if the service has not reached the stopped
				// state.
				while ( waitCount < 5 )
				{
					if ( status.getCurrentState() == NTServiceStatus.SERVICE_STOPPED )
						break;
					
					try
					{
						Thread.sleep( 200 );
					}
					catch ( Exception e )
					{
					}

					status = win32Service.queryNTServiceStatus( serviceName );
					waitCount ++;
				}
			}

			// delete the service
			win32Service.deleteNTService( serviceName );
		}
		else
		{
			// A missing service is not treated as an error: it is logged and the method returns
			// normally.
			log.logEvent( logSource, "msg1", "Service was already removed: " + serviceName );
		}
	}
}
