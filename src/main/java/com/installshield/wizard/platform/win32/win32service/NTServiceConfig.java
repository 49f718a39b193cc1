/*
 * Holds every creation setting of a service as plain bean properties, with no checks in any
 * setter. installService passes an instance on to the manager. InMemoryWin32Service later reads
 * the command when starting the service and the service type when reporting its status.
 * NTServiceConfigBeanInfo describes the ten properties to builder tools, with choice lists for the
 * three int settings.
 */
package com.installshield.wizard.platform.win32.win32service;

import com.installshield.qjml.PropertyAccessible;

/**
 * The settings a service is created with. The int defaults are Win32 Own Process (16), Demand
 * Start (3) and Normal error control (1), as NTServiceConfigBeanInfo lists them.
 */
public class NTServiceConfig implements PropertyAccessible {

    private String displayName = "";
    private int serviceType = 16;
    private int startType = 3;
    private int errorControl = 1;
    /**
     * The command is empty by default. InMemoryWin32Service refuses to start a service with an
     * empty or null command, so a config without setCommand installs but stays stopped.
     */
    private String command = "";
    private String loadOrderGroup = "";
    /**
     * The default is an empty array, not null, so a caller may loop over getDependencies without a
     * null check.
     */
    private String[] dependencies = new String[0];
    private boolean enableDesktopInteraction = false;
    private String userName = "";
    private String password = "";

    public void setDisplayName( String displayName ) {
        this.displayName = displayName;
    }
    public String getDisplayName() {
        return displayName;
    }

    public void setServiceType( int serviceType ) {
        this.serviceType = serviceType;
    }
    public int getServiceType() {
        return serviceType;
    }

    public void setStartType( int startType ) {
        this.startType = startType;
    }
    public int getStartType() {
        return startType;
    }

    public void setErrorControl( int errorControl ) {
        this.errorControl = errorControl;
    }
    public int getErrorControl() {
        return errorControl;
    }

    public void setCommand( String command ) {
        this.command = command;
    }
    public String getCommand() {
        return command;
    }

    public void setLoadOrderGroup( String loadOrderGroup ) {
        this.loadOrderGroup = loadOrderGroup;
    }
    public String getLoadOrderGroup() {
        return loadOrderGroup;
    }

    /**
     * The array is stored as given, not copied, so a caller that changes it later also changes
     * this config.
     */
    public void setDependencies( String[] dependencies ) {
        this.dependencies = dependencies;
    }
    public String[] getDependencies() {
        return dependencies;
    }

    public void setEnableDesktopInteraction( boolean enableDesktopInteraction ) {
        this.enableDesktopInteraction = enableDesktopInteraction;
    }
    public boolean isEnableDesktopInteraction() {
        return enableDesktopInteraction;
    }

    public void setUserName( String userName ) {
        this.userName = userName;
    }
    public String getUserName() {
        return userName;
    }

    public void setPassword( String password ) {
        this.password = password;
    }
    public String getPassword() {
        return password;
    }

}
