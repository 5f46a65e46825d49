/*
 * Builds the pages of a ViewPager from a list of DeviceChoosePageBean, one page per bean. Each
 * page is a vertical column of icon, title and description built in code. The pager calls
 * instantiateItem to add a page to its container and keeps the returned layout as that page's key.
 * isViewFromObject matches that key by identity, and destroyItem removes it. getCount,
 * instantiateItem and getItemPosition all read the list given to the constructor.
 */
package com.ixretro.abegal.configure.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.database.data.configure.DeviceChoosePageBean;

import java.util.List;

public class DeviceChoosePageAdapter extends PagerAdapter {

    /**
     * Held by reference as passed in, so later changes to the caller's list show up in the pages
     * after the pager is notified.
     */
    private List<DeviceChoosePageBean> mDataList;

    public DeviceChoosePageAdapter(List<DeviceChoosePageBean> mDataList){
        this.mDataList=mDataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout linearLayout = new LinearLayout(container.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(container.getContext());

        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(mDataList.get(position).getIcon());
        // All three children have height 0 and a weight, so the column is split by weight. The
        // icon gets 1.3 of 1.7 parts, about 76%, and the title and description get 0.2 each, about
        // 12% apiece.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0 ,1.3f);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.addView(imageView, layoutParams);

        TextView textView = new TextView(container.getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(mDataList.get(position).getTitle());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
        textView.setTextSize(18);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.2f));
        TextView secondTextView = new TextView(container.getContext());
        secondTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        secondTextView.setText(mDataList.get(position).getDescript());
        secondTextView.setGravity(Gravity.CENTER);
        secondTextView.setTextColor(Utils.getApp().getResources().getColor(R.color.colorPrimary));
        secondTextView.setTextSize(14);


        linearLayout.addView(secondTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.2f));
        // The column fills the container. Returning it makes the view itself the object that the
        // pager later passes back to isViewFromObject and destroyItem.
        container.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return linearLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }



    @Override
    public int getItemPosition(Object object) {
        // A non-negative index keeps the page at that position. POSITION_NONE makes the pager
        // destroy and rebuild the page when notifyDataSetChanged is called.
        String title = ((TextView) object).getText().toString();
        int index = mDataList.indexOf(title);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }
}
