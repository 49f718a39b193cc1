package com.installshield.wizard.platform.win32.security;

import com.installshield.wizard.service.ServiceException;

/**
 * Grants, lists and revokes the rights and privileges of a Windows account. A null server name
 * means this machine.
 */
public interface WindowsAccountPrivilegeServiceImplementor {

	public void addAccountPrivileges(String serverName, String username, String[] privileges ) throws ServiceException;

	public void removeAllPrivileges(String serverName, String username) throws ServiceException;

	public void removeAccountPrivileges(String serverName, String username, String[] privileges ) throws ServiceException;

	public String[] enumerateAccountPrivileges(String serverName, String username) throws ServiceException;
}
