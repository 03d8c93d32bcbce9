/*
 * Opens the options menu of each of the nine screens and selects its items the way the window
 * does, by calling onMenuItemSelected with FEATURE_OPTIONS_PANEL. Help and About must each open an
 * AlertDialog titled like the item, which its positive button closes. Exit must finish the screen
 * and start the home screen. A PopupMenu supplies the Menu, which the screen's onCreateOptionsMenu
 * fills before any item is selected.
 */
package id.pelletra.calconverter;

import static id.pelletra.calconverter.LaunchTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.PopupMenu;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The options menu of every screen: Help, About and Exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void everyScreenHelpsTellsAboutAndExitsToHome() {
        for (Class<? extends Activity> screen : Arrays.asList(Kalbin.class, Kaldes.class, Kalhex.class,
                Kalok.class, Konhb.class, Konhd.class, Konho.class, Teori_h.class, Teori_o.class)) {
            Activity activity = launch(screen);
            // A PopupMenu supplies an empty Menu that the screen can inflate its items into.
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertDialog(activity, menu, R.id.tolong, "Help");
            assertDialog(activity, menu, R.id.tentang, "About");

            // Exit is checked last because it finishes the screen.
            assertTrue(select(activity, menu, R.id.keluar, "Exit"));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
            // The intent recorded as started must be the home intent: ACTION_MAIN with
            // CATEGORY_HOME.
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        }
    }

    /** Selects the menu's item, titled so, as the window does. */
    private static boolean select(Activity activity, Menu menu, int item, String title) {
        // The title is checked before selecting, so a wrong item id fails here with a clear
        // message.
        assertEquals(title, menu.findItem(item).getTitle());
        return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(item));
    }

    /** The item opens a dialog with its title, and the dialog's button closes it. */
    private static void assertDialog(Activity activity, Menu menu, int item, String title) {
        assertTrue(select(activity, menu, item, title));
        // The dialog checked is the most recent one, which is the one this selection just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle());
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper's queued work lets the dismissal queued by the button click take
        // effect before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
