/*
 * Drives both conversion screens through Robolectric and checks what a user would see: the input
 * field, the button click, the output view, toasts, the clipboard and the action bar. Each test
 * builds a fresh activity with start and reads results through convert. Toast checks read the
 * latest toast right after the call that should raise it. Behaviour the two screens share is
 * checked by looping over SCREENS.
 */
package com.melrezo.lemonlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LemonLanguageTest {
    /**
     * Both screens must use the same view ids, menu item and up navigation, because the shared
     * tests treat them alike.
     */
    private static final List<Class<? extends AppCompatActivity>> SCREENS =
            Arrays.asList(ConvertToLangActivity.class, ConvertToArActivity.class);

    private static AppCompatActivity start(Class<? extends AppCompatActivity> screen) {
        // setup runs create, start and resume, so the views and action bar exist before any click.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Returns whatever the output view shows after the click; if the click writes nothing, an
     * earlier output is still there.
     */
    private static String convert(AppCompatActivity activity, String input) {
        ((EditText) activity.findViewById(R.id.enterTextHere)).setText(input);
        activity.findViewById(R.id.btn).performClick();
        return ((TextView) activity.findViewById(R.id.text1)).getText().toString();
    }

    @Test
    public void encodesEachArabicWordAndDropsTheRest() {
        AppCompatActivity encoder = start(ConvertToLangActivity.class);
        // Each Arabic word becomes two words, each followed by a space, so two input words give
        // four output words ending in a space.
        assertEquals("سيت بقره سبير كلب ", convert(encoder, "بيت كبير"));
        // Leading spaces, Latin letters and digits produce nothing; only the Arabic word is
        // encoded.
        assertEquals("سيت بقره ", convert(encoder, "  بيت hello 42"));
        convert(encoder, "");
        assertEquals("دخل كلام ياخفه !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decodesLemonWordsAndKeepsYa() {
        AppCompatActivity decoder = start(ConvertToArActivity.class);
        assertEquals("بيت كبير ", convert(decoder, "سيت بقره سبير كلب"));
        assertEquals("بيت يا ", convert(decoder, "سيت بقره يا"));
        // The first pair decodes to its first word unchanged, so two pairs give two words.
        assertEquals("سلام بيت ", convert(decoder, "سلام سالخير سيت بقره"));
        assertEquals("", convert(decoder, " "));
        // The trailing unpaired word is not decoded, but the words before it still are; the error
        // toast checked next is the latest one after this odd-length input.
        assertEquals("بيت ", convert(decoder, "سيت بقره سبير"));
        assertEquals("اللغه دي غلط يبرو !", ShadowToast.getTextOfLatestToast());
        // Empty input raises a different toast from the one for wrongly encoded words.
        convert(decoder, "");
        assertEquals("دخل كلام ياخفه !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressCopiesTheOutput() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity activity = start(screen);
            String output = convert(activity, "سيت بقره");
            // performLongClick returns true only when a long-click listener consumed the event.
            assertTrue(activity.findViewById(R.id.text1).performLongClick());
            ClipboardManager clipboard =
                    (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(output, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("الكلام اتنقل يابوب", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void menuShowsTheAboutToast() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity activity = start(screen);
            RoboMenu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            MenuItem about = menu.findItem(R.id.action_add);
            assertEquals(activity.getString(R.string.about), about.getTitle().toString());
            assertTrue(activity.onOptionsItemSelected(about));
            assertEquals("Sample Dev || Follow me @sampledev all social media ",
                    ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void upArrowFinishesTheScreen() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity activity = start(screen);
            // Masking with DISPLAY_HOME_AS_UP isolates that one flag, so a nonzero result means
            // the up arrow is shown.
            assertNotEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            // android.R.id.home is the id the framework gives the up arrow, so this mimics tapping
            // it.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(activity.isFinishing());
        }
    }
}
