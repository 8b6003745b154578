/*
 * Feeds an auto-scrolling banner pager from a list of banner entries and keeps a page indicator in
 * step with it. bind must be called before setData. bind sets up the pager, the page listener and
 * auto-scroll; setData then builds one view per page. When there are two or more images, the list
 * is padded with a copy of the last image in front and a copy of the first at the end. The
 * listener uses these copies to jump silently across the ends, so the loop looks endless.
 */
package com.leo.xiepei.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.leo.xiepei.R;
import com.leo.xiepei.entity.BannerEntity;
import com.leo.xiepei.ui.purchase.PublishActivity;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.leo.xiepei.widgt.IndicatorView;
import com.leo.xiepei.widgt.ScrollViewPager;
import com.ly.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<View> imgList;
    private Context mContext;
    private ScrollViewPager viewPager;
    private IndicatorView ivBanner;
    /**
     * The number of real images, without the two copies. The page listener uses it to map pager
     * pages to indicator positions.
     */
    int size = 0;

    public void setData(Context context, List<BannerEntity> imgStrList) {
        mContext = context;
        if (imgList == null) {
            imgList = new ArrayList<>();
        } else {
            imgList.clear();
        }
        // For 3 images a, b and c, the pages become c, a, b, c, a, giving 5 pages, where page i
        // shows real image i - 1.
        size = imgStrList.size();
        if (size > 1) {
            imgList.add(initImage(imgStrList.get(size - 1), imgStrList.get(size - 1).getImage()));
        }
        for (int i = 0; i < size; i++) {
            imgList.add(initImage(imgStrList.get(i), imgStrList.get(i).getImage()));
        }
        if (size > 1) {
            imgList.add(initImage(imgStrList.get(0), imgStrList.get(0).getImage()));
        }
        if (ivBanner != null) {
            // The indicator is given the real image count, so the copies never appear as dots.
            ivBanner.setCount(size);
        }
        // The pager is told of the new count before it moves. Page 1 is the first real image when
        // padded; bind must have been called first, since viewPager is used here unguarded.
        notifyDataSetChanged();
        viewPager.setCurrentItem(1, false);
    }

    /**
     * bind stores the pager and indicator that setData and the listener use later. It then sets
     * the pager's scrolling options and this adapter.
     */
    public void bind(final IndicatorView ivBanner, final ScrollViewPager viewPager) {
        this.ivBanner = ivBanner;
        this.viewPager = viewPager;
        viewPager.setSlideBorderMode(1)
                .setInterval(2500)//时间间隔
                .setAutoScrollDurationFactor(4) //切换滚动时间 = 切换动画时间 * 此参数
                .setAdapter(this);//adapter设置
        // Earlier listeners are removed first, so binding again does not stack duplicate handlers.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (ivBanner == null) {
                    return;
                }
                // With 3 images, page 0 (the copy of c) lights dot 2, page 4 (the copy of a)
                // lights dot 0, and page 2 lights dot 1.
                if (position == 0) {
                    ivBanner.setCurrentItem(size - 1);
                } else if (position == size + 1) {
                    ivBanner.setCurrentItem(0);
                } else {
                    ivBanner.setCurrentItem(position - 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (viewPager == null) {
                    return;
                }
                // The jump waits until scrolling stops so the slide animation finishes first. With
                // 3 images, resting on page 4 jumps to page 1 and resting on page 0 jumps to page
                // 3, each showing the same image.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (viewPager.getCurrentItem() == size + 1) {
                        viewPager.setCurrentItem(1, false);
                    } else if (viewPager.getCurrentItem() == 0) {
                        viewPager.setCurrentItem(size, false);
                    }
                }
            }
        });
        viewPager.startAutoScroll();
    }

    /**
     * Builds one page view. An empty url skips loading, so the image keeps whatever the layout
     * gives it. A tap opens the publish screen with type 2 and the banner's user id as the name.
     */
    private View initImage(final BannerEntity bannerEntity, String url) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, null, false);
        ImageView ivImage = view.findViewById(R.id.iv_homeBanner);
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.glidePE(mContext, ivImage, url, R.drawable.img_loading, R.drawable.img_fail);
        }
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarEntity entity = new CarEntity();
                entity.setType(2);
                entity.setName(bannerEntity.getUserId());
                PublishActivity.launch(mContext, entity);
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * setData makes new views for every page, so each page the pager holds is dropped and made
     * again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are built once in setData and only attached and detached here, never inflated again.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(imgList.get(position));
        return imgList.get(position);
    }
}
