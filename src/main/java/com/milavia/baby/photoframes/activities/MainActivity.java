/*
 * An empty Activity; it declares nothing beyond the platform default.
 */
package com.milavia.baby.photoframes.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
