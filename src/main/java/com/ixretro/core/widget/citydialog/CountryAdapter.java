package com.ixretro.core.widget.citydialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.citydialog.sax.CountryInfo;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Binds CountryInfo entries into an indexable list that has two row kinds: index title rows
 * showing the index letter, and content rows showing a country. A content row shows the Chinese or
 * English name depending on countryType, can also show the "+"-prefixed dialing code, and marks
 * checked entries with an icon and theme-colour text.
 */
public class CountryAdapter extends IndexableAdapter<CountryInfo> {
    private LayoutInflater mInflater;
    private boolean isViewCountryCode;

    /**
     * isViewCountryCode decides whether onBindContentViewHolder writes the dialing code into the
     * code view; when false that view keeps the text from the layout.
     */
    public CountryAdapter(Context context, boolean isViewCountryCode) {
        mInflater = LayoutInflater.from(context);
        this.isViewCountryCode = isViewCountryCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CountryInfo countryInfo) {
        ((ContentVH) holder).tv.setText(countryInfo.getCountryType() == 86 ? countryInfo.getCountryNameCn() : countryInfo.getCountryNameEn());
        if (isViewCountryCode)
            ((ContentVH) holder).code.setText("+" + countryInfo.getCountryCode());

        // Both branches set the icon visibility and both text colours, because holders are reused
        // and would otherwise keep the styling of the row they showed before.
        if (countryInfo.isChecked()) {
            ((ContentVH) holder).iv.setVisibility(View.VISIBLE);
            ((ContentVH) holder).tv.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme5));
            ((ContentVH) holder).code.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme5));
        } else {
            ((ContentVH) holder).iv.setVisibility(View.GONE);
            ((ContentVH) holder).tv.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
            ((ContentVH) holder).code.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;


        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * tv shows the name, code shows the dialing code and iv is the check icon shown for checked
     * entries.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv;
        TextView code;
        ImageView iv;

        public ContentVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
            code = itemView.findViewById(R.id.tv_selected);
            iv = itemView.findViewById(R.id.iv_selected);
        }
    }

    /**
     * Returns the list the adapter holds, which ABCountryCodeDialog.dismiss clears in place.
     */
    @Override
    public List<CountryInfo> getItems() {
        return super.getItems();
    }
}
