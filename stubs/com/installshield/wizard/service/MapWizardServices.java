package com.installshield.wizard.service;

import java.util.Hashtable;

/**
 * Stand-in for the calling framework's WizardServices: resolves ${name} placeholders from the
 * values put in it. A placeholder with no value is left as it is.
 */
public class MapWizardServices implements WizardServices {

	private Hashtable values = new Hashtable();

	public void put(String name, String value) {
		values.put(name, value);
	}

	public String resolveString(String s) {
		if (s == null)
			return null;
		StringBuffer result = new StringBuffer();
		int from = 0;
		int start;
		while ((start = s.indexOf("${", from)) >= 0) {
			int end = s.indexOf('}', start);
			if (end < 0)
				break;
			Object value = values.get(s.substring(start + 2, end));
			result.append(s.substring(from, start));
			result.append(value != null ? value : s.substring(start, end + 1));
			from = end + 1;
		}
		result.append(s.substring(from));
		return result.toString();
	}
}
