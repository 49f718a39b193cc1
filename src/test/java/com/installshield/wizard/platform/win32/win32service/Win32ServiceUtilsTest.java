/*
 * Drives Win32ServiceUtils against in-memory managers and reads the outcome back from the
 * manager's state and from a ListLog. Installation is checked on Win2k and non-Win2k managers. A
 * failed start must be logged while a failed create must be thrown. Deletion is checked on a
 * running service, on an absent one, and on one that ignores the stop control. RecordingManager
 * captures the state at delete time, which the plain manager cannot show afterwards.
 */
package com.installshield.wizard.platform.win32.win32service;

import static org.junit.Assert.*;

import com.installshield.util.ListLog;
import com.installshield.wizard.platform.win32.InMemoryWin32Service;
import com.installshield.wizard.service.ServiceException;
import org.junit.Test;

public class Win32ServiceUtilsTest {

    /** Records the state a service had when it was deleted; may ignore the stop control. */
    static class RecordingManager extends InMemoryWin32Service {
        /**
         * When set, the stop control is ignored and the current status comes back unchanged, so
         * the service stays running.
         */
        boolean ignoreStop;
        int stateAtDelete;

        RecordingManager() {
            super(true);
        }
        public NTServiceStatus controlNTService(String name, int control) throws ServiceException {
            return ignoreStop ? queryNTServiceStatus(name) : super.controlNTService(name, control);
        }
        public void deleteNTService(String name) throws ServiceException {
            // The state is read before super deletes the service, because queryNTServiceStatus
            // throws for a service that no longer exists.
            stateAtDelete = queryNTServiceStatus(name).getCurrentState();
            super.deleteNTService(name);
        }
    }

    /**
     * A fresh log for each test method, since JUnit creates a new test object each time, so event
     * counts start at zero.
     */
    private ListLog log = new ListLog();

    private NTServiceConfig config(String command) {
        NTServiceConfig config = new NTServiceConfig();
        config.setCommand(command);
        return config;
    }

    private void install(InMemoryWin32Service manager, String name, String command, Win2kServiceFailureActions actions) throws ServiceException {
        // Every install uses the description "A service", the caller's failure actions and the
        // test itself as log source; only the name, command, actions and manager vary.
        Win32ServiceUtils.installService(manager, name, config(command), true, actions, "A service", true, null, log, this);
    }

    @Test
    public void installsAndStartsWithFailureActionsAndDescriptionOnlyOnWin2k() throws Exception {
        Win2kServiceFailureActions actions = new Win2kServiceFailureActions();
        InMemoryWin32Service win2k = new InMemoryWin32Service(true);
        install(win2k, "svc", "svc.exe", actions);
        assertEquals(NTServiceStatus.SERVICE_RUNNING, win2k.queryNTServiceStatus("svc").getCurrentState());
        // assertSame shows the manager keeps the very instance passed in; no copy is made along
        // the way.
        assertSame(actions, win2k.getFailureActions("svc"));
        assertEquals("A service", win2k.getDescription("svc"));

        InMemoryWin32Service nt4 = new InMemoryWin32Service(false);
        // The name "svc" can be reused because this is a different manager with its own services.
        install(nt4, "svc", "svc.exe", actions);
        assertTrue(nt4.serviceExists("svc"));
        assertNull(nt4.getFailureActions("svc"));
        assertNull(nt4.getDescription("svc"));
        // Neither install logged anything; the non-Win2k path skips the Win2k settings without a
        // warning.
        assertEquals(0, log.getEvents().size());
    }

    @Test
    public void failedStartIsLoggedButFailedCreateIsThrown() throws Exception {
        InMemoryWin32Service manager = new InMemoryWin32Service(true);
        // The empty command makes startNTService throw. installService logs this as a "wrn" event,
        // and the service stays stopped.
        install(manager, "svc", "", null);
        assertEquals(NTServiceStatus.SERVICE_STOPPED, manager.queryNTServiceStatus("svc").getCurrentState());
        assertEquals(1, log.getEvents().size());
        assertTrue(((String) log.getEvents().elementAt(0)).startsWith("wrn: Unable to start service svc"));
        try {
            // createNTService refuses a name that already exists, and installService passes that
            // exception on to the caller.
            install(manager, "svc", "svc.exe", null);
            fail("a second service of the same name was created");
        } catch (ServiceException expected) {
        }
    }

    @Test
    public void deletesAfterStoppingAndLogsAnAbsentService() throws Exception {
        RecordingManager manager = new RecordingManager();
        install(manager, "svc", "svc.exe", null);
        Win32ServiceUtils.deleteService(manager, "svc", log, this);
        // The recorded state shows the stop control was sent and took effect before the delete.
        assertEquals(NTServiceStatus.SERVICE_STOPPED, manager.stateAtDelete);
        assertFalse(manager.serviceExists("svc"));

        Win32ServiceUtils.deleteService(manager, "svc", log, this);
        // Deleting a service that no longer exists logs one event of type "msg1" and throws
        // nothing.
        assertEquals(1, log.getEvents().size());
        assertTrue(((String) log.getEvents().elementAt(0)).startsWith("msg1: "));
    }

    @Test
    public void deletesAServiceThatNeverStops() throws Exception {
        RecordingManager manager = new RecordingManager();
        manager.ignoreStop = true;
        install(manager, "svc", "svc.exe", null);
        Win32ServiceUtils.deleteService(manager, "svc", log, this);
        // The service was still running when deleted, so deleteService goes on with the delete
        // even when the stop does not take effect.
        assertEquals(NTServiceStatus.SERVICE_RUNNING, manager.stateAtDelete);
        assertFalse(manager.serviceExists("svc"));
    }
}
