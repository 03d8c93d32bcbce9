/*
 * Drives the hexadecimal-to-binary, -decimal and -octal converter screens through LaunchTest's
 * helpers: hex digits are typed into the input, '=' presses RESULT and the converted value is read
 * from txt_output. The tests cover an empty input, clearing with '#', and the 64-bit limit, where
 * FFFFFFFFFFFFFFFF is read as unsigned, not as -1.
 */
package id.pelletra.calconverter;

import static id.pelletra.calconverter.LaunchTest.launch;
import static id.pelletra.calconverter.LaunchTest.press;
import static id.pelletra.calconverter.LaunchTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The three hexadecimal converters, each driven through its keys as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    @Test
    public void hexToBinary() {
        Activity konhb = launch(Konhb.class);
        press(konhb, "1F=");
        assertEquals("11111", text(konhb, R.id.txt_output));
    }

    @Test
    public void hexToBinaryRefusesAnEmptyInputAndClearsBothFields() {
        Activity konhb = launch(Konhb.class);
        // RESULT on an empty input toasts and writes nothing to the output.
        press(konhb, "=");
        assertEquals("empty value!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(konhb, R.id.txt_output));

        // CLEAR after a conversion empties both the input and the output.
        press(konhb, "A=#");
        assertEquals("", text(konhb, R.id.txt_input));
        assertEquals("", text(konhb, R.id.txt_output));
    }

    @Test
    public void hexToBinaryTakes64BitsAndRefusesMore() {
        Activity konhb = launch(Konhb.class);
        // With its top bit set, this 16-digit value converts to a 64-digit binary string, not a
        // negative.
        press(konhb, "8000000000000001=");
        assertEquals("1000000000000000000000000000000000000000000000000000000000000001",
                text(konhb, R.id.txt_output));
        // The input is kept after RESULT, so the extra 0 makes 17 hex digits, more than 64 bits.
        press(konhb, "0=");
        assertEquals("value too large!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hexToDecimal() {
        Activity konhd = launch(Konhd.class);
        press(konhd, "FF=");
        assertEquals("255", text(konhd, R.id.txt_output));
    }

    @Test
    public void hexToDecimalTakesAll64Bits() {
        Activity konhd = launch(Konhd.class);
        // All 64 bits set are read as unsigned, giving 2^64 - 1 = 18446744073709551615.
        press(konhd, "FFFFFFFFFFFFFFFF=");
        assertEquals("18446744073709551615", text(konhd, R.id.txt_output));
    }

    @Test
    public void hexToOctal() {
        Activity konho = launch(Konho.class);
        press(konho, "FF=");
        assertEquals("377", text(konho, R.id.txt_output));
    }

    @Test
    public void hexToOctalTakesAll64Bits() {
        Activity konho = launch(Konho.class);
        press(konho, "FFFFFFFFFFFFFFFF=");
        // All 64 bits set give 22 octal digits: a leading 1 for the top bit, then 21 sevens.
        assertEquals("1777777777777777777777", text(konho, R.id.txt_output));
    }
}
