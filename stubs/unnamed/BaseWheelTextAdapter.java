// Plain stand-in for android-spinnerwheel's text adapter (not served by any registry), under the
// name the code gives it: each item is a view inflated from itemResource whose itemTextResource
// text view shows the item's text.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antistatic.spinnerwheel.WheelViewAdapter;

public abstract class BaseWheelTextAdapter implements WheelViewAdapter {
    public final Context context;
    public int itemResource;
    public int itemTextResource;

    public BaseWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(itemResource, parent, false);
        TextView text = itemTextResource != 0 ? (TextView) view.findViewById(itemTextResource) : (TextView) view;
        text.setText(getItemText(index));
        return view;
    }
}
