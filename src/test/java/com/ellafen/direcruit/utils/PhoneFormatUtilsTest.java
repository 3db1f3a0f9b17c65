package com.ellafen.direcruit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellafen.baselibrary.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Phone numbers on the resume screens (spaced, or masked in the download list) and the contact number
 * check of the company forms (a landline passes here, a mobile through ListUtils.isMobile).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PhoneFormatUtilsTest {
    @Test
    public void mobileNumbersAreSpacedOrMasked() {
        assertEquals("138 1234 5678", PhoneFormatUtils.formatPhone("13812345678"));
        assertEquals("138****5678", PhoneFormatUtils.maskPhone("13812345678"));
        assertEquals("021-1234567", PhoneFormatUtils.formatPhone("021-1234567"));
        assertEquals("12345", PhoneFormatUtils.maskPhone("12345"));
    }

    @Test
    public void landlineNeedsAreaCodeAndNumber() {
        assertTrue(PhoneFormatUtils.isLandlinePhone("021-12345678"));
        assertTrue(PhoneFormatUtils.isLandlinePhone("05711234567"));
        assertTrue(PhoneFormatUtils.isLandlinePhone("0571-1234567-801"));
        assertFalse(PhoneFormatUtils.isLandlinePhone("13812345678"));
        assertFalse(PhoneFormatUtils.isLandlinePhone("1234567"));
        assertFalse(PhoneFormatUtils.isLandlinePhone(null));
    }
}
