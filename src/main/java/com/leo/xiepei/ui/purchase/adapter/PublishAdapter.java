/*
 * Binds a chat-like list made of title rows, left-side messages with an avatar, and the user's own
 * messages as text, photo or voice. The outer switch on type and the inner switch on content type
 * decide which containers are shown, and each case sets all of them because rows are reused. Photo
 * taps go to the OnEvent listener. Voice taps drive the shared play service from AppCache. Each
 * row's delete button removes its entity, and the last row gets extra bottom space.
 */
package com.leo.xiepei.ui.purchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemPublishBinding;
import com.leo.xiepei.ui.purchase.AppCache;
import com.leo.xiepei.ui.purchase.entity.PublishEntity;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DisplayUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends BaseAdapter
{
	/**
	 * Returned by getData and changed both by callers and by the delete button in this adapter.
	 */
	private final List<PublishEntity> data = new ArrayList<>();
	private       OnEvent             event;
	
	public PublishAdapter(Context mContext) {
		super(mContext);
	}
	
	public List<PublishEntity> getData() {
		return data;
	}
	
	@Override
	public void onBindViewHolder(BaseViewHolder holder, final int position) {
		final PublishEntity entity = data.get(position);
		final ItemPublishBinding binding = (ItemPublishBinding) holder.getDataBinding();
		
		// type: 0 title, 1 left message, 2 own message
		switch (entity.getType()) {
			case 0:
				binding.flRight.setVisibility(View.GONE);
				binding.llLeft.setVisibility(View.GONE);
				binding.tvTitle.setVisibility(View.VISIBLE);
				break;
			case 1:
				binding.flRight.setVisibility(View.GONE);
				binding.llLeft.setVisibility(View.VISIBLE);
				binding.tvTitle.setVisibility(View.GONE);
				
				// The default avatar drawable is passed twice to GlideUtil.
				GlideUtil.loadImage(getMContext(), entity.getIcon(), binding.ivCover,
									R.drawable.ic_account_avatar_default, R.drawable.ic_account_avatar_default);
				binding.tvContentLeft.setText(entity.getContent());
				break;
			case 2:
				binding.flRight.setVisibility(View.VISIBLE);
				binding.llLeft.setVisibility(View.GONE);
				binding.tvTitle.setVisibility(View.GONE);
				
				// content type: 0 text, 1 photo, 2 voice
				switch (entity.getContentType()) {
					case 0:
						binding.cvRightText.setVisibility(View.VISIBLE);
						binding.cvRightVoice.setVisibility(View.GONE);
						binding.ivRightPng.setVisibility(View.GONE);
						
						binding.tvContentRight.setText(entity.getContent());
						break;
					case 1:
						binding.cvRightText.setVisibility(View.GONE);
						binding.cvRightVoice.setVisibility(View.GONE);
						binding.ivRightPng.setVisibility(View.VISIBLE);
						
						// Loads the photo from the entity's uri, passing 5 as the corner argument.
						GlideUtil.loadCornerImage(getMContext(), entity.getUri(), binding.ivRightPng, 5);
						
						binding.ivRightPng.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// With no listener set, a photo tap does nothing.
								if (event != null) event.onLookPics(position);
							}
						});
						break;
					case 2:
						binding.cvRightText.setVisibility(View.GONE);
						binding.cvRightVoice.setVisibility(View.VISIBLE);
						binding.ivRightPng.setVisibility(View.GONE);
						// The bubble width grows with clip length and is capped at 60. A 30-unit
						// clip gives 0.5, so 90 + 55 = 145 dp; 60 or more gives 200 dp, and 0
						// gives 90 dp.
						double rate = entity.getTime() / 60D;
						if (rate > 1) {
							rate = 1;
						}
						rate = 90 + rate * 110;
						FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cvRightVoice
								.getLayoutParams();
						int px = DisplayUtil.dp2px(getMContext(), (float) rate);
						params.width = px;
						binding.cvRightVoice.setLayoutParams(params);
						
						binding.cvRightVoice.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// If the service is already playing this row's content URL, a tap
								// stops the voice animation and returns without playing again.
								if (AppCache.getPlayService() != null &&
										!TextUtils.isEmpty(AppCache.getPlayService().getUrl()) &&
										AppCache.getPlayService().getUrl().equals(entity.getContent()) &&
										AppCache.getPlayService().isPlaying()) {
									AppCache.getPlayService().stopPlayVoiceAnimation();
									return;
								}
								if (AppCache.getPlayService() != null) {
									// Otherwise the service is pointed at this row's icon and
									// label, stops the animation it had, and plays this row's
									// content. For voice rows the content field holds what is
									// played.
									AppCache.getPlayService()
											.setImageView(binding.ivVoice, binding.tvVoiceAction);
									AppCache.getPlayService().stopPlayVoiceAnimation();
									AppCache.getPlayService().play(entity.getContent());
								}
							}
						});
						
						// Shows the time followed by a quote mark.
						binding.tvVoice.setText(entity.getTime() + "‘");
						break;
				}
				break;
		}
		
		binding.ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes by entity and rebinds every row, so the positions captured at bind time
				// stay right.
				data.remove(entity);
				notifyDataSetChanged();
			}
		});
		
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.flRoot
				.getLayoutParams();
		// Only the last row gets a 20 dp bottom margin. Every other row is reset to 0, because a
		// reused view may still carry the margin from an earlier last-row bind.
		if (position == data.size() - 1) {
			layoutParams.bottomMargin = DisplayUtil.dp2px(getMContext(), 20);
		} else {
			layoutParams.bottomMargin = 0;
		}
		binding.flRoot.setLayoutParams(layoutParams);
		
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}
	
	public void setEvent(OnEvent event) {
		this.event = event;
	}
	
	public interface OnEvent
	{
		/**
		 * Receives the tapped row's position in getData().
		 */
		void onLookPics(int position);
	}
	
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_publish;
	}
}
