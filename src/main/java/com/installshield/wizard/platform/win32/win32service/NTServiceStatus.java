/*
 * Holds one snapshot of a Windows service's status as plain int properties that mirror the fields
 * of the Win32 SERVICE_STATUS structure, together with the state codes and accepted-control codes
 * used in it. stateToString turns a currentState value into a display label.
 */
package com.installshield.wizard.platform.win32.win32service;

import com.installshield.qjml.PropertyAccessible;

public class NTServiceStatus 
		implements PropertyAccessible {
		
	//
	// Service States
	//	
	public static final int		SERVICE_CONTINUE_PENDING	= 0x00000005;
	public static final int		SERVICE_PAUSE_PENDING		= 0x00000006;
	public static final int		SERVICE_PAUSED				= 0x00000007;
	public static final int		SERVICE_RUNNING				= 0x00000004;
	public static final int		SERVICE_START_PENDING		= 0x00000002;
	public static final int		SERVICE_STOP_PENDING		= 0x00000003;
	public static final int		SERVICE_STOPPED				= 0x00000001;

	//
	// Service Control Handler Controls Accepted
	//	
	public static final int		SERVICE_ACCEPT_STOP					= 0x00000001;
	public static final int		SERVICE_ACCEPT_PAUSE_CONTINUE		= 0x00000002;
	public static final int		SERVICE_ACCEPT_SHUTDOWN				= 0x00000004;
	public static final int		SERVICE_ACCEPT_PARAMCHANGE			= 0x00000008;
	public static final int		SERVICE_ACCEPT_NETBINDCHANGE		= 0x00000010;
	public static final int		SERVICE_ACCEPT_HARDWAREPROFILECHANGE= 0x00000020;
	public static final int		SERVICE_ACCEPT_POWEREVENT			= 0x00000040;

    /**
     * When win32ExitCode equals this value (1066 decimal), the actual error is in
     * serviceSpecificExitCode; NO_ERROR in win32ExitCode means the service reported no failure.
     */
    public static final int   	ERROR_SERVICE_SPECIFIC_ERROR   		= 0x0000042A;
	
    public static final int     NO_ERROR				   			= 0x00000000;

    /**
     * Compares against the seven state constants in turn; any other value, including 0, gives the
     * empty string.
     */
    public static String stateToString(int currentState) {
    	String result = "";

        if ( currentState == NTServiceStatus.SERVICE_CONTINUE_PENDING ) {
            result = "Continue Pending";
        }
        else if ( currentState == NTServiceStatus.SERVICE_PAUSE_PENDING ) {
            result = "Pause Pending";
        }
        else if ( currentState == NTServiceStatus.SERVICE_PAUSED ) {
            result = "Paused";
        }
        else if ( currentState == NTServiceStatus.SERVICE_RUNNING ) {
            result = "Running";
        }
        else if ( currentState == NTServiceStatus.SERVICE_START_PENDING ) {
            result = "Start Pending";
        }
        else if ( currentState == NTServiceStatus.SERVICE_STOP_PENDING ) {
            result = "Stop Pending";
        }
        else if ( currentState == NTServiceStatus.SERVICE_STOPPED ) {
            result = "Stopped";
        }
        return result;
    }

    public NTServiceStatus() {
        super();
    }


    /**
     * All fields start at 0, which is not one of the state constants, so a fresh instance yields
     * an empty state label until setCurrentState is called.
     */
    private int serviceType = 0;
    private int currentState = 0;
    private int controlsAccepted = 0;
    private int win32ExitCode = 0;
    private int serviceSpecificExitCode = 0;
    /**
     * checkPoint and waitHint carry the progress counter and the expected wait that a service
     * reports while in a pending state.
     */
    private int checkPoint = 0;
    private int waitHint = 0;


    public void setServiceType( int serviceType ) {
        this.serviceType = serviceType;
    }
    public int getServiceType() {
        return serviceType;
    }

    public void setCurrentState( int currentState ) {
        this.currentState = currentState;
    }
    public int getCurrentState() {
        return currentState;
    }

    public void setControlsAccepted( int controlsAccepted ) {
        this.controlsAccepted = controlsAccepted;
    }
    public int getControlsAccepted() {
        return controlsAccepted;
    }     
    public void setWin32ExitCode( int win32ExitCode ) {
        this.win32ExitCode = win32ExitCode;
    }
    public int getWin32ExitCode() {
        return win32ExitCode;
    }

    public void setServiceSpecificExitCode( int serviceSpecificExitCode ) {
        this.serviceSpecificExitCode = serviceSpecificExitCode;
    }
    public int getServiceSpecificExitCode() {
        return serviceSpecificExitCode;
    }

    public void setCheckPoint( int checkPoint ) {
        this.checkPoint = checkPoint;
    }
    public int getCheckPoint() {
        return checkPoint;
    }

    public void setWaitHint( int waitHint ) {
        this.waitHint = waitHint;
    }
    public int getWaitHint() {
        return waitHint;
    }

}
