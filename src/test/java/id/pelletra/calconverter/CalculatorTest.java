/*
 * Drives the binary, decimal, hexadecimal and octal calculator screens through LaunchTest's launch
 * and press helpers, one character per key, and checks the result field txt_input, the expression
 * field txt_ket and the latest toast. Each test launches its own screen, and '#' presses CLEAR to
 * start a new scenario on the same screen. Results are checked in the form each base shows them:
 * binary and octal negatives as 32-bit patterns, hexadecimal negatives as 64-bit patterns, and
 * decimal results as doubles.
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

/** The four calculators, each driven through its keys as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * The result field is compared first and the expression field second, so a failure names the
     * field that differs.
     */
    private static void assertShows(Activity screen, String input, String ket) {
        assertEquals(input, text(screen, R.id.txt_input));
        assertEquals(ket, text(screen, R.id.txt_ket));
    }

    /** Each key in turn toasts its error and leaves both fields empty. */
    private static void assertRefused(Activity screen, String keys, String toast) {
        for (char key : keys.toCharArray()) {
            // Clearing the recorded toasts before each key means a toast left over from the
            // previous key cannot satisfy the check for this one.
            ShadowToast.reset();
            press(screen, String.valueOf(key));
            assertEquals("key " + key, toast, ShadowToast.getTextOfLatestToast());
            // A refused key must not reach either field, so the fields stay empty for the next key
            // in the loop.
            assertShows(screen, "", "");
        }
    }

    @Test
    public void binaryCalculatorAddsInBaseTwo() {
        Activity kalbin = launch(Kalbin.class);
        press(kalbin, "101+11=");
        assertShows(kalbin, "1000", "101 + 11");
    }

    @Test
    public void binaryCalculatorRefusesOtherDigitsAndOperatorsWithoutAValue() {
        Activity kalbin = launch(Kalbin.class);
        // Every digit above 1 and every hexadecimal letter is refused in base two.
        assertRefused(kalbin, "23456789ABCDEF", "Invalid number!");
        assertRefused(kalbin, "+-x/", "not operation!");
        // Typing 1 and then clearing checks that + is refused again once the value is gone, not
        // only on a fresh screen.
        press(kalbin, "1#");
        assertRefused(kalbin, "+", "not operation!");
    }

    @Test
    public void binaryCalculatorResultNeedsAnOperatorAndASecondValue() {
        Activity kalbin = launch(Kalbin.class);
        // '=' with a value but no operator toasts, yet it still leaves "1" in both fields.
        press(kalbin, "1=");
        assertEquals("not operation!", ShadowToast.getTextOfLatestToast());
        assertShows(kalbin, "1", "1");

        // '=' right after the operator toasts and keeps the pending 1 +, so the next "1="
        // completes 1 + 1, which is 10 in base two.
        press(kalbin, "+=");
        assertEquals("input second value first!", ShadowToast.getTextOfLatestToast());
        press(kalbin, "1=");
        assertShows(kalbin, "10", "1 + 1");
    }

    @Test
    public void binaryCalculatorResetsOnASecondOperator() {
        Activity kalbin = launch(Kalbin.class);
        // A second operator x after 1 + 1 resets both fields instead of chaining.
        press(kalbin, "1+1x");
        assertEquals("not for multiple operation, value will reset!", ShadowToast.getTextOfLatestToast());
        assertShows(kalbin, "", "");
    }

    @Test
    public void binaryCalculatorReusesA32BitNegativeAndRefusesWhatDoesNotFit() {
        Activity kalbin = launch(Kalbin.class);
        // 1 - 10 is 1 - 2 = -1, shown as thirty-two 1s, the 32-bit two's complement.
        press(kalbin, "1-10=");
        assertEquals("11111111111111111111111111111111", text(kalbin, R.id.txt_input));
        // That result is read back as -1, so -1 + 10 (two) gives 1.
        press(kalbin, "+10=");
        assertEquals("1", text(kalbin, R.id.txt_input));

        // Thirty-three 1s need more than 32 bits, so the operand is refused when + is pressed.
        press(kalbin, "#111111111111111111111111111111111+");
        assertEquals("Invalid number!", ShadowToast.getTextOfLatestToast());
        // Division by zero toasts, puts 0 in the result field and keeps "1 / 0" as the expression.
        press(kalbin, "#1/0=");
        assertEquals("cannot divide by zero!", ShadowToast.getTextOfLatestToast());
        assertShows(kalbin, "0", "1 / 0");
    }

    @Test
    public void decimalCalculatorMultipliesFractions() {
        Activity kaldes = launch(Kaldes.class);
        press(kaldes, "2.5x4=");
        // The result is shown as a double, so 2.5 x 4 gives "10.0", not "10".
        assertShows(kaldes, "10.0", "2.5 x 4");
    }

    @Test
    public void decimalCalculatorStartsNegativeOperandsAndDividesByZero() {
        Activity kaldes = launch(Kaldes.class);
        // Unlike in binary and octal, a leading minus starts a negative operand: -5 + 3 = -2.0.
        press(kaldes, "-5+3=");
        assertShows(kaldes, "-2.0", "-5 + 3");

        // Floating-point division by zero shows "Infinity" instead of being refused.
        press(kaldes, "#1/0=");
        assertEquals("Infinity", text(kaldes, R.id.txt_input));
    }

    @Test
    public void decimalCalculatorRefusesAnOperandThatIsNoNumber() {
        Activity kaldes = launch(Kaldes.class);
        // "1..2" is not a number, so pressing + toasts and keeps the text in both fields.
        press(kaldes, "1..2+");
        assertEquals("Invalid number!", ShadowToast.getTextOfLatestToast());
        assertShows(kaldes, "1..2", "1..2");
    }

    @Test
    public void hexCalculatorAddsInBaseSixteen() {
        Activity kalhex = launch(Kalhex.class);
        press(kalhex, "1F+1=");
        assertShows(kalhex, "20", "1F + 1");
    }

    @Test
    public void hexCalculatorShowsNegativesIn64BitsAndStartsNegativeOperands() {
        Activity kalhex = launch(Kalhex.class);
        // 5 - 7 = -2, shown as the 64-bit two's complement FFFFFFFFFFFFFFFE.
        press(kalhex, "5-7=");
        assertEquals("FFFFFFFFFFFFFFFE", text(kalhex, R.id.txt_input));

        // A leading minus is accepted here: -A + F is -10 + 15 = 5.
        press(kalhex, "#-A+F=");
        assertShows(kalhex, "5", "-A + F");
    }

    @Test
    public void hexCalculatorReuses64BitResultsAndRefusesWhatDoesNotFit() {
        Activity kalhex = launch(Kalhex.class);
        // The 64-bit pattern for -2 is read back as -2, so -2 + 3 = 1.
        press(kalhex, "5-7=+3=");
        assertEquals("1", text(kalhex, R.id.txt_input));
        // 100000000 (hex) is 2^32, so a correct sum of 100000001 shows that hexadecimal arithmetic
        // is not limited to 32 bits.
        press(kalhex, "#1+100000000=");
        assertEquals("100000001", text(kalhex, R.id.txt_input));

        // A lone "-" is no number, so the second minus toasts and "-" stays in both fields.
        press(kalhex, "#--");
        assertEquals("Invalid number!", ShadowToast.getTextOfLatestToast());
        assertShows(kalhex, "-", "-");
        press(kalhex, "#7/0=");
        assertEquals("cannot divide by zero!", ShadowToast.getTextOfLatestToast());
        assertShows(kalhex, "0", "7 / 0");
    }

    @Test
    public void octalCalculatorAddsInBaseEight() {
        Activity kalok = launch(Kalok.class);
        press(kalok, "17+1=");
        assertShows(kalok, "20", "17 + 1");
    }

    @Test
    public void octalCalculatorRefusesOtherDigitsAndALeadingMinus() {
        Activity kalok = launch(Kalok.class);
        assertRefused(kalok, "89ABCDEF", "Invalid number!");
        // Unlike the decimal and hexadecimal calculators, a leading minus is refused as an
        // operator with no value.
        assertRefused(kalok, "-", "not operation!");
    }

    @Test
    public void octalCalculatorReusesA32BitNegativeAndRefusesWhatDoesNotFit() {
        Activity kalok = launch(Kalok.class);
        // 3 - 5 = -2, whose 32-bit pattern FFFFFFFE is 37777777776 in octal.
        press(kalok, "3-5=");
        assertEquals("37777777776", text(kalok, R.id.txt_input));
        press(kalok, "+3=");
        assertEquals("1", text(kalok, R.id.txt_input));

        // Twelve octal 7s are 36 bits, more than 32, so the operand is refused.
        press(kalok, "#777777777777+");
        assertEquals("Invalid number!", ShadowToast.getTextOfLatestToast());
        press(kalok, "#7/0=");
        assertEquals("cannot divide by zero!", ShadowToast.getTextOfLatestToast());
        assertShows(kalok, "0", "7 / 0");
    }
}
