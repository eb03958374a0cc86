/*
 * Runs CodeDao under Robolectric with the application as context and checks that a subway lookup
 * for a code with no station record returns null instead of throwing.
 */
package com.calledor.kar.common.dao;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens' tests go through the region and subway lookups; what none of them reaches stays here. */
@RunWith(RobolectricTestRunner.class)
public class CodeDaoTest {

	/** a code with no station record gives null, on which AtvSearchSubway closes instead of opening the list */
	@Test
	public void unknownStationHasNoRecord() {
		// The code follows the eight-digit form of station codes but matches no record.
		assertNull(CodeDao.instance(RuntimeEnvironment.getApplication()).subway("01004999"));
	}
}
