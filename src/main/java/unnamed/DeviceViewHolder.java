/*
 * Holds one device row of a RecyclerView list. It looks up the name, app version, current-device
 * badge and remove button views once when the holder is made, and keeps a reference to the adapter
 * that made it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.org.ralvomex.app.R;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceAdapter adapter;
    public final TextView badgeView;
    public final TextView nameView;
    public final View removeButton;
    public final TextView versionView;

    public DeviceViewHolder(DeviceAdapter deviceAdapter, View view) {
        super(view);
        this.adapter = deviceAdapter;
        this.nameView = (TextView) view.findViewById(R.id.device_name);
        this.versionView = (TextView) view.findViewById(R.id.device_app_version);
        this.badgeView = (TextView) view.findViewById(R.id.device_current_badge);
        this.removeButton = view.findViewById(R.id.btn_remove);
    }
}
