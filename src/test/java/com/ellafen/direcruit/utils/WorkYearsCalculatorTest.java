/*
 * Checks that calculateWorkYears counts only completed years between a yyyy-MM-dd start date and
 * today.
 */
package com.ellafen.direcruit.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class WorkYearsCalculatorTest {

    /**
     * yearsAgo(5, 1) is one day short of five years, so 4 is expected. yearsAgo(-2, 0) lies two
     * years ahead of today, which gives 0.
     */
    private static String yearsAgo(int years, int dayShift) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, dayShift);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    @Test
    public void countsOnlyWholeYearsSinceTheStartDate() {
        assertEquals("5", WorkYearsCalculator.calculateWorkYears(yearsAgo(5, 0)));
        assertEquals("4", WorkYearsCalculator.calculateWorkYears(yearsAgo(5, 1)));
        assertEquals("0", WorkYearsCalculator.calculateWorkYears(yearsAgo(-2, 0)));
    }
}
