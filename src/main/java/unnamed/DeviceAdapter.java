package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.bean.BeanDevice;
import com.fenvotix.device.DeviceManageActivity;

import java.util.ArrayList;
import java.util.List;

import tw.org.ralvomex.app.R;

/** Device list of DeviceManageActivity (item_device rows: name and the current-device badge). */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
    public final DeviceManageActivity activity;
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
        if (holder.nameView != null) {
            holder.nameView.setText(device.device_name);
        }
        if (holder.badgeView != null) {
            holder.badgeView.setVisibility(device.is_current ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
