/*
 * Turns stored tenths into a double and formats numbers in German style with exactly one decimal.
 */
package dortavio.deutschland.ait.eu.novelanalpha.helpers;

import java.text.NumberFormat;
import java.util.Locale;

public class MathHelper
{

    public static double AIT_getFromInt(int ganzZahl) {
        // For example, 215 becomes 21.5.
        return ganzZahl / 10.0D;
    }


    public static String getGermanFormattedDecimal(double val)
    {
        // The German locale uses a decimal comma: 21.5 becomes "21,5" and 3 becomes "3,0".
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.GERMAN);
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);
        return formatter.format(val);
    }
}
