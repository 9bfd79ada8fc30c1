/*
 * Builds the app's entry list at launch and routes taps on it. Each Class in SCREENS becomes a row
 * labelled with its simple name, and seven fixed rows for the Mi Rutina days follow. A tapped
 * position below SCREENS.length indexes SCREENS directly and starts that activity; any later
 * position becomes a day number from 1 to 7, passed to MiRutinaActivity under its DIA extra.
 * Labels and click routing both follow SCREENS order, so adding, removing or reordering an entry
 * shifts every day row but keeps both sides in step. The tests iterate over SCREENS, so every
 * entry listed here is checked by them.
 */
package com.pelralio.bosuballworkuts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelralio.bosuballworkuts.MiRutina.MiRutinaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: one entry per routine screen, labelled by the screen's class name, then one per
 * Mi Rutina day; a tap opens it.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Package-private so the tests can read it. Its order is the list order, and the day rows
     * start at index SCREENS.length. Each entry must be an Activity that can be started with an
     * explicit Intent, which on Android also means it is declared in the manifest.
     */
    static final Class<?>[] SCREENS = {
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo2.Rutinas.R9M2Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas.R3M3Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas.R4M3Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas.R5M3Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas.R6M3Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas.R7M3Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas.R1M4Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas.R5M4Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas.R6M4Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas.R7M4Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas.R8M4Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas.R9M4Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas.R10M4Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo5.Rutinas.R1M5Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo5.Rutinas.R5M5Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo5.Rutinas.R6M5Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo5.Rutinas.R7M5Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo5.Rutinas.R10M5Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo7.Rutinas.R6M7Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo7.Rutinas.R7M7Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R3.Rutinas.Rutina3R6Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R3.Rutinas.Rutina3R7Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R3.Rutinas.Rutina3R8Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R5.Rutinas.Rutina5R1Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R5.Rutinas.Rutina5R10Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R6.Rutinas.Rutina6R6Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R6.Rutinas.Rutina6R7Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R6.Rutinas.Rutina6R8Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R6.Rutinas.Rutina6R9Activity.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R7.Dias.R1Dia2Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R7.Dias.R1Dia7Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R7.Dias.R1Dia9Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R7.Dias.R1Dia10Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R7.Dias.R1Dia29Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R7.Dias.R1Dia30Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia2Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia7Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia9Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia10Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia11Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia13Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia14Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia15Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia17Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia18Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia25Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia26Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia27Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia29Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias.R2Dia30Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias.R3Dia3Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias.R3Dia7Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias.R3Dia9Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias.R3Dia15Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias.R3Dia17Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias.R3Dia30Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia1Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia2Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia3Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia5Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia6Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia7Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia9Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia14Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia15Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia19Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia21Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia22Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia23Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia25Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia26Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia27Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia29Activityy.class,
            com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias.R4Dia30Activityy.class,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The labels are plain strings, so the row index is the only link back to what a row
        // opens.
        List<String> labels = new ArrayList<>();
        for (Class<?> screen : SCREENS) {
            // getSimpleName drops the package, so R4Dia25Activityy is shown as "R4Dia25Activityy".
            // Two classes with the same simple name in different packages would get identical
            // labels.
            labels.add(screen.getSimpleName());
        }
        // There is one row per day. The count must stay within the days that MiRutinaActivity's
        // FIRST and LAST arrays cover, or a day row would index past them.
        for (int dia = 1; dia <= 7; dia++) {
            labels.add("Mi Rutina, día " + dia);
        }
        // The ListView is built in code and set as the whole content view, so no layout resource
        // is involved. The tests reach it as the first child of android.R.id.content.
        ListView list = new ListView(this);
        // simple_list_item_1 shows one text line per label.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // The activity itself handles clicks, through onItemClick below.
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to SCREENS.length - 1 are routine screens, in the same order their labels
        // were added.
        if (position < SCREENS.length) {
            startActivity(new Intent(this, SCREENS[position]));
        } else {
            // Day rows come after all the screens, and the day is position - SCREENS.length + 1.
            // Position SCREENS.length maps to day 1, and SCREENS.length + 3 maps to day 4.
            startActivity(new Intent(this, MiRutinaActivity.class)
                    .putExtra(MiRutinaActivity.DIA, position - SCREENS.length + 1));
        }
    }
}
