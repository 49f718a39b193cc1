/*
 * Exposes the actionType and delay properties of Win2kSCAction to JavaBeans introspection,
 * attaching an enumeration editor to actionType when that editor class can be loaded.
 */
package com.installshield.wizard.platform.win32.win32service;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Win2kSCActionBeanInfo extends SimpleBeanInfo {

    private static final Class beanClass = Win2kSCAction.class;

    private BeanDescriptor beanDescriptor = null;
    private PropertyDescriptor[] pds = new PropertyDescriptor[2];

    public Win2kSCActionBeanInfo() {
        Class editorClass = null;
        try {
            // Loaded by name so that a missing editor only removes the list of choices;
            // editorClass then stays null.
            editorClass = Class.forName("com.installshield.beans.editors.EnumerationPropertyEditor");
        } catch ( ClassNotFoundException cnfe ) {            
        }
        
        try {
            pds[0] = new PropertyDescriptor("actionType", beanClass);
            pds[1] = new PropertyDescriptor("delay", beanClass);
    
            if ( editorClass != null ) {
                pds[0].setPropertyEditorClass(editorClass);
                // Triples of label, value and empty string. The listed order differs from the
                // numeric order, so Restart Service maps to 1 and Run Command to 3, even though
                // Run Command is shown second.
                pds[0].setValue(
                    "enumerationValues",
                    new Object[] {
                    "None", new Integer(Win2kSCAction.SC_ACTION_NONE),"",      
                    "Run Command", new Integer( Win2kSCAction.SC_ACTION_RUN_COMMAND),"",
                    "Restart Service", new Integer( Win2kSCAction.SC_ACTION_RESTART),"",
                    "Reboot", new Integer( Win2kSCAction.SC_ACTION_REBOOT),"",       
                } );
            }
        } catch (IntrospectionException ie) {
            ; 
        }
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        return pds;
    }

    public BeanDescriptor getBeanDescriptor() {
        // Created on first request and kept, so later calls return the same descriptor.
        if ( beanDescriptor == null )
            beanDescriptor = new BeanDescriptor(beanClass);

        return beanDescriptor;
    }
}
