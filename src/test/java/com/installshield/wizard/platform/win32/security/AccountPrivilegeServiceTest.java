/*
 * Checks that grants are kept separately for each server and account pair and listed in grant
 * order. It also checks that revoking skips names that were never granted, that an empty account
 * name is refused, and that compatibility follows the os.name and os.version properties.
 */
package com.installshield.wizard.platform.win32.security;

import static org.junit.Assert.*;

import com.installshield.wizard.service.ServiceException;
import org.junit.Test;

public class AccountPrivilegeServiceTest {

	/**
	 * JUnit builds a new test object for each test method, so each method starts with a service
	 * that has no grants.
	 */
	private WindowsAccountPrivilegeServiceImpl service = new WindowsAccountPrivilegeServiceImpl();

	@Test
	public void grantsListsAndRevokesPerServerAndAccount() throws Exception {
		service.addAccountPrivileges(null, "alice", new String[] { LSAConstants.SE_SERVICE_LOGON, LSAConstants.SE_DEBUG });
		assertArrayEquals(new String[] { LSAConstants.SE_SERVICE_LOGON, LSAConstants.SE_DEBUG },
			service.enumerateAccountPrivileges(null, "alice"));
		assertEquals(0, service.enumerateAccountPrivileges(null, "bob").length);
		// The same account on another server has no grants, so the server name is part of the key.
		assertEquals(0, service.enumerateAccountPrivileges("otherhost", "alice").length);

		// SE_BACKUP was never granted to alice; removing it changes nothing and throws nothing.
		service.removeAccountPrivileges(null, "alice", new String[] { LSAConstants.SE_SERVICE_LOGON, LSAConstants.SE_BACKUP });
		assertArrayEquals(new String[] { LSAConstants.SE_DEBUG }, service.enumerateAccountPrivileges(null, "alice"));

		service.removeAllPrivileges(null, "alice");
		assertEquals(0, service.enumerateAccountPrivileges(null, "alice").length);
	}

	@Test(expected = ServiceException.class)
	public void refusesAnEmptyAccountName() throws Exception {
		service.addAccountPrivileges(null, "", new String[] { LSAConstants.SE_DEBUG });
	}

	@Test
	public void isCompatibleOnlyWithWindows() {
		assertEquals(0, service.getSystemCompatibility());
		String name = System.getProperty("os.name");
		String version = System.getProperty("os.version");
		// The properties are put back in finally, so later tests see the real system again even if
		// the assertion fails.
		try {
			System.setProperty("os.name", "Windows 10");
			System.setProperty("os.version", "10.0");
			// Win32Platform.isCompatibleWith reads the properties on every call, so the values set
			// just above take effect here.
			assertEquals(5, service.getSystemCompatibility());
		} finally {
			System.setProperty("os.name", name);
			System.setProperty("os.version", version);
		}
	}
}
