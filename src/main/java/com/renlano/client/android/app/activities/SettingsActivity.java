package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;

/**
 * The settings screen's tabs; here only its help page, which other tab screens (the cashier's
 * "about currency") use too.
 */
public abstract class SettingsActivity extends BaseAppServiceTabFragmentActivity {

    /** A page of help: the layout of argument layoutId with the text of textResourceId. */
    public static class HelpFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle args = getArguments();
            View view = inflater.inflate(args.getInt("layoutId"), container, false);
            int textResourceId = args.getInt("textResourceId", -1);
            if (textResourceId > 0)
                ((TextView) view.findViewById(R$id.text)).setText(textResourceId);
            return view;
        }
    }
}
