/*
 * Checks, through Introspector, the property descriptors that the BeanInfo classes give three
 * beans. It checks which properties exist, their display names, whether they are hidden, and the
 * enumerationValues arrays. Those arrays are flat triples, and the tests expect the label at index
 * 0 of each triple and the Integer value at index 1. For example, index 6 is the third label and
 * index 10 the fourth value.
 */
package com.installshield.wizard.platform.win32.win32service;

import static org.junit.Assert.*;

import com.installshield.wizard.platform.win32.infos.FailureActionsCustomizer;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;
import org.junit.Test;

public class BeanInfoTest {

    /**
     * Indexes the descriptors by property name, so each test can reach a property by name.
     */
    private Hashtable properties(Class beanClass) throws Exception {
        PropertyDescriptor[] pds = Introspector.getBeanInfo(beanClass).getPropertyDescriptors();
        Hashtable byName = new Hashtable();
        for (int i = 0; i < pds.length; i++)
            byName.put(pds[i].getName(), pds[i]);
        return byName;
    }

    private Object[] choices(Hashtable properties, String name) {
        // A property without the attribute gives null here; a missing property makes the cast fail
        // with a NullPointerException.
        return (Object[]) ((PropertyDescriptor) properties.get(name)).getValue("enumerationValues");
    }

    @Test
    public void describesTheServiceConfig() throws Exception {
        Hashtable config = properties(NTServiceConfig.class);
        String[] names = { "displayName", "serviceType", "startType", "errorControl", "command",
            "loadOrderGroup", "dependencies", "enableDesktopInteraction", "userName", "password" };
        // Exactly ten descriptors, one for each field of NTServiceConfig.
        assertEquals(names.length, config.size());
        for (int i = 0; i < names.length; i++)
            assertTrue(names[i], config.containsKey(names[i]));
        assertEquals("Start Service As User", ((PropertyDescriptor) config.get("userName")).getDisplayName());
        // 27 entries are nine triples, so serviceType offers nine choices.
        assertEquals(27, choices(config, "serviceType").length);
        assertEquals("Demand Start", choices(config, "startType")[6]);
        assertEquals(Integer.valueOf(3), choices(config, "errorControl")[10]);
    }

    @Test
    public void describesTheFailureActions() throws Exception {
        // 12 entries are four triples of action types; index 4 is the value of the second triple.
        Object[] actionTypes = choices(properties(Win2kSCAction.class), "actionType");
        assertEquals(12, actionTypes.length);
        assertEquals(Integer.valueOf(Win2kSCAction.SC_ACTION_RUN_COMMAND), actionTypes[4]);

        Hashtable failure = properties(Win2kServiceFailureActions.class);
        assertTrue(((PropertyDescriptor) failure.get("actions")).isHidden());
        assertFalse(((PropertyDescriptor) failure.get("rebootMsg")).isHidden());
        // Four properties in all, with actions hidden from the property sheet and rebootMsg shown.
        assertEquals(4, failure.size());
        BeanInfo info = Introspector.getBeanInfo(Win2kServiceFailureActions.class);
        // The bean descriptor names FailureActionsCustomizer, so a builder tool edits the failure
        // actions through it.
        assertEquals(FailureActionsCustomizer.class, info.getBeanDescriptor().getCustomizerClass());
    }
}
