/*
 * Checks the text helpers behind the screens: ID number validation and the gender and birthday
 * read from it, the mobile number format, weekday names for record dates, and the numeric max and
 * min of string lists.
 */
package com.norvatec.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvatec.station.utils.DateUtils;
import com.norvatec.station.utils.StringUtils;

import java.util.Arrays;

import org.junit.Test;

/** The ID, phone, date and number rules the screens rest on. */
public class TextRulesTest {

    @Test
    public void idNumbersNeedARealBirthDayAndTheRightCheckCode() {
        assertTrue(Validator.checkCardId("110101199003070011"));
        // Same digits as the line above except the last one, so only a wrong check character is
        // rejected here.
        assertFalse(Validator.checkCardId("110101199003070014"));
        // Day 30 of month 02 cannot exist, so a correct-looking number still fails the date check.
        assertFalse(Validator.checkCardId("110101199002300011"));
        // The 15-character form is accepted, and the next test reads its year 90 as 1990.
        assertTrue(Validator.checkCardId("110101900307001"));
        // Seventeen characters match neither accepted length.
        assertFalse(Validator.checkCardId("11010119900307001"));
    }

    @Test
    public void genderAndBirthdayComeFromTheIdNumber() {
        // The two numbers differ at the seventeenth digit, 1 here and 2 on the next line.
        assertEquals("男", CommonUtils.parseGender("110101199003070011"));
        assertEquals("女", CommonUtils.parseGender("110101198506120020"));
        assertEquals("1990-03-07", CommonUtils.parseBirthday("110101199003070011"));
        assertEquals("1990-03-07", CommonUtils.parseBirthday("110101900307001"));
    }

    @Test
    public void mobileNumbersAreElevenDigitsFromThirteen() {
        assertTrue(Validator.isMobile("13800000001"));
        assertFalse(Validator.isMobile("12800000001"));
        assertFalse(Validator.isMobile("1380000000"));
    }

    @Test
    public void theWeekdayOfARecordDate() {
        // Both the ISO form with T and the slash form with an unpadded month parse, and an
        // unparseable placeholder gives an empty string, not an exception.
        assertEquals("周六", DateUtils.getWeek("2018-05-12T08:30:00"));
        assertEquals("周一", DateUtils.getWeek("2018/5/14 08:30"));
        assertEquals("", DateUtils.getWeek("--"));
    }

    @Test
    public void maxAndMinCompareAsNumbersNotText() {
        // Compared as text, "9.5" would be the largest, so this only passes if the values are
        // parsed as numbers.
        assertEquals("10.2", StringUtils.getMaxValue(Arrays.asList("9.5", "10.2", "3")));
        // Compared as text, "10.2" would be the smallest.
        assertEquals("9.5", StringUtils.getMinValue(Arrays.asList("10.2", "9.5", "96")));
    }
}
