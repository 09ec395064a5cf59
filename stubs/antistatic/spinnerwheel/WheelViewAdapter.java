// Plain stand-in for android-spinnerwheel (not served by any registry): what a wheel shows, item by item.
package antistatic.spinnerwheel;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
