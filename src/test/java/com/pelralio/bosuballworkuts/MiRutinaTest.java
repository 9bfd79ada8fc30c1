/*
 * Exercises the Mi Rutina flow under Robolectric: days opened from the launcher or directly, their
 * tabs and rows, WordActivity with its note, and the favourite button that saves exercises into
 * each day's database. day starts MiRutinaActivity with a DIA extra, and tab moves the pager and
 * returns that fragment's list. row scrolls to a row and returns its view, button gets that row's
 * favourite button, and saved reads the word ids a handler has stored and then closes it. Each day
 * has its own database file, so the last test checks that changes on one day leave the others
 * untouched.
 */
package com.pelralio.bosuballworkuts;

import static com.pelralio.bosuballworkuts.EntrenamientosTest.next;
import static com.pelralio.bosuballworkuts.EntrenamientosTest.start;
import static com.pelralio.bosuballworkuts.EntrenamientosTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelralio.bosuballworkuts.MiRutina.MiRutinaActivity;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler2;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler3;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler5;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler6;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler7;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class MiRutinaTest {

    /**
     * The Intent is built from the application context, since no activity exists yet.
     */
    static MiRutinaActivity day(int dia) {
        return start(MiRutinaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiRutinaActivity.class).putExtra(MiRutinaActivity.DIA, dia));
    }

    static List<String> tabTitles(MiRutinaActivity day) {
        TabLayout tabs = day.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** Shows the tab and returns its fragment's list. */
    static RecyclerView tab(MiRutinaActivity day, int position) {
        ViewPager pager = day.findViewById(R.id.pager);
        // Moving to the tab without smooth scrolling, then idling, makes the pager attach that
        // fragment and create its view.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // For a position already attached, FragmentPagerAdapter.instantiateItem returns the
        // existing fragment rather than a new one, so its view holds the list on screen.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.reciclador);
    }

    /** Scrolls the list to the row and returns its view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that hasn't been laid out, which
        // is why the list is scrolled and the looper drained first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View button(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.imgButton_Favourite);
    }

    static List<Integer> saved(DBSQLiteHandler handler) {
        List<Integer> words = new ArrayList<>();
        for (Word word : handler.getWords()) {
            words.add(word.getWord());
        }
        // Each call gets a fresh handler, so it is closed here, and the tests build a new one for
        // every check.
        handler.close();
        return words;
    }

    @Test
    public void launcherOpensADay() {
        MainActivity main = start(MainActivity.class, null);
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Day rows start right after the screens, so SCREENS.length + 3 is day 4.
        int position = MainActivity.SCREENS.length + 3;
        assertEquals("Mi Rutina, día 4", list.getAdapter().getItem(position));

        list.performItemClick(list.getChildAt(0), position, position);

        Intent intent = next(main);
        assertEquals(MiRutinaActivity.class.getName(), intent.getComponent().getClassName());
        // Day 4 runs fragments 1 to 4 (FIRST 1, LAST 4), titled by MUSCULOS[0] to MUSCULOS[3].
        assertEquals(Arrays.asList("Músculo 1", "Músculo 2", "Músculo 12", "Músculo 5"), tabTitles(start(MiRutinaActivity.class, intent)));
    }

    @Test
    public void dayShowsItsTabsAndTheirRows() {
        MiRutinaActivity day = day(1);
        // Day 1 runs fragments 3 to 7, so its five tabs take MUSCULOS[2] to MUSCULOS[6]. Tab 1 is
        // fragment 4, whose muscle is checked on its first row below.
        assertEquals(Arrays.asList("Músculo 12", "Músculo 5", "Músculo 6", "Músculo 7", "Músculo 13"), tabTitles(day));

        View first = row(tab(day, 1), 0);
        assertEquals("Ejercicio bosu 1", text(first, R.id.txtView_Word));
        assertEquals("Músculo 5", text(first, R.id.txtView_PartOfSpeech));
        // The tag "empty" marks an exercise not saved in the day's database, and "filled" marks a
        // saved one.
        assertEquals("empty", first.findViewById(R.id.imgButton_Favourite).getTag());
        assertNotNull(first.findViewById(R.id.imgButton_Favourite).getBackground());
        assertNotNull(((ImageView) first.findViewById(R.id.gifImageView)).getDrawable());
    }

    @Test
    public void everyDayHasItsTabsEachWithRows() {
        // Each count is LAST - FIRST + 1 for that day; for example, day 1 is 7 - 3 + 1 = 5.
        int[] tabs = {5, 7, 7, 4, 5, 7, 7};
        for (int dia = 1; dia <= 7; dia++) {
            MiRutinaActivity day = day(dia);
            List<String> titles = tabTitles(day);
            assertEquals("día " + dia, tabs[dia - 1], titles.size());
            // Days 1 and 5 start at fragment 3 (musculo_12), and all other days start at fragment
            // 1.
            assertEquals("día " + dia, dia == 1 || dia == 5 ? "Músculo 12" : "Músculo 1", titles.get(0));
            for (int i = 0; i < titles.size(); i++) {
                RecyclerView list = tab(day, i);
                assertTrue("día " + dia + " tab " + i, list.getAdapter().getItemCount() > 0);
                // Each tab's first row must carry that tab's muscle as its label.
                assertEquals("día " + dia + " tab " + i, titles.get(i), text(row(list, 0), R.id.txtView_PartOfSpeech));
            }
        }
    }

    @Test
    public void tappingAnExerciseShowsItAndKeepsItsNote() {
        MiRutinaActivity day = day(2);
        RecyclerView first = tab(day, 0);
        // Showing tab 1 before tapping a row of tab 0 checks that the detail comes from the tapped
        // row, not from the last tab created.
        tab(day, 1);
        row(first, 1).performClick();

        Intent intent = next(day);
        assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());
        // A controller is kept so the activity can be driven through pause, stop and destroy,
        // which runs onPause and saves the note.
        ActivityController<WordActivity> controller = Robolectric.buildActivity(WordActivity.class, intent).setup();
        WordActivity word = controller.get();
        View root = word.getWindow().getDecorView();
        assertEquals("Ejercicio bosu 29", text(root, R.id.word));
        assertEquals("Músculo 1", text(root, R.id.pos));
        assertEquals("Ejercicio bosu 29", text(root, R.id.texto));
        assertNotNull(((ImageView) word.findViewById(R.id.gifImageView)).getDrawable());
        word.findViewById(R.id.video).performClick();
        assertEquals("https://www.youtube.com/watch?v=Qj3wmCX979g", next(word).getDataString());

        ((EditText) word.findViewById(R.id.editText)).setText("3 x 12, despacio");
        controller.pause().stop().destroy();
        // The note is stored under the exercise's editText key, which for this row is
        // "Dia2Ejer_1_101".
        assertEquals("3 x 12, despacio", word.getSharedPreferences("spWords", Context.MODE_PRIVATE)
                .getString("Dia2Ejer_1_101", null));
        // Reopening with the same Intent loads the note back from that key.
        WordActivity again = start(WordActivity.class, intent);
        assertEquals("3 x 12, despacio", text(again.getWindow().getDecorView(), R.id.editText));
    }

    @Test
    public void theLastExerciseOfATabShowsItsOwnText() {
        for (int[] dayTab : new int[][] {{5, 2}, {6, 4}}) {
            MiRutinaActivity day = day(dayTab[0]);
            // Row 20 is tapped on day 5's tab 2 and on day 6's tab 4. The row's name and its text
            // must both belong to that same exercise.
            row(tab(day, dayTab[1]), 20).performClick();
            View root = start(WordActivity.class, next(day)).getWindow().getDecorView();
            assertEquals("día " + dayTab[0], "Ejercicio bosu 66", text(root, R.id.word));
            assertEquals("día " + dayTab[0], "Ejercicio bosu 66", text(root, R.id.texto));
        }
    }

    @Test
    public void everyDaysButtonAddsAgainAfterUndoOrRemove() {
        Context context = RuntimeEnvironment.getApplication();
        int[] dias = {1, 2, 5, 6};
        // The handler constructors line up by index with dias, so handlers.get(i) opens the
        // database of day dias[i].
        List<Function<Context, DBSQLiteHandler>> handlers = Arrays.asList(
                DBSQLiteHandler::new, DBSQLiteHandler2::new, DBSQLiteHandler5::new, DBSQLiteHandler6::new);
        for (int i = 0; i < dias.length; i++) {
            String dia = "día " + dias[i];
            RecyclerView list = tab(day(dias[i]), 0);
            button(list, 0).performClick();
            // Idling lets the snackbar appear, so its action view can be found.
            shadowOf(Looper.getMainLooper()).idle();
            // The snackbar action undoes the add, leaving the database empty.
            list.getRootView().findViewById(android.support.design.R.id.snackbar_action).performClick();
            assertTrue(dia, saved(handlers.get(i).apply(context)).isEmpty());

            // After the undo, the clicks alternate: add, remove, then add again.
            button(list, 0).performClick();
            assertEquals(dia, 1, saved(handlers.get(i).apply(context)).size());
            button(list, 0).performClick();
            assertTrue(dia, saved(handlers.get(i).apply(context)).isEmpty());
            button(list, 0).performClick();
            assertEquals(dia, 1, saved(handlers.get(i).apply(context)).size());
        }
    }

    @Test
    public void addRemoveAndUndoAreSavedForTheirDayOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // The first exercise of day 3's first tab.
        int bosu66 = R.string.bosu_66;
        RecyclerView list = tab(day(3), 0);

        button(list, 0).performClick();
        assertEquals(Arrays.asList(bosu66), saved(new DBSQLiteHandler3(context)));
        assertEquals("filled", button(list, 0).getTag());
        shadowOf(Looper.getMainLooper()).idle();
        View undo = list.getRootView().findViewById(android.support.design.R.id.snackbar_action);
        // The undo action's label.
        assertEquals("Eliminar", ((android.widget.TextView) undo).getText().toString());
        undo.performClick();
        assertTrue(saved(new DBSQLiteHandler3(context)).isEmpty());
        assertEquals("empty", button(list, 0).getTag());

        button(list, 0).performClick();
        assertEquals(Arrays.asList(bosu66), saved(new DBSQLiteHandler3(context)));

        // A fresh day 3 screen reads the saved state back, so its button starts out filled.
        RecyclerView reopened = tab(day(3), 0);
        assertEquals("filled", button(reopened, 0).getTag());
        button(reopened, 0).performClick();
        assertTrue(saved(new DBSQLiteHandler3(context)).isEmpty());
        button(reopened, 0).performClick();
        assertEquals(Arrays.asList(bosu66), saved(new DBSQLiteHandler3(context)));

        // Day 1 and day 7 use other files, so day 3's changes don't reach them, and day 7's add
        // goes to its own database only.
        assertTrue(saved(new DBSQLiteHandler(context)).isEmpty());
        assertEquals("empty", button(tab(day(7), 0), 0).getTag());
        button(tab(day(7), 0), 0).performClick();
        assertEquals(Arrays.asList(bosu66), saved(new DBSQLiteHandler7(context)));
        assertFalse(saved(new DBSQLiteHandler(context)).contains(bosu66));
    }
}
