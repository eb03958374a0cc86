/*
 * Checks FormatUtil's phone-number validation, including null and too-short input, and its dash
 * formatting for 0505 numbers, four-digit service numbers and input too short to split.
 */
package com.calledor.kar.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FormatUtilTest {

	@Test
	public void phoneNumbersAreCheckedAndDashed() {
		// the backend's raw value, spaces and all, as AtvInfo and AtvAgentInfo check it
		assertTrue(FormatUtil.isValidPhoneNumber("010 2345-1001"));
		assertFalse(FormatUtil.isValidPhoneNumber(null));
		assertFalse(FormatUtil.isValidPhoneNumber("010-12"));

		// 02 and the three-digit area codes are shown by the realtor screens' tests
		assertEquals("0505-123-4567", FormatUtil.phoneNumberFormatter("05051234567"));
		assertEquals("1588-1234", FormatUtil.phoneNumberFormatter("15881234"));
		// Two digits match no pattern and come back unchanged.
		assertEquals("12", FormatUtil.phoneNumberFormatter("12"));
	}
}
