package unnamed;

import com.fenvotix.data.bean.BeanHeaderLink;

import java.util.List;

import tw.org.ralvomex.app.R;

/** Full-width header row of the mall grid, holding the category links. */
public final class HeaderItem implements ListItem {
    public final List<BeanHeaderLink> links;

    public HeaderItem(List<BeanHeaderLink> links) {
        this.links = links;
    }

    @Override
    public int getSpan() {
        return 1;
    }

    @Override
    public int getType() {
        return R.layout.item_mall_header;
    }

    @Override
    public long id() {
        return 0;
    }
}
