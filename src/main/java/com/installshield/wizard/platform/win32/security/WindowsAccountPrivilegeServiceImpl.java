/*
 * Adds, removes and lists the account rights of a user on a given server by forwarding each public
 * call, with its arguments unchanged, to a private native method from the win32lsa library.
 * getSystemCompatibility reports whether this implementor applies on the current platform.
 */
package com.installshield.wizard.platform.win32.security;

import com.installshield.wizard.platform.win32.Win32Platform;
import com.installshield.wizard.service.AbstractServiceImplementor;
import com.installshield.wizard.service.ServiceException;

public class WindowsAccountPrivilegeServiceImpl extends AbstractServiceImplementor
		implements WindowsAccountPrivilegeServiceImplementor {
			
	static {
		// Runs once when the class is initialized; if the library cannot be found, loading throws
		// UnsatisfiedLinkError and the class cannot be used, so no native method is reached
		// without it.
		System.loadLibrary("win32lsa");
	}

	/**
	 * Returns 5 on a compatible Win32 platform, otherwise 0.
	 */
	public int getSystemCompatibility() {
		int sys = 0;
		try {
			if ( Win32Platform.isCompatibleWith(1,1) ) 
				sys = 5;
		} catch (Exception e) {
			// Any exception from the platform check is printed, and the method then returns 0, the
			// same result as an incompatible platform.
			e.printStackTrace();
		}
		return sys;
	}	

	public void addAccountPrivileges(String serverName, String username, String[] privileges ) throws ServiceException {
		nativeAddAccountRights( serverName, username, privileges );
	}

	public void removeAllPrivileges(String serverName, String username) throws ServiceException {
		nativeRemoveAllRights( serverName, username );
	}

	public void removeAccountPrivileges(String serverName, String username, String[] privileges ) throws ServiceException {
		nativeRemoveAccountRights( serverName, username, privileges );
	}

	public String[] enumerateAccountPrivileges(String serverName, String username) throws ServiceException {
		return nativeEnumerateAccountRights( serverName, username );
	}
	
	/*
	 * Native interfaces to the Win32 Access To System Privilege functionality
	 */
	private native void nativeAddAccountRights( String serverName, String username, String[] rights ) throws ServiceException;
	private native void nativeRemoveAllRights( String serverName, String username ) throws ServiceException;
	private native void nativeRemoveAccountRights( String serverName, String username, String[] rights ) throws ServiceException;
	private native String[] nativeEnumerateAccountRights( String serverName, String username ) throws ServiceException;
	

}
