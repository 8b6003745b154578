/*
 * Checks SP's stored user value: there is none at first, isUser returns -1 before anything is
 * saved, -3 for a different value and 0 for the saved one.
 */
package com.leo.xiepei.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPTest {

    @Test
    public void aSavedValueIsThereAndOnlyItMatches() {
        assertFalse(SP.hasUser());
        assertEquals(-1, SP.isUser("abc123"));
        SP.SaveUser("abc123");
        assertTrue(SP.hasUser());
        assertEquals(-3, SP.isUser("abc124"));
        assertEquals(0, SP.isUser("abc123"));
    }
}
