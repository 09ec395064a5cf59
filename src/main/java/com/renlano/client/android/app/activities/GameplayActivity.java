package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;

import unnamed.SoundManager;

/**
 * A screen where games are played: it keeps the sounds of the table and says which game fragment
 * is shown.
 */
public class GameplayActivity extends BaseAppServiceActivity {
    public SoundManager soundManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soundManager = new SoundManager(this);
    }

    @Override
    public void onDestroy() {
        if (soundManager != null) {
            soundManager.release();
        }
        super.onDestroy();
    }

    /** The game fragment the user sees, or null. */
    public Fragment getCurrentFragment() {
        return null;
    }
}
