/*
 * Checks that descriptions are looked up by exact name, and that each public name constant in
 * LSAConstants has a NAME_DESC partner that getDescription returns.
 */
package com.installshield.wizard.platform.win32.security;

import static org.junit.Assert.*;

import org.junit.Test;

public class LSAConstantsTest {

	@Test
	public void describesRightsAndPrivilegesByExactName() {
		assertEquals("Logon as a service", LSAConstants.getDescription("SeServiceLogonRight"));
		assertEquals("Debug programs", LSAConstants.getDescription("SeDebugPrivilege"));
		assertNull(LSAConstants.getDescription("SeNoSuchPrivilege"));
		// The lookup is case-sensitive: the lower-case spelling of a known name gives null.
		assertNull(LSAConstants.getDescription("sedebugprivilege"));
		assertNull(LSAConstants.getDescription(null));
	}

	@Test
	public void everySupportedNameGetsItsOwnDescription() throws Exception {
		String[] names = LSAConstants.getSupportedPrivileges();
		assertEquals(names.length, LSAConstants.getSupportedPrivilegeDescriptions().length);
		// getFields yields only public fields. Each field whose name does not end in _DESC is
		// taken as a name constant whose description field is that name plus _DESC.
		java.lang.reflect.Field[] fields = LSAConstants.class.getFields();
		int checked = 0;
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].getName().endsWith("_DESC"))
				continue;
			String name = (String) fields[i].get(null);
			String desc = (String) LSAConstants.class.getField(fields[i].getName() + "_DESC").get(null);
			assertTrue(name, java.util.Arrays.asList(names).contains(name));
			assertEquals(name, desc, LSAConstants.getDescription(name));
			checked++;
		}
		// Each constant was found in the supported list, and this count must equal the list's
		// length. Together these tie the public constants to the supported names.
		assertEquals(names.length, checked);
	}
}
