package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditCarrierAndBeatFragmentTest {

    /** A lone comma is the decimal mark, other commas and apostrophes group, units are dropped. */
    @Test
    public void parseNumberReadsLocalForms() {
        assertEquals(12.5f, EditCarrierAndBeatFragment.parseNumber("12,5"), 0f);
        assertEquals(1234.5f, EditCarrierAndBeatFragment.parseNumber("1'234.5"), 0f);
        assertEquals(123f, EditCarrierAndBeatFragment.parseNumber("1,2,3"), 0f);
        assertEquals(40f, EditCarrierAndBeatFragment.parseNumber("40 Hz"), 0f);
        assertNull(EditCarrierAndBeatFragment.parseNumber("Hz"));
    }

    /** With dots grouping, a single comma after them is the decimal mark. */
    @Test
    public void parseNumberReadsCommaAfterDotGrouping() {
        assertEquals(1234.5f, EditCarrierAndBeatFragment.parseNumber("1.234,5"), 0f);
    }
}
