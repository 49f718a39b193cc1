package com.installshield.wizard.platform.win32.infos;

import java.awt.Panel;
import java.beans.Customizer;

/**
 * Stand-in for the builder tool's customizer of Win2kServiceFailureActions, which
 * Win2kServiceFailureActionsBeanInfo looks up by name. It holds no logic.
 */
public class FailureActionsCustomizer extends Panel implements Customizer {

	public void setObject(Object bean) {
	}
}
