package com.pelralio.bosuballworkuts.MiRutina.utility;

/** The type of the adapters' mSharedPreference field; nothing is called on it. */
public class SharedPreference {
}
