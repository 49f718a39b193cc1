/*
 * Holds a Windows service's failure settings: a reset period, a reboot message, a command and an
 * ordered list of Win2kSCAction entries. The copy constructor builds new action objects, so a copy
 * can be edited independently of its source. resolve uses that copy to produce an instance whose
 * reboot message and command have passed through WizardServices.resolveString, leaving the
 * original unchanged.
 */
package com.installshield.wizard.platform.win32.win32service;

import com.installshield.qjml.PropertyAccessible;
import com.installshield.wizard.service.WizardServices;

import java.util.Vector;

public class Win2kServiceFailureActions implements PropertyAccessible {

    public static final int INFINITE = -1;

    private int resetPeriod = 0;
    private String rebootMsg = "";
    private String command = "";
    private Vector actions = new Vector();

    public Win2kServiceFailureActions() {
        super();
    }

    // deep copy...
    public Win2kServiceFailureActions( Win2kServiceFailureActions fail ) {
        super();
        this.resetPeriod = fail.resetPeriod;
        this.rebootMsg = fail.rebootMsg;
        this.command = fail.command;
        // Only Win2kSCAction elements are copied, each as a new object with the same type and
        // delay; the String fields are shared references, since String is immutable.
        for ( int i=0;i<fail.actions.size();i++ ) {
            Object action = fail.actions.elementAt(i);
            if ( action instanceof Win2kSCAction )
                actions.addElement( 
                new Win2kSCAction( ((Win2kSCAction)action).getActionType(), ((Win2kSCAction)action).getDelay() ) );
        }
    }

    public String toString() {
        int count = actions.size();
        if ( count == 0 )
            return "No Failure Actions";
        else
            return ""+count+" Failure Actions";
    }

    public void setResetPeriod( int resetPeriod ) {
        this.resetPeriod = resetPeriod;
    }
    public int getResetPeriod() {
        return resetPeriod;
    }

    public void setRebootMsg( String rebootMsg ) {
        this.rebootMsg = rebootMsg;
    }
    public String getRebootMsg() {
        return rebootMsg;
    }

    public void setCommand( String command ) {
        this.command = command;
    }
    public String getCommand() {
        return command;
    }

    public void setActions( Win2kSCAction[] actions ) {
        // Clears the list before adding, so the call replaces the actions rather than appending; a
        // null array throws NullPointerException after the list has already been cleared.
        this.actions.removeAllElements();
        for ( int i=0;i<actions.length;i++ )
            addAction(actions[i]);
    }

    /**
     * Returns a new array, but its elements are the stored action objects, so changing one of them
     * changes this instance.
     */
    public Win2kSCAction[] getActions() {
        Win2kSCAction[] a = new Win2kSCAction[actions.size()];
        actions.copyInto(a);
        return a;
    }
    
    public int getActionCount() {
        return actions.size();
    }

    public Win2kSCAction getActionAt(int i) {
        Win2kSCAction action = null;
        // An out-of-range index returns null here, and removeActionAt ignores it instead of
        // throwing.
        if ( i >= 0 && i < actions.size() )
            action = (Win2kSCAction)actions.elementAt(i);

        return action;
    }

    public void removeActionAt( int i ) {
        if ( i >= 0 && i < actions.size() )
            actions.removeElementAt(i);
    }

    public void addAction(Win2kSCAction action) {
        this.actions.addElement( action );
    }

    public Win2kServiceFailureActions resolve(WizardServices services) {
        Win2kServiceFailureActions fail = new Win2kServiceFailureActions( this);
        fail.setRebootMsg( services.resolveString(getRebootMsg()) );
        fail.setCommand( services.resolveString(getCommand()) );
        return fail;
    }

}
