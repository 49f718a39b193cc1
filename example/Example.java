import com.installshield.util.ListLog;
import com.installshield.wizard.platform.win32.InMemoryWin32Service;
import com.installshield.wizard.platform.win32.security.LSAConstants;
import com.installshield.wizard.platform.win32.security.WindowsAccountPrivilegeServiceImpl;
import com.installshield.wizard.platform.win32.win32service.NTServiceConfig;
import com.installshield.wizard.platform.win32.win32service.NTServiceStatus;
import com.installshield.wizard.platform.win32.win32service.Win2kSCAction;
import com.installshield.wizard.platform.win32.win32service.Win2kServiceFailureActions;
import com.installshield.wizard.platform.win32.win32service.Win32ServiceUtils;
import com.installshield.wizard.service.MapWizardServices;
import com.installshield.wizard.service.ServiceException;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.Vector;

/**
 * Plays the calling program's part: uses each job of the library once, on the stand-ins of
 * stubs/, and prints what comes back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// 1. rights and privileges
		System.out.println(LSAConstants.SE_SERVICE_LOGON + ": " + LSAConstants.getDescription(LSAConstants.SE_SERVICE_LOGON));
		System.out.println(LSAConstants.SE_DEBUG + ": " + LSAConstants.getDescription(LSAConstants.SE_DEBUG));
		// An unknown name has no description; LSAConstantsTest shows getDescription returns null
		// for it, so this prints "null".
		System.out.println("SeUnknownPrivilege: " + LSAConstants.getDescription("SeUnknownPrivilege"));

		// 2. account privileges
		WindowsAccountPrivilegeServiceImpl accounts = new WindowsAccountPrivilegeServiceImpl();
		// AccountPrivilegeServiceTest expects 0 away from Windows and 5 when os.name is "Windows
		// 10" and os.version is "10.0".
		System.out.println("system compatibility: " + accounts.getSystemCompatibility());
		accounts.addAccountPrivileges(null, "svcuser", new String[] { LSAConstants.SE_SERVICE_LOGON, LSAConstants.SE_BACKUP });
		System.out.println("granted: " + Arrays.asList(accounts.enumerateAccountPrivileges(null, "svcuser")));
		accounts.removeAccountPrivileges(null, "svcuser", new String[] { LSAConstants.SE_BACKUP });
		// Only the SE_SERVICE_LOGON grant should remain, since revoking leaves the other names in
		// grant order.
		System.out.println("after revoking one: " + Arrays.asList(accounts.enumerateAccountPrivileges(null, "svcuser")));
		accounts.removeAllPrivileges(null, "svcuser");
		System.out.println("after revoking all: " + Arrays.asList(accounts.enumerateAccountPrivileges(null, "svcuser")));
		try {
			// An empty account name is refused with a ServiceException; catching it lets the run
			// go on to the service steps.
			accounts.addAccountPrivileges(null, "", new String[] { LSAConstants.SE_DEBUG });
		} catch (ServiceException e) {
			System.out.println("empty account name: " + e);
		}

		// 3. install and delete a service
		NTServiceConfig config = new NTServiceConfig();
		config.setDisplayName("Example Service");
		config.setCommand("C:\\Example\\service.exe");
		Win2kServiceFailureActions failure = new Win2kServiceFailureActions();
		failure.setResetPeriod(3600);
		failure.setRebootMsg("${product} failed; the machine restarts");
		failure.addAction(new Win2kSCAction(Win2kSCAction.SC_ACTION_RESTART, 60000));
		failure.addAction(new Win2kSCAction(Win2kSCAction.SC_ACTION_REBOOT, 120000));
		MapWizardServices wizard = new MapWizardServices();
		wizard.put("product", "Example Service");
		// resolve returns a copy in which "${product} failed; the machine restarts" becomes
		// "Example Service failed; the machine restarts". The failure object still holds the
		// placeholder text.
		Win2kServiceFailureActions resolved = failure.resolve(wizard);

		// true makes the manager report Win2k, which is the case in which installService also
		// stores the failure actions and the description.
		InMemoryWin32Service manager = new InMemoryWin32Service(true);
		ListLog log = new ListLog();
		// With these arguments the service is created, gets its actions and description, and is
		// started, so the next line prints "Running". A failed start would be logged as a "wrn"
		// event and not thrown, as Win32ServiceUtilsTest shows.
		Win32ServiceUtils.installService(manager, "ExampleSvc", config, true, resolved, "An example service", true, null, log, "Example");
		System.out.println("state: " + NTServiceStatus.stateToString(manager.queryNTServiceStatus("ExampleSvc").getCurrentState()));
		// Win32ServiceUtilsTest shows that the manager holds the very instance passed in, so the
		// reboot message read back is already resolved.
		Win2kServiceFailureActions stored = manager.getFailureActions("ExampleSvc");
		System.out.println("failure actions: " + stored + ", reboot message: " + stored.getRebootMsg());
		for (int i = 0; i < stored.getActionCount(); i++)
			System.out.println("  " + stored.getActionAt(i));
		Win32ServiceUtils.deleteService(manager, "ExampleSvc", log, "Example");
		System.out.println("exists after delete: " + manager.serviceExists("ExampleSvc"));
		// The service is gone by now, so this delete only logs a "msg1" event and does not throw.
		Win32ServiceUtils.deleteService(manager, "ExampleSvc", log, "Example");

		// 4. the beans as a builder tool sees them
		Class[] beans = { NTServiceConfig.class, Win2kSCAction.class, Win2kServiceFailureActions.class };
		for (int b = 0; b < beans.length; b++) {
			System.out.println(beans[b].getName() + ":");
			PropertyDescriptor[] pds = Introspector.getBeanInfo(beans[b]).getPropertyDescriptors();
			for (int i = 0; i < pds.length; i++) {
				String line = "  " + pds[i].getName() + " \"" + pds[i].getDisplayName() + "\" hidden=" + pds[i].isHidden();
				// The attribute is one flat array of triples, with the label first in each triple.
				// BeanInfoTest finds the value second, so stepping by 3 collects only the labels.
				Object[] values = (Object[]) pds[i].getValue("enumerationValues");
				if (values != null) {
					Vector labels = new Vector();
					for (int v = 0; v < values.length; v += 3)
						labels.addElement(values[v]);
					line += " choices=" + labels;
				}
				System.out.println(line);
			}
		}
	}
}
