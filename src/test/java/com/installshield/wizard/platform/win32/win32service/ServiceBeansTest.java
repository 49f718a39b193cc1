package com.installshield.wizard.platform.win32.win32service;

import static org.junit.Assert.*;

import org.junit.Test;

public class ServiceBeansTest {

    @Test
    public void namesKnownStatesOnly() {
        assertEquals("Running", NTServiceStatus.stateToString(NTServiceStatus.SERVICE_RUNNING));
        assertEquals("", NTServiceStatus.stateToString(0));
    }

    @Test
    public void keepsActionsInOrderAndCopiesThemDeeply() {
        Win2kServiceFailureActions fail = new Win2kServiceFailureActions();
        fail.addAction(new Win2kSCAction(Win2kSCAction.SC_ACTION_RESTART, 100));
        fail.addAction(null);
        fail.addAction(new Win2kSCAction(Win2kSCAction.SC_ACTION_REBOOT, 200));
        assertEquals(3, fail.getActionCount());
        assertEquals(Win2kSCAction.SC_ACTION_REBOOT, fail.getActions()[2].getActionType());

        Win2kServiceFailureActions copy = new Win2kServiceFailureActions(fail);
        assertEquals(2, copy.getActionCount());
        assertEquals(Win2kSCAction.SC_ACTION_RESTART, copy.getActionAt(0).getActionType());
        assertEquals(200, copy.getActionAt(1).getDelay());
        assertNotSame(fail.getActionAt(0), copy.getActionAt(0));
        fail.getActionAt(0).setDelay(5);
        assertEquals(100, copy.getActionAt(0).getDelay());

        assertNull(copy.getActionAt(-1));
        assertNull(copy.getActionAt(2));
    }
}
