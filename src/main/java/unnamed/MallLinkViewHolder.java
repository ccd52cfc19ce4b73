/*
 * Binds a header link bean into a link view. It loads the icon with Glide, sets the abbreviation
 * text and attaches a click listener built from the link's name and id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvotix.data.bean.BeanHeaderLink;

import tw.org.ralvomex.app.R;
import com.bumptech.glide.RequestBuilder;

public final class MallLinkViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public LinearLayout primaryLinks;
    public LinearLayout secondaryLinks;
    public View divider;

    public static void bindLink(View container, BeanHeaderLink link) {
        // A missing link hides the container with View.GONE (8) if there is a container; a missing
        // container makes the call do nothing.
        if (link == null || container == null) {
            if (container != null) container.setVisibility(8);
            return;
        }
        // View.VISIBLE (0) is set again because an earlier call with no link may have hidden this
        // container.
        container.setVisibility(0);

        ImageView imageView = container.findViewById(R.id.mall_link_image);
        TextView textView = container.findViewById(R.id.mall_link_name);

        RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(link.icon).apply(ImageOptions.defaults);
        request.into(imageView);

        // The name view is optional, but the image view above is used without a null check.
        if (textView != null) {
            textView.setText(link.abbr);
        }

        container.setOnClickListener(new CategoryClickListener(link.name, link.id, 0));
    }

    public MallLinkViewHolder(View view) {
        super(view);
    }
}
