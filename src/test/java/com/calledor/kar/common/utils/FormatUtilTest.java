package com.calledor.kar.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FormatUtilTest {

	@Test
	public void phoneNumbersAreCheckedAndDashed() {
		assertTrue(FormatUtil.isValidPhoneNumber("010-1234-5678"));
		assertTrue(FormatUtil.isValidPhoneNumber("0212345678"));
		assertFalse(FormatUtil.isValidPhoneNumber(null));
		assertFalse(FormatUtil.isValidPhoneNumber("010-12"));

		assertEquals("010-1234-5678", FormatUtil.hPhoneNumberFormatter("01012345678"));
		assertEquals("02-123-4567", FormatUtil.phoneNumberFormatter("021234567"));
		assertEquals("031-1234-5678", FormatUtil.phoneNumberFormatter("031-12345678"));
		assertEquals("0505-123-4567", FormatUtil.phoneNumberFormatter("05051234567"));
		assertEquals("1588-1234", FormatUtil.phoneNumberFormatter("15881234"));
		assertEquals("12", FormatUtil.phoneNumberFormatter("12"));
	}
}
