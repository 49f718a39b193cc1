/*
 * Describes one service recovery action as an action type, one of the four SC_ACTION constants,
 * plus a delay, and gives it a readable toString.
 */
package com.installshield.wizard.platform.win32.win32service;

import com.installshield.qjml.PropertyAccessible;

public class Win2kSCAction implements PropertyAccessible {

    public static final int SC_ACTION_NONE = 0;
    public static final int SC_ACTION_RESTART = 1;
    public static final int SC_ACTION_REBOOT = 2;
    public static final int SC_ACTION_RUN_COMMAND = 3;
    
    private int actionType = SC_ACTION_NONE;
    private int delay = 0;	 

    public Win2kSCAction() {
        super();
    }
    public Win2kSCAction( int actionType, int delay ) {
        super();
        this.actionType = actionType;
        this.delay = delay;
    }

    /**
     * For example, new Win2kSCAction(1, 60000) prints Action Type = Restart, Delay = 60000.
     */
    public String toString() {
        return "Action Type = " + actionTypeToString(actionType) + ", Delay = "+delay;
    }

    /**
     * Any value other than the four constants maps to an empty label, giving output such as Action
     * Type = , Delay = 0.
     */
    private String actionTypeToString( int type ) {
        String msg = "";
        if ( type == SC_ACTION_NONE )
            msg = "None";
        else if ( type == SC_ACTION_RESTART )
            msg = "Restart";
        else if ( type == SC_ACTION_REBOOT )
            msg = "Reboot";
        else if ( type == SC_ACTION_RUN_COMMAND )
            msg = "Run Command";
        return msg;
    }

    public void setActionType( int actionType ) {
        this.actionType = actionType;
    }
    public int getActionType() {
        return actionType;
    }
    public void setDelay( int delay ) {
        this.delay = delay;
    }
    public int getDelay() {
        return delay;
    }

}
