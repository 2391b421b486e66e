/*
 * Robolectric tests that drive MainActivity through its song list, its image button, the back key
 * and destruction, checking the shown title, the player's source and state, and the button icon.
 * Before each test, setUp makes every media source report as a 1000 ms clip and then builds the
 * activity, so players the activity creates can prepare and play. The tap and icon helpers read
 * the activity's fields lilis and imo directly, so these tests break if those fields are renamed
 * or hidden.
 */
package jaldedor.studio.kasihslow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay. It must be
        // registered before buildActivity, because the activity already holds a player once setup
        // returns.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
        // setup() runs create, start and resume, so the views and the first player exist before
        // any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void tap(int position) {
        shadowOf(activity.lilis).performItemClick(position);
    }

    private int icon() {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the tests
        // compare it with R.drawable ids rather than with bitmaps.
        return shadowOf(activity.imo.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheNineSongsAndTheBanner() {
        ListView list = activity.findViewById(R.id.lilis);
        String[] titles = activity.getResources().getStringArray(R.array.musik);
        assertEquals(9, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], String.valueOf(list.getAdapter().getItem(i)));
        }
        assertEquals("", activity.textplay.getText().toString());
        assertEquals(R.drawable.playe, icon());
        assertTrue(activity.findViewById(R.id.appodealBannerView).isShown());
    }

    @Test
    public void tappingARowPlaysItsSongAndAnotherRowReplacesIt() {
        // The player is captured before the first tap, so the END check proves that the activity
        // releases the old player instead of reusing it.
        ShadowMediaPlayer initial = shadowOf(activity.mp);
        tap(0);
        assertEquals(State.END, initial.getState());
        ShadowMediaPlayer first = shadowOf(activity.mp);
        assertEquals("1.Kasih Slow - Sanza Soleman", activity.textplay.getText().toString());
        assertEquals(R.raw.kasihslow, first.getSourceResId());
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.stop, icon());

        tap(2);
        assertEquals(State.END, first.getState());
        assertEquals("3.Jaga Orang Pu Jodoh - Near", activity.textplay.getText().toString());
        assertEquals(R.raw.jagaorangpujodohnear, shadowOf(activity.mp).getSourceResId());
        assertTrue(activity.mp.isPlaying());
    }

    @Test
    public void buttonPausesAndResumesAndIsHarmlessBeforeAnySong() {
        // EMULATE makes calls in a wrong state act as on a device rather than throw. Clicking
        // before any song is chosen must then pass without failing the test.
        shadowOf(activity.mp).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        activity.imo.performClick();
        // Idling runs anything the click posted to the main looper, so a failure there shows up
        // now.
        shadowOf(Looper.getMainLooper()).idle();

        tap(3);
        activity.imo.performClick();
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.playe, icon());
        activity.imo.performClick();
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.stop, icon());
    }

    @Test
    public void backAsksBeforeExiting() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure to exit?", shadowOf(dialog).getTitle().toString());
        assertEquals("Exit application", shadowOf(dialog).getMessage().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dismissal goes through the main looper, so it is idled before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // getLatestDialog returns the newest dialog, so this is the one from the second back
        // press.
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyReleasesThePlayer() {
        tap(1);
        ShadowMediaPlayer player = shadowOf(activity.mp);
        // The player was captured before destroy, so its END state can still be checked even if
        // destruction clears or replaces activity.mp.
        controller.destroy();
        assertEquals(State.END, player.getState());
    }
}
