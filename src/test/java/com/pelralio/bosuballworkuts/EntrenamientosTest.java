/*
 * Runs the routine screens, the launcher and DetailRutinasActivity under Robolectric, and checks
 * what they show and which Intents they start. The static helpers are shared with MiRutinaTest:
 * start brings an activity to resumed and drains the main looper, text reads a TextView, row
 * reaches a laid-out list row, and next takes a started Intent off the record. Several tests loop
 * over MainActivity.SCREENS, so a screen added there is checked without touching this file.
 */
package com.pelralio.bosuballworkuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.pelralio.bosuballworkuts.Entrenamientos.Datos.DetailRutinasActivity;
import com.pelralio.bosuballworkuts.Entrenamientos.Datos.Word;
import com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas.R6M3Activity;
import com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia25Activityy;
import com.pelralio.bosuballworkuts.Entrenamientos.R7.AdapterRutina;
import com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia7Activityy;
import com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias.R3Dia7Activityy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EntrenamientosTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible. Idling the
     * main looper then runs posted work, such as list layout, before any assertion. intent may be
     * null, because most tests start screens directly.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Every routine screen lists its exercises in R.id.reciclador. The scrolling and lookup are
     * done by MiRutinaTest.row.
     */
    static View row(Activity activity, int position) {
        return MiRutinaTest.row((RecyclerView) activity.findViewById(R.id.reciclador), position);
    }

    /** The exercise's name, reps and series, each label with its amount, and its animation. */
    static void assertShowsExercise(View root, String titulo, String cantidad, String series) {
        assertEquals(titulo, text(root, R.id.titulo));
        assertEquals("Repeticiones:", text(root, R.id.cantidad));
        assertEquals(cantidad, text(root, R.id.cantidad_a));
        assertEquals("Series:", text(root, R.id.series));
        assertEquals(series, text(root, R.id.series_a));
        // A drawable on the GifImageView shows that the animation bytes were loaded from assets.
        assertNotNull(((ImageView) root.findViewById(R.id.gifImageView)).getDrawable());
    }

    static Intent next(Activity activity) {
        // Removes a recorded Intent and returns it, or null when nothing else was started. The
        // menu test relies on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheTappedScreen() {
        MainActivity main = start(MainActivity.class, null);
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Seven day rows follow the screens, so the adapter holds SCREENS.length + 7 items.
        assertEquals(MainActivity.SCREENS.length + 7, list.getAdapter().getCount());
        int position = Arrays.asList(MainActivity.SCREENS).indexOf(R4Dia25Activityy.class);
        assertEquals("R4Dia25Activityy", list.getAdapter().getItem(position));

        // MainActivity.onItemClick routes by position alone, so any child view can be passed.
        list.performItemClick(list.getChildAt(0), position, position);

        Intent intent = next(main);
        assertEquals(R4Dia25Activityy.class.getName(), intent.getComponent().getClassName());
        // The launcher's own Intent starts the screen, whose action bar title is then checked.
        assertEquals("Día 25", start(R4Dia25Activityy.class, intent).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void routineScreenShowsHeaderBannerAndRows() {
        R4Dia25Activityy screen = start(R4Dia25Activityy.class, null);
        ActionBar bar = screen.getSupportActionBar();
        assertEquals("Día 25", bar.getTitle().toString());
        // The up arrow is enabled.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        View root = screen.getWindow().getDecorView();
        assertEquals("Rutina 10", text(root, R.id.t_level));
        // R4Dia25Activityy lists eight exercises, and t_nEjercicios holds that count as text.
        assertEquals("8", text(root, R.id.t_nEjercicios));
        assertNotNull(((ImageView) screen.findViewById(R.id.image)).getDrawable());
        View banner = screen.findViewById(R.id.av_bottom_banner);
        // isShown requires the banner and all its ancestors to be visible.
        assertTrue(banner instanceof AdView && banner.isShown());

        assertShowsExercise(row(screen, 0), "Ejercicio bosu 46", "12", "4");
    }

    @Test
    public void everyScreenCountsItsRowsAndHasTheirAnimations() throws Exception {
        for (Class<?> screen : MainActivity.SCREENS) {
            Activity activity = start(screen.asSubclass(Activity.class), null);
            RecyclerView list = activity.findViewById(R.id.reciclador);
            AdapterRutina adapter = (AdapterRutina) list.getAdapter();
            // The count shown in the header must equal the adapter's item count. The screen's
            // simple name is the failure message, so a mismatch names the screen.
            assertEquals(screen.getSimpleName(), String.valueOf(adapter.getItemCount()),
                    text(activity.getWindow().getDecorView(), R.id.t_nEjercicios));
            for (Word word : adapter.wordsListDB) {
                // AssetManager.open throws IOException for a missing file, which fails the test
                // for any row whose gif asset is absent.
                activity.getAssets().open(word.getGif()).close();
            }
        }
    }

    @Test
    public void tappingARowShowsItsDetailAndVideo() {
        R4Dia25Activityy screen = start(R4Dia25Activityy.class, null);
        // Row 1's click must leave its exercise in the preferences that DetailRutinasActivity
        // reads. The detail is then started with the Intent that the click produced.
        row(screen, 1).performClick();

        Intent intent = next(screen);
        assertEquals(DetailRutinasActivity.class.getName(), intent.getComponent().getClassName());
        DetailRutinasActivity detail = start(DetailRutinasActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        assertShowsExercise(root, "Ejercicio bosu 58", "12", "3");
        assertEquals("Ejercicio bosu 58", text(root, R.id.texto));

        detail.findViewById(R.id.video).performClick();
        Intent video = next(detail);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=14OoL5-JxrE", video.getDataString());
    }

    @Test
    public void aRowTappedOnAnEarlierScreenOpensItsOwnExercise() {
        // A second screen is created after R6M3Activity and before the tap. The detail must still
        // show row 4 of the screen that was tapped, so the data comes from the click, not from
        // whichever screen opened last.
        R6M3Activity earlier = start(R6M3Activity.class, null);
        start(R4Dia25Activityy.class, null);
        row(earlier, 4).performClick();

        DetailRutinasActivity detail = start(DetailRutinasActivity.class, next(earlier));
        View root = detail.getWindow().getDecorView();
        assertShowsExercise(root, "Ejercicio bosu 40", "15", "1");
        assertEquals("Ejercicio bosu 40", text(root, R.id.texto));
    }

    @Test
    public void dayRowsShowTheirOwnSeries() {
        // Row 5 of one day screen and row 6 of another show the same exercise with the same
        // amounts.
        assertShowsExercise(row(start(R2Dia7Activityy.class, null), 5), "Ejercicio bosu 37", "30", "4");
        assertShowsExercise(row(start(R3Dia7Activityy.class, null), 6), "Ejercicio bosu 37", "30", "4");
    }

    @Test
    public void everyScreenMenuSharesOpensTheStoreAndGoesUp() {
        for (Class<?> screen : MainActivity.SCREENS) {
            String name = screen.getSimpleName();
            AppCompatActivity activity = (AppCompatActivity) start(screen.asSubclass(Activity.class), null);
            Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
            assertNotNull(name, menu.findItem(R.id.action_share));
            assertNotNull(name, menu.findItem(R.id.action_versiongold));
            assertNotNull(name, menu.findItem(R.id.otrasapps));

            shadowOf(activity).clickMenuItem(R.id.action_share);
            // The share item starts a chooser, so the share Intent is read from the chooser's
            // EXTRA_INTENT.
            Intent share = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, Intent.ACTION_SEND, share.getAction());
            assertEquals(name, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts",
                    share.getStringExtra(Intent.EXTRA_TEXT));

            shadowOf(activity).clickMenuItem(R.id.action_versiongold);
            assertEquals(name, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro",
                    next(activity).getDataString());

            shadowOf(activity).clickMenuItem(R.id.otrasapps);
            Intent otras = next(activity);
            assertEquals(name, Intent.ACTION_VIEW, otras.getAction());
            assertTrue(name, otras.getDataString().startsWith("http://play.google.com/store/apps/dev?id="));
            // Each menu item started exactly one activity, so the record is now empty.
            assertEquals(name, null, next(activity));

            shadowOf(activity).clickMenuItem(android.R.id.home);
            // android.R.id.home is the up button, and handling it finishes the screen.
            assertTrue(name, activity.isFinishing());
        }
    }
}
