package com.installshield.wizard.platform.win32;

/**
 * The Win32 platform.
 */
public class Win32Platform {

	/**
	 * True only on Windows at version major.minor or later. The system properties are read on
	 * each call.
	 */
	public static boolean isCompatibleWith(int major, int minor) {
		String name = System.getProperty("os.name", "");
		if ( !name.startsWith("Windows") )
			return false;
		String[] version = System.getProperty("os.version", "0").split("\\.");
		int osMajor = Integer.parseInt(version[0]);
		int osMinor = version.length > 1 ? Integer.parseInt(version[1]) : 0;
		return osMajor > major || ( osMajor == major && osMinor >= minor );
	}
}
