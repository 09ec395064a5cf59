package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

/**
 * The smiles as a grid over the chat; the one picked goes into the editor of the smile holder.
 */
public class SmilePopupWindow extends PopupWindow {
    public SmilePopupWindow(Context context, final ServiceHolder smiles) {
        super(context);
        String[] texts = new String[Smileys.ENTRIES.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((String[]) Smileys.ENTRIES[i])[1];
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(5);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, texts));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                smiles.insertEmoji(position);
                dismiss();
            }
        });
        setContentView(grid);
        setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
