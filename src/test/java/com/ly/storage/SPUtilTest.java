/*
 * Checks that the Pub methods and the plain put and get methods keep separate stores, so a key
 * written to one reads back as the default from the other. It also checks that getKey gives 32
 * lowercase hex characters.
 */
package com.ly.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void publicAndPrivateStoresAreKeptApart() {
        SPUtil.putPub("flag", true);
        assertTrue(SPUtil.getBooleanPub("flag", false));
        assertEquals("none", SPUtil.getString("flag", "none"));

        SPUtil.put("count", 3);
        SPUtil.put("time", 5L);
        assertEquals(3, SPUtil.getInt("count", 0));
        assertEquals(5L, SPUtil.getLong("time", 0));
        assertFalse(SPUtil.getBooleanPub("count", false));
        assertTrue(SPUtil.getKey().matches("[0-9a-f]{32}"));
    }
}
