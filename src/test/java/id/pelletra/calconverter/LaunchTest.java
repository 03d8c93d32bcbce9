package id.pelletra.calconverter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: every launcher entry that the manifest declares is started as a launcher
 * would start it, and its screen comes up with its views.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the screen behind one launcher entry, as the launcher does. */
    static Activity launch(Class<? extends Activity> screen) {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, screen.getName());
        return Robolectric.buildActivity(screen, start).setup().get();
    }

    /**
     * Presses a screen's keys in turn: digits and A to F, + - x / and the point, = for RESULT and
     * # for CLEAR.
     */
    static void press(Activity screen, String keys) {
        for (char key : keys.toCharArray()) {
            String name = key == '+' ? "tambah" : key == '-' ? "kurang" : key == 'x' ? "kali"
                    : key == '/' ? "bagi" : key == '.' ? "koma" : key == '=' ? "hasil"
                    : key == '#' ? "hapus" : String.valueOf(key).toLowerCase();
            int id = screen.getResources().getIdentifier("btn_" + name, "id", screen.getPackageName());
            screen.findViewById(id).performClick();
        }
    }

    /** The text of a screen's field. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void everyLauncherEntryStartsItsScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<String> shown = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            Activity screen = launch(Class.forName(entry.activityInfo.name).asSubclass(Activity.class));
            shown.add(screen.getClass().getSimpleName() + ": " + views(screen));
        }
        Collections.sort(shown);
        assertEquals(Arrays.asList(
                "Kalbin: [] [] RESULT CLEAR",
                "Kaldes: [] [] RESULT CLEAR",
                "Kalhex: [] [] RESULT CLEAR",
                "Kalok: [] [] RESULT CLEAR",
                "Konhb: Hexa [] Binary [] RESULT CLEAR",
                "Konhd: Hexa [] Decimal [] RESULT CLEAR",
                "Konho: Hexa [] Octal [] RESULT CLEAR",
                "Teori_h: Hexadecimal number system",
                "Teori_o: The octal numeral system"), shown);
    }

    /** What a screen shows at its start, empty fields as []. */
    private static String views(Activity screen) {
        TextView theory = screen.findViewById(R.id.text);
        if (theory != null) {
            String text = theory.getText().toString();
            return text.substring(0, Math.min(25, text.length())).trim();
        }
        StringBuilder text = new StringBuilder();
        for (int id : new int[] {R.id.input, R.id.txt_ket, R.id.txt_input, R.id.output, R.id.txt_output,
                R.id.btn_hasil, R.id.btn_hapus}) {
            TextView view = screen.findViewById(id);
            if (view != null) {
                text.append(view.getText().length() == 0 ? "[]" : view.getText()).append(' ');
            }
        }
        return text.toString().trim();
    }
}
