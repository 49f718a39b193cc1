package com.installshield.beans.editors;

import java.beans.PropertyEditorSupport;

/**
 * Stand-in for the builder tool's editor of enumerated properties, which NTServiceConfigBeanInfo
 * and Win2kSCActionBeanInfo look up by name. It holds no logic.
 */
public class EnumerationPropertyEditor extends PropertyEditorSupport {
}
