/*
 * Plain mutable holder for one score row: the numbers ScoreRowAdapter formats, a context for
 * resources, and the formatted texts it caches.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.text.Editable;

public final class ScoreViewData {

    public int pointValue;
    public int totalScore;
    public int scoreCount;
    public int boilEggsKoef;
    public int playingPlayersCount;
    public boolean hideValues;
    // formatted texts, built once on first bind
    public CharSequence scoresText;
    public Editable pointsText;
    public Context context;
}
