package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.renlano.client.android.fragments.GameFragment;

/**
 * The quick messages of a table chat as a popup: the one picked is sent (the game fragment's
 * onMessageCode).
 */
public class SmilePopupClickListener extends PopupWindow {
    public SmilePopupClickListener(Context context, final GameFragment fragment) {
        super(context);
        String[] texts = new String[CommandTable.entries.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((String[]) CommandTable.entries[i])[1];
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, texts));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fragment.onMessageCode(position);
                dismiss();
            }
        });
        setContentView(list);
        setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
