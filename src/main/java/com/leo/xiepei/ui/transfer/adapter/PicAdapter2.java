/*
 * Grid adapter for a list of LocalMedia pictures that can end with an extra tile for adding
 * another picture. The add tile appears only when an AddListener is given and the list has not
 * reached limit. getItemCount and getItemViewType both follow that rule, so the add tile is always
 * the last position. Normal tiles load the cut, original or compressed path into a rounded image.
 * When a DeleteListener is given, they also show a delete button that reports the position and
 * redraws the grid. setRecycleView attaches a grid layout, spacing and this adapter to a
 * RecyclerView in one call.
 */
package com.leo.xiepei.ui.transfer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.leo.xiepei.R;
import com.leo.xiepei.ui.transfer.entity.LocalMedia;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DisplayUtil;
import com.ly.utils.single.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types are returned by getItemViewType and checked in onCreateViewHolder; any type
     * other than TYPE_NORMAL inflates the add tile.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_ADD = 2;
    /**
     * The caller's list is kept by reference, so the caller changes it and the adapter reads it
     * again on each count and bind.
     */
    private List<LocalMedia> list;
    private Context cox;
    /**
     * -1 means no image resource was given, and the add tile then shows its default layout
     * instead.
     */
    private int resAddImage = -1;
    /**
     * -1 means no limit, so the add tile never disappears.
     */
    private int limit = -1;
    private AddListener addListener;
    private DeleteListener deleteListener;


    public PicAdapter2(Context context, List<LocalMedia> list, int limit, AddListener addListener, DeleteListener deleteListener) {
        this.cox = context;
        this.list = list;
        this.addListener = addListener;
        this.deleteListener = deleteListener;
        this.limit = limit;
    }

    public PicAdapter2(Context context, ArrayList<LocalMedia> list) {
        // Delegates with no add image, no limit and no listeners, so the grid shows only the
        // pictures, with no add tile and no delete buttons.
        this(context, list, -1, -1, null, null);
    }


    public PicAdapter2(Context context, ArrayList<LocalMedia> list, int resId, int limit, AddListener addListener, DeleteListener deleteListener) {
        this.cox = context;
        this.list = list;
        this.resAddImage = resId;
        this.addListener = addListener;
        this.deleteListener = deleteListener;
        this.limit = limit;
    }

    public void setRecycleView(final RecyclerView picRv, int columnCount) {
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(cox, columnCount);
        // Turning off clipping lets item content draw past the RecyclerView padding and the item
        // bounds.
        picRv.setClipToPadding(false);
        picRv.setClipChildren(false);
        picRv.setLayoutManager(mGridLayoutManager);
        picRv.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                // Every item gets the same transparent gap, 6dp below and 3dp on each side, so
                // neighbouring columns end up 6dp apart.
                ColorDecoration decoration = new ColorDecoration();
                decoration.bottom = DisplayUtil.dp2px(cox, 6.0F);
                decoration.left = DisplayUtil.dp2px(cox, 3.0F);
                decoration.right = DisplayUtil.dp2px(cox, 3.0F);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });
        picRv.setAdapter(this);
    }

    public void setImageLoading(int res) {
        imageLoading = res;
    }

    public void setImageLoadFaild(int res) {
        imageLoadFaild = res;
    }

    /**
     * These placeholder and error drawables are used when the add tile image loads through Glide;
     * set them with the setters above before binding.
     */
    private int imageLoading = R.drawable.img_loading;
    private int imageLoadFaild = R.drawable.img_fail;

    public interface AddListener {
        void addPic();
    }

    public interface DeleteListener {
        void deleted(int pos);
    }

    /**
     * Delete buttons are shown only when a DeleteListener was given.
     */
    private boolean canDelete() {
        return deleteListener != null;
    }

    @Override
    public int getItemViewType(int position) {
        //如果为添加按钮，则返回添加标志
        if (addListener != null) {
            // Only the last position can be the add tile, and it becomes a normal picture once the
            // list size equals a set limit. For example, with limit 3 and 2 pictures there are 3
            // items and position 2 is the add tile; with 3 pictures, position 2 is the third
            // picture.
            if (position == getItemCount() - 1) {
                if (list != null && limit != -1 && list.size() == limit) {
                    return TYPE_NORMAL;
                } else {
                    return TYPE_ADD;
                }
            } else {
                return TYPE_NORMAL;
            }
        }
        return TYPE_NORMAL;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(cox).inflate(R.layout.item_common_pic2, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(cox).inflate(R.layout.item_common_pic_add2, parent, false);
            AddViewHolder holder = new AddViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(position);
        } else {
            ((AddViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        if (addListener != null) {
            // A full list gives exactly limit items with no add tile; otherwise one extra slot
            // holds the add tile, and a null list still shows that single tile. With limit -1 the
            // size never matches, so the extra slot is always there.
            if (list != null && list.size() == limit) {
                return limit;
            } else {
                return list != null ? list.size() + 1 : 1;
            }
        }

        // Without an AddListener the count is just the number of pictures.
        return list != null ? list.size() : 0;
    }


    class AddViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        View itemView;
        ViewGroup addLayout;
        ImageView addImageIv;

        public AddViewHolder(View view) {
            super(view);
            itemView = view;
            addLayout = itemView.findViewById(R.id.add_image_layout);
            addImageIv = itemView.findViewById(R.id.add_image);
        }

        public void bind(int position) {
            // The whole tile is the click target, not only the inner image.
            itemView.setOnClickListener(this);
            // With an image resource the tile shows that image through Glide and hides the default
            // layout; otherwise the default layout is shown and the image view is hidden.
            if (resAddImage != -1) {
                addLayout.setVisibility(View.GONE);
                addImageIv.setVisibility(View.VISIBLE);
                Glide.with(cox).load(resAddImage)
                        .apply(new RequestOptions()
                                .placeholder(imageLoading)
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(imageLoadFaild)
                        )
                        .into(addImageIv);
            } else {
                addLayout.setVisibility(View.VISIBLE);
                addImageIv.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View view) {
            // Before calling the listener, the item count minus the add tile is compared with
            // limit. On a match, a toast shows the limit and no picture is added.
            if (limit != -1 && limit == getItemCount() - 1) {
                ToastUtil.showToast("最多只能添加" + limit + "图片");

                return;
            }
            addListener.addPic();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int position;
        ImageView imageIv, deleteIv;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            imageIv = view.findViewById(R.id.image_iv);
            deleteIv = view.findViewById(R.id.delete_iv);
            tv_duration = view.findViewById(R.id.tv_duration);
        }

        public void bind(int pos) {
            // The position is stored so that onClick reports the index this holder was last bound
            // to.
            position = pos;
            imageIv.setOnClickListener(this);
            if (canDelete()) {
                deleteIv.setVisibility(View.VISIBLE);
                deleteIv.setOnClickListener(this);
            } else {
                deleteIv.setVisibility(View.GONE);
            }

            // A null entry leaves the tile without an image, but the click and delete handlers
            // above are already set.
            if (list.get(position) == null) {
                return;
            }
            LocalMedia localMedia = list.get(position);
            String url;
            // 如果是裁剪成功，但是没压缩，则加载裁剪地址，否则其他情况压缩地址优先
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                url = localMedia.getCutPath();
            } else if (!localMedia.isCompressed()) {
                url = localMedia.getPath();
            } else {
                url = localMedia.getCompressPath();
            }
            // The duration label is hidden for every picture tile.
            tv_duration.setVisibility(View.GONE);
            GlideUtil.loadCornerImage(cox, url, imageIv, 4.0F);

        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.image_iv) {
                if (list.size() > 0) {
                    PictureMimeType.pictureToVideo(list.get(position).getPictureType());
                }
                // The outside item-click listener is optional and receives the stored position and
                // the clicked image view.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, view);
                }
            } else if (view.getId() == R.id.delete_iv) {
                // After the listener is given the position, notifyDataSetChanged rebinds every
                // tile, so each holder's stored position and the add tile match the list again.
                deleteListener.deleted(position);
                notifyDataSetChanged();
            }
        }
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
