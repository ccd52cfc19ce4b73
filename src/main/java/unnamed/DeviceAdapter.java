/*
 * Turns a list of device records into rows. Each bind sets the name, shows the badge only for the
 * current device, and sets the trash button to open a confirmation dialog. That dialog's positive
 * button passes the activity and that row's record to DeviceSelectClickListener. The adapter never
 * calls a notify method itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.bean.BeanDevice;
import com.fenvotix.device.DeviceManageActivity;

import java.util.ArrayList;
import java.util.List;

import tw.org.ralvomex.app.R;

/**
 * Device list of DeviceManageActivity (item_device rows: name, the current-device badge and the
 * trash button, which asks before DeviceSelectClickListener requests the removal code).
 */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
    public final DeviceManageActivity activity;
    /**
     * Raw list that onBindViewHolder casts element by element to BeanDevice, so any other element
     * type throws at bind time; it starts empty, so nothing shows until it is filled.
     */
    public List items = new ArrayList();

    public DeviceAdapter(DeviceManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        BeanDevice device = (BeanDevice) items.get(position);
        // Each holder view is null-checked on its own, so a row missing one view still binds the
        // others.
        if (holder.nameView != null) {
            holder.nameView.setText(device.device_name);
        }
        if (holder.badgeView != null) {
            holder.badgeView.setVisibility(device.is_current ? View.VISIBLE : View.GONE);
        }
        if (holder.removeButton != null) {
            // A new listener is set on every bind and replaces the one from the recycled row's
            // earlier device, so the dialog always removes the device shown; the cancel button has
            // no listener and only closes the dialog.
            holder.removeButton.setOnClickListener(v -> new AlertDialog.Builder(activity)
                    .setMessage(R.string.device_remove_confirm)
                    .setPositiveButton(R.string.device_remove, new DeviceSelectClickListener(activity, device))
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .show());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
