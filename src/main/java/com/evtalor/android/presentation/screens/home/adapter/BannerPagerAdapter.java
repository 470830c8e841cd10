/*
 * Feeds banners to a ViewPager, one item_banner_raw view per page, with Glide loading each
 * thumbnail from the banner's absolute image URL. instantiateItem adds the view to the container
 * and destroyItem removes it. The inflated view itself is returned as the page key, so
 * isViewFromObject compares the view with that object. Both isViewFromObject and destroyItem cast
 * the key to RelativeLayout, so the layout's root has to be a RelativeLayout.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.data.models.home.Banners;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    Context mContext;
    List<Banners> bannersList;
    LayoutInflater mLayoutInflater;
    BannerAdapterListener bannerAdapterListener;

    public BannerPagerAdapter(Context context, BannerAdapterListener listener, List<Banners> bannersList){
        this.mContext=context;
        this.bannersList = bannersList;
        this.bannerAdapterListener = listener;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bannersList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_banner_raw, container, false);
        final Banners banner = bannersList.get(position);

        ImageView ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
        Glide.with(mContext)
                .load(Constants.getAbsoluteUrl(banner.image))
                .into(ivThumbnail);
        container.addView(itemView);

        // The listener captures the banner and the position fixed when the page was created, so a
        // tap reports those values rather than looking them up again.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerAdapterListener.onBannerClicked(banner,position);
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    public interface BannerAdapterListener{
        void onBannerClicked(Banners banners, int pos);
    }
}
