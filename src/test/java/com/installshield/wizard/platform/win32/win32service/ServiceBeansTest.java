/*
 * Checks NTServiceStatus labels and how Win2kServiceFailureActions handles its actions. The copy
 * constructor drops null actions and copies each remaining action on its own. getActionAt returns
 * null for an out-of-range index. resolve replaces placeholders in the reboot message and the
 * command on a copy and leaves the original unchanged.
 */
package com.installshield.wizard.platform.win32.win32service;

import static org.junit.Assert.*;

import com.installshield.wizard.service.MapWizardServices;
import org.junit.Test;

public class ServiceBeansTest {

    @Test
    public void namesKnownStatesOnly() {
        assertEquals("Running", NTServiceStatus.stateToString(NTServiceStatus.SERVICE_RUNNING));
        // State 0 is not a known state, so its label is the empty string, not null.
        assertEquals("", NTServiceStatus.stateToString(0));
    }

    @Test
    public void keepsActionsInOrderAndCopiesThemDeeply() {
        Win2kServiceFailureActions fail = new Win2kServiceFailureActions();
        fail.addAction(new Win2kSCAction(Win2kSCAction.SC_ACTION_RESTART, 100));
        // A null action is kept and counted, which is why the count is 3 and the reboot action is
        // at index 2.
        fail.addAction(null);
        fail.addAction(new Win2kSCAction(Win2kSCAction.SC_ACTION_REBOOT, 200));
        assertEquals(3, fail.getActionCount());
        assertEquals(Win2kSCAction.SC_ACTION_REBOOT, fail.getActions()[2].getActionType());

        Win2kServiceFailureActions copy = new Win2kServiceFailureActions(fail);
        // The copy drops the null, so its count is 2 and the reboot action moves to index 1, with
        // delay 200.
        assertEquals(2, copy.getActionCount());
        assertEquals(Win2kSCAction.SC_ACTION_RESTART, copy.getActionAt(0).getActionType());
        assertEquals(200, copy.getActionAt(1).getDelay());
        assertNotSame(fail.getActionAt(0), copy.getActionAt(0));
        // Changing the original's action leaves the copy's delay at 100, which shows each action
        // was copied and not shared.
        fail.getActionAt(0).setDelay(5);
        assertEquals(100, copy.getActionAt(0).getDelay());

        // Both -1 and the index equal to the count give null, not an exception.
        assertNull(copy.getActionAt(-1));
        assertNull(copy.getActionAt(2));
    }

    @Test
    public void resolvesTextsOnACopy() {
        Win2kServiceFailureActions fail = new Win2kServiceFailureActions();
        fail.setRebootMsg("Rebooting ${host}");
        fail.setCommand("${dir}/recover.exe");
        fail.setResetPeriod(60);
        fail.addAction(new Win2kSCAction(Win2kSCAction.SC_ACTION_RUN_COMMAND, 10));
        MapWizardServices services = new MapWizardServices();
        services.put("host", "box");
        services.put("dir", "C:/app");

        Win2kServiceFailureActions resolved = fail.resolve(services);
        assertEquals("Rebooting box", resolved.getRebootMsg());
        assertEquals("C:/app/recover.exe", resolved.getCommand());
        // The reset period and the action list carry over to the resolved copy unchanged.
        assertEquals(60, resolved.getResetPeriod());
        assertEquals(1, resolved.getActionCount());
        assertEquals(Win2kSCAction.SC_ACTION_RUN_COMMAND, resolved.getActionAt(0).getActionType());
        // The original still holds its placeholders, so resolving twice with different services
        // gives different results.
        assertEquals("Rebooting ${host}", fail.getRebootMsg());
        assertEquals("${dir}/recover.exe", fail.getCommand());
    }
}
