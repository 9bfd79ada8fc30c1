package com.pelralio.bosuballworkuts.MiRutina;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.pelralio.bosuballworkuts.R;

/**
 * Hosts one Mi Rutina day (the Intent extra DIA, 1 to 7): a tab for each of that day's fragments
 * MiRutina1Frag&lt;n&gt;, titled with the fragment's muscle.
 */
public class MiRutinaActivity extends AppCompatActivity {

    public static final String DIA = "dia";

    /** The first and last fragment number of each day. */
    static final int[] FIRST = {3, 1, 1, 1, 3, 1, 1};
    static final int[] LAST = {7, 7, 7, 4, 7, 7, 7};
    /** The muscle of fragment n, at n - 1. */
    static final int[] MUSCULOS = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_12,
            R.string.musculo_5, R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_rutina);
        final int dia = getIntent().getIntExtra(DIA, 1);
        final int first = FIRST[dia - 1];
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                String name = MiRutinaActivity.class.getPackage().getName() + ".Dia" + dia + ".MiRutina1Frag" + (first + position);
                return Fragment.instantiate(MiRutinaActivity.this, name);
            }

            @Override
            public int getCount() {
                return LAST[dia - 1] - first + 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(MUSCULOS[first + position - 1]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
