/*
 * Verifies resource-id classes by reflection: typeBytes reads every static int field of each
 * nested class, checks its top byte and collects the ids into a set the caller supplies, and the
 * tests compare the maps it returns from nested-class name to type byte.
 */
package com.pelvizo.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;

public class RTest {
    /** Checks each id of r and adds it to ids; returns each nested class's type byte. */
    static Map<String, Integer> typeBytes(Class<?> r, Set<Integer> ids) throws Exception {
        Map<String, Integer> types = new HashMap<>();
        for (Class<?> nested : r.getDeclaredClasses()) {
            for (Field f : nested.getDeclaredFields()) {
                // Precedence makes this (id >> 16) & 0xff, so 0x7f020001 gives type 2.
                int id = f.getInt(null), type = id >> 16 & 0xff;
                assertEquals(f.toString(), 0x7f, id >>> 24);
                assertTrue("given twice: " + f, ids.add(id));
                Integer old = types.put(nested.getSimpleName(), type);
                assertTrue(f.toString(), old == null || old == type);
            }
        }
        // Equal sizes mean no two nested classes map to one type byte.
        assertEquals("a type byte shared: " + types, types.size(), new HashSet<>(types.values()).size());
        return types;
    }

    @Test
    public void appIds() throws Exception {
        // Counts only nested classes with at least one field.
        assertEquals(7, typeBytes(R.class, new HashSet<>()).size());
    }

    @Test
    public void pluginIds() throws Exception {
        assertEquals(3, typeBytes(com.dornevel.plugin.capacitorbluetoothserial.R.class, new HashSet<>()).size());
    }

    @Test
    public void bothComeFromOneTable() throws Exception {
        // Sharing one set across both calls fails on any id that both classes declare.
        Set<Integer> ids = new HashSet<>();
        Map<String, Integer> app = typeBytes(R.class, ids);
        Map<String, Integer> plugin = typeBytes(com.dornevel.plugin.capacitorbluetoothserial.R.class, ids);
        for (String type : plugin.keySet()) {
            assertTrue(type, !app.containsKey(type) || app.get(type).equals(plugin.get(type)));
        }
    }
}
