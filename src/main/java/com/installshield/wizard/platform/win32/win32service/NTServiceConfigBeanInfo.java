/*
 * Describes the editable properties of NTServiceConfig to JavaBeans introspection. Each instance
 * builds ten property descriptors once, in its constructor, and adds enumerated choices for
 * service type, start type and error control when the enumeration editor class can be loaded.
 * getPropertyDescriptors returns that array, and getBeanDescriptor builds its descriptor on first
 * request.
 */
package com.installshield.wizard.platform.win32.win32service;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class NTServiceConfigBeanInfo extends SimpleBeanInfo {

    /**
     * Resolved once, when this class is initialized. If NTServiceConfig cannot be loaded,
     * initialization of this class fails with NoClassDefFoundError.
     */
    private static final Class beanClass = NTServiceConfig.class;

    private BeanDescriptor beanDescriptor = null;
    /**
     * Fixed at ten slots, one for each property assigned in the constructor; adding a property
     * means enlarging this array and assigning the new index.
     */
    private PropertyDescriptor[] pds = new PropertyDescriptor[10];

    public NTServiceConfigBeanInfo() {
		Class editorClass = null;
		try {
			// Looked up by name so the bean info still works when that editor is not on the class
			// path; a missing class leaves editorClass null, and the properties get no enumeration
			// editor.
			editorClass = Class.forName( "com.installshield.beans.editors.EnumerationPropertyEditor" );
		} catch ( ClassNotFoundException cnfe ) {
    	}
		
		try {
            pds[0] = new PropertyDescriptor("displayName", beanClass);

	        pds[1] = new PropertyDescriptor("serviceType", beanClass);
        	pds[2] = new PropertyDescriptor("startType", beanClass);
        	pds[3] = new PropertyDescriptor("errorControl", beanClass);

            pds[4] = new PropertyDescriptor("command", beanClass);
            pds[5] = new PropertyDescriptor("loadOrderGroup", beanClass);
            pds[6] = new PropertyDescriptor("dependencies", beanClass);
	        pds[7] = new PropertyDescriptor("enableDesktopInteraction", beanClass);
    	    pds[8] = new PropertyDescriptor("userName", beanClass);
        	pds[8].setDisplayName("Start Service As User");
        	pds[9] = new PropertyDescriptor("password", beanClass);
			
			if ( editorClass != null ) {
            	pds[ 1 ].setPropertyEditorClass(editorClass);
	    		// Entries come in threes: a label, its integer value and an empty string. The
	    		// combined values are ORs of the single ones, e.g. Win32 All 48 = 16 | 32, Driver
	    		// All 15 = 1 | 2 | 4 | 8, and All 63 = 48 | 15.
	    		pds[ 1 ].setValue(
            		"enumerationValues",
	            	new Object[] { 
	        		"Win32 Own Process", new Integer( 16 ), "",	
	        		"Win32 Share Process", new Integer( 32 ), "",	
    	    		"Win32 All", new Integer( 48 ), "",	
	        		"File System Driver", new Integer( 2 ), "",	
    	    		"Kernel Driver", new Integer( 1 ), "",	
	       	 		"Adapter", new Integer( 4 ), "",	
	        		"Recognizer Driver", new Integer( 8 ), "",
    	    		"Driver All", new Integer( 15 ), "",	
	        		"All", new Integer( 63 ), ""	
    	    	} );

            	pds[ 2 ].setPropertyEditorClass(editorClass);
	    		pds[ 2 ].setValue(
    	    		"enumerationValues",
	        		new Object[] { 
	        		"Auto Start", new Integer( 2 ), "",	
	        		"Boot Start", new Integer( 0 ), "",	
    	    		"Demand Start", new Integer( 3 ), "",	
	        		"Disabled", new Integer( 4 ), "",	
    	    		"System Start", new Integer( 1 ), "",	
	    	    	} );

            	pds[ 3 ].setPropertyEditorClass(editorClass);
	    		pds[ 3 ].setValue(
            		"enumerationValues",
	            	new Object[] { 
	        		"Ignore", new Integer( 0 ), "",	
    	    		"Normal", new Integer( 1 ), "",	
	        		"Severe", new Integer( 2 ), "",	
    	    		"Critical", new Integer( 3 ), ""	
	    	    	} );

			}

        } catch (IntrospectionException ie) {
            // If a descriptor cannot be built, the exception is dropped and that slot and every
            // later one stay null, so getPropertyDescriptors can return an array containing nulls.
            ;
        }
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        return pds;
    }

    public BeanDescriptor getBeanDescriptor() {
        if ( beanDescriptor == null )
            beanDescriptor = new BeanDescriptor(beanClass);

        return beanDescriptor;
    }
}
