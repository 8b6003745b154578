/*
 * Binds TransferEntity rows into the item_transfer layout, showing the headline, content, creation
 * time, view count, a type label and an optional grid of pictures. The list is owned here and
 * exposed through getData, so the fragment edits it directly and then calls the notify methods
 * itself. Tapping the contact view passes the row position to the base adapter's item click.
 * Tapping a picture opens a full-screen preview that starts at that picture.
 */
package com.leo.xiepei.ui.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemTransferBinding;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.ly.utils.single.DateUtil;
import com.ly.widget.NinePictureView;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransferAdapter extends BaseAdapter {
    /**
     * This is the live list that getData returns; it is never replaced, only changed in place.
     */
    private final List<TransferEntity> data = new ArrayList<>();

    public TransferAdapter(Context mContext) {
        super(mContext);
    }

    public List<TransferEntity> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ItemTransferBinding dataBinding = (ItemTransferBinding) holder.getDataBinding();
        TransferEntity entity = data.get(position);
        dataBinding.tvPhone.setText(entity.getHeadline());
        dataBinding.tvContent.setText(entity.getContent());
        dataBinding.tvTime.setText(DateUtil.formatyMdHmsCh(entity.getCreateTime()));
        // Concatenating with an empty string turns the count into text. An int passed to setText
        // would be read as a string resource id.
        dataBinding.tvViews.setText(entity.getViewsNumber() + "");
        // unknown types fall back to "求购"
        String typeText = "求购";
        switch (entity.getType()) {
            case "2":
                typeText = "转让";
                break;
            case "3":
                typeText = "公告";
                break;
            case "1":
            default:
                break;
        }
        dataBinding.tvType.setText(typeText);
        dataBinding.tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMItemClick() != null) {
                    // The position captured at bind time is the one the fragment uses to look up
                    // the entity.
                    getMItemClick().onItemClick(position);
                }
            }
        });
        if (!TextUtils.isEmpty(entity.getImgUrl())) {
            dataBinding.ninePic.setVisibility(View.VISIBLE);
            // Old pictures are removed first because the view may be recycled from another row.
            dataBinding.ninePic.removeAllItem();
            // Image URLs are stored as one string joined by "&@&". The same array feeds both the
            // grid and the preview, so the preview index matches the tapped picture.
            final String[] urls = entity.getImgUrl().split("&@&");
            dataBinding.ninePic.addItems(urls);
            dataBinding.ninePic.setOnItemClickListener(new NinePictureView.OnItemClickListener() {
                @Override
                public void onItemCLick(View view, int position) {
                    ImagePreview.getInstance()
                            .setShowDownButton(false)
                            .setContext(getMContext())
                            .setIndex(position)
                            .setImageList(Arrays.asList(urls))
                            .start();
                }
            });
        } else {
            // Rows without images hide the grid, so a recycled row does not keep showing another
            // row's pictures.
            dataBinding.ninePic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_transfer;
    }
}
