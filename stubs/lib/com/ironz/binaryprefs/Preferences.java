/*
 * Stand-in for Binaryprefs' Preferences (com.ironz.binaryprefs), which no registry here serves:
 * SharedPreferences whose names and values are stored encrypted.
 */
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public interface Preferences extends SharedPreferences {
}
