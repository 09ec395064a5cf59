package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;

import unnamed.SubmitButtonEnabler;

/**
 * Picks the user's locality (ACTION_PICK_USER_LOCATION with isPickLocation): the user types the
 * city, and Accept returns it in the "locality" extra.
 */
public class PickLocationActivity extends BaseActivity {

    public EditText localityEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.pick_location);
        localityEditor = (EditText) findViewById(R$id.locality);
        new SubmitButtonEnabler(findClickableView(R$id.btn_accept), new TextView[] {localityEditor});
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R$id.btn_accept) {
            Intent result = new Intent();
            result.putExtra("locality", localityEditor.getText().toString().trim());
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
