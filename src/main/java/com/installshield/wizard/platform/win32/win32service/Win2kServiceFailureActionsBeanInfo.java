/*
 * Supplies JavaBeans introspection metadata for Win2kServiceFailureActions. The constructor builds
 * four property descriptors and hides "actions". getBeanDescriptor builds its descriptor lazily,
 * attaching a customizer class when that class can be loaded by name.
 */
package com.installshield.wizard.platform.win32.win32service;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Win2kServiceFailureActionsBeanInfo extends SimpleBeanInfo
{
	/**
	 * Resolved once at class initialization. If the bean class is missing, loading this BeanInfo
	 * fails with NoClassDefFoundError.
	 */
	private static final Class beanClass = Win2kServiceFailureActions.class;

	private BeanDescriptor beanDescriptor = null;
	/**
	 * If any descriptor constructor throws IntrospectionException, the exception is swallowed and
	 * the remaining slots stay null, so callers can get an array with null entries.
	 */
	private PropertyDescriptor[] pds = new PropertyDescriptor[4];

	public Win2kServiceFailureActionsBeanInfo()
	{
		try
		{
			pds[ 0 ] = new PropertyDescriptor( "resetPeriod", beanClass );

			pds[ 1 ] = new PropertyDescriptor( "rebootMsg", beanClass );

			pds[ 2 ] = new PropertyDescriptor( "command", beanClass );

			pds[ 3 ] = new PropertyDescriptor( "actions", beanClass );
			pds[ 3 ].setHidden( true );
		}
		catch( IntrospectionException e ) {}
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		return pds;
	}

	public BeanDescriptor getBeanDescriptor()
	{
		// load the customizer
		Class customizerClass = null;
		try
		{
			// This lookup runs on every call, even after the descriptor is cached; only the first
			// call's result affects what is returned.
			customizerClass = Class.forName( "com.installshield.wizard.platform.win32.infos.FailureActionsCustomizer" );
		}
		catch( ClassNotFoundException e )
		{
		}

		if ( beanDescriptor == null )
		{
			if ( customizerClass == null )
				beanDescriptor = new BeanDescriptor( beanClass );
			else
				beanDescriptor = new BeanDescriptor( beanClass, customizerClass );
		}

		return beanDescriptor;
	}
}
