/*
 * Runs a search screen that finds car entries by typed keyword and by a series picked from a small
 * tag grid, then lets the user jump through the results by letter. The debounced text watcher, the
 * Enter key and a tag tap each call CarPresenter.getCars with the shared keyword and carSeries
 * fields. onGetCars refills CarAdapter and rebuilds alphaIndexer, which the side letter bar uses
 * to smooth-scroll to a letter's first row. A draw-over decoration keeps the current letter pinned
 * at the top of the car list.
 */
package com.leo.xiepei.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityPurchaseSearchBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.purchase.adapter.CarAdapter;
import com.leo.xiepei.ui.purchase.adapter.CountryAdapter;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.leo.xiepei.ui.purchase.entity.CountryEntity;
import com.leo.xiepei.ui.purchase.presenter.CarPresenter;
import com.ly.utils.single.DisplayUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.MyLetterListView;
import com.ly.widget.recycle.BaseAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PurchaseSearchActivity extends BaseActivity implements CarPresenter.View
{
	
	/**
	 * Cast in initBindingAndParams and then used by every init method and listener.
	 */
	private ActivityPurchaseSearchBinding mBinding;
	
	private CountryAdapter mAdapterCountry;
	private CarAdapter     mAdapter;
	
	/**
	 * Stays empty until a tag is tapped, then holds that tag's name for every later request.
	 */
	private String carSeries = "";
	
	public static void launch(Context from) {
		Intent intent = new Intent(from, PurchaseSearchActivity.class);
		from.startActivity(intent);
	}
	
	@Override
	protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
		mBinding = (ActivityPurchaseSearchBinding) viewDataBinding;
		// The field is set here and also registered with addPresenter. All the listeners below and
		// firstData call through this field.
		addPresenter(mPresenter = new CarPresenter());
	}
	
	@Override
	protected void initViews() {
		// These three calls create the adapters and the letter listener that onGetCars and
		// firstData rely on later.
		initCountryView();
		initLetterView();
		initCarView();
		
		mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
			@Override
			public void onBack() {
				onBackPressed();
			}
		});
		
		mBinding.etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the field's current text rather than the callback's argument, and maps
				// null to an empty string so onTextChange never gets null.
				Editable text = mBinding.etSearch.getText();
				if (text == null) onTextChange("");
				else onTextChange(text.toString());
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
		
		mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter searches at once, so any pending debounced search is cancelled first to
				// avoid a second, duplicate request.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (disposable != null && !disposable.isDisposed()) {
						disposable.dispose();
						disposable = null;
					}
					
					Editable text = mBinding.etSearch.getText();
					// Stored in keyword so that a later tag tap searches with the same text.
					keyword = text == null ? "" : text.toString();
					mPresenter.getCars(keyword, carSeries);
					
					// Returning true consumes the Enter key. Other keys return false and go on to
					// the field as usual.
					return true;
				}
				
				return false;
			}
		});
		
	}
	
	/**
	 * Holds the pending debounce timer, or null when none is waiting.
	 */
	private Disposable disposable;
	/**
	 * The last searched text. It is null until the first search fires, so firstData sends null.
	 */
	private String     keyword;
	
	// Debounces input: searches 500 ms after the last text change
	private void onTextChange(final String text) {
		// Disposing the old timer restarts the 500 ms window. Typing "abc" quickly therefore leads
		// to one search for "abc", made 500 ms after the last key.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
		
		// Observable.timer emits on RxJava's computation scheduler. observeOn moves the presenter
		// call onto the main thread.
		disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
							   .observeOn(AndroidSchedulers.mainThread())
							   .subscribe(new Consumer<Long>() {
								   @Override
								   public void accept(Long aLong) throws Exception {
									   // keyword changes only when the timer fires. A tag tapped
									   // inside the 500 ms window still searches with the previous
									   // keyword.
									   keyword = text;
									   
									   mPresenter.getCars(keyword, carSeries);
								   }
							   }, new Consumer<Throwable>() {
								   @Override
								   public void accept(Throwable throwable) throws Exception {
									   disposable.dispose();
									   disposable = null;
								   }
							   });
	}
	
	@Override
	protected void firstData() {
		initCountryData();
		// No text has been typed yet, so keyword is still null and carSeries is empty on this
		// first request.
		mPresenter.getCars(keyword, carSeries);
	}
	
	private CarPresenter mPresenter;
	
	@Override
	public void onGetCars(boolean success, List<CarEntity> data, String msg) {
		if (success) {
			if (data != null) {
				// Replaces the whole list rather than appending. If data is null, the old rows
				// stay and a toast is shown instead.
				mAdapter.getData().clear();
				mAdapter.getData().addAll(data);
				mAdapter.notifyDataSetChanged();
				
				// Keeps only the first position of each letter. For letters A, A, B the map
				// becomes A→0 and B→2, so it assumes rows come grouped by letter.
				alphaIndexer.clear();
				int pos = 0;
				for (CarEntity entity : data) {
					if (!alphaIndexer.containsKey(entity.getLetter())) {
						alphaIndexer.put(entity.getLetter(), pos);
					}
					
					pos++;
				}
			} else ToastUtil.showToast("数据解析错误");
		} else ToastUtil.showToast(msg);
	}
	
	private void initCountryData() {
		// Five fixed tags, created here and never reloaded.
		List<CountryEntity> list = new ArrayList<>();
		list.add(new CountryEntity("美系"));
		list.add(new CountryEntity("欧系"));
		list.add(new CountryEntity("日韩"));
		list.add(new CountryEntity("国产"));
		list.add(new CountryEntity("其他"));
		mAdapterCountry.getData().addAll(list);
		// Inserting at 0 fits only because this runs once, from firstData, while the adapter's
		// list is still empty.
		mAdapterCountry.notifyItemRangeInserted(0, list.size());
	}
	
	private void initCountryView() {
		mAdapterCountry = new CountryAdapter(this);
		mBinding.rvCountry.setAdapter(mAdapterCountry);
		// Four columns, so the five tags fill one full row and one tag on a second row.
		mBinding.rvCountry.setLayoutManager(new GridLayoutManager(this, 4));
		
		final int bottomHeight = DisplayUtil.dp2px(this, 8);
		final int side = DisplayUtil.dp2px(this, 10);
		
		mBinding.rvCountry.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				int pos = parent.getChildAdapterPosition(view);
				// Positions 3, 7 and so on end a row and get no right gap. Every other tag gets a
				// 10 dp right gap, and all tags get an 8 dp bottom gap.
				if ((pos + 1) % 4 == 0) {
					outRect.set(0, 0, 0, bottomHeight);
				} else {
					outRect.set(0, 0, side, bottomHeight);
				}
			}
		});
		
		mAdapterCountry.setOnChangeCountry(new CountryAdapter.OnChangeCountry() {
			@Override
			public void onChange(CountryEntity entity) {
				// CountryAdapter calls this only when the selection moves to a different tag, so
				// tapping the current tag sends no request.
				carSeries = entity.getName();
				
				mPresenter.getCars(keyword, carSeries);
			}
		});
		
	}
	
	/**
	 * Maps each letter to the adapter position of its first car. It is rebuilt on every successful
	 * onGetCars.
	 */
	private HashMap<String, Integer> alphaIndexer = new HashMap<>();
	
	private void initLetterView() {
		mBinding.cityLetterListView.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(final String s) {
				mBinding.tvCenter.setText(s);
				mBinding.tvCenter.setVisibility(View.VISIBLE);
				
				// A letter with no cars in the current results only updates the centre label and
				// does not scroll.
				if (alphaIndexer.get(s) != null) {
					final int position = alphaIndexer.get(s);
					
					if (position < 0) return;
					
					scrollItemToTop(position);
				}
			}
			
			@Override
			public void onCancel() {
				mBinding.tvCenter.setVisibility(View.GONE);
			}
		});
		
		// Hidden at start; onCancel later hides it with GONE after each touch.
		mBinding.tvCenter.setVisibility(View.INVISIBLE);
	}
	
	private void scrollItemToTop(final int position) {
		
		// SNAP_TO_START puts the target row's top at the top of the list instead of scrolling the
		// least distance.
		LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(PurchaseSearchActivity.this) {
			
			@Override
			protected int getVerticalSnapPreference() {
				return SNAP_TO_START;
			}
		};
		
		linearSmoothScroller.setTargetPosition(position);
		mBinding.rvCars.getLayoutManager().startSmoothScroll(linearSmoothScroller);
	}
	
	private void initCarView() {
		mBinding.rvCars.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new CarAdapter(PurchaseSearchActivity.this);
		mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
			@Override
			public void onItemClick(int position) {
				// The position is the one captured when the row was bound, used as an index into
				// the adapter's current list.
				PublishActivity.launch(PurchaseSearchActivity.this, mAdapter.getData().get(position));
			}
		});
		mBinding.rvCars.setAdapter(mAdapter);
		mBinding.rvCars.setEmptyView(mBinding.empty);
		// Sticky letter header, pushed up by the next group's first item
		mBinding.rvCars.addItemDecoration(new RecyclerView.ItemDecoration() {
			// The header view is created once, on the first draw, and reused for every frame after
			// that.
			TextView view;
			
			@Override
			public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
				if (view == null) {
					view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.header_cars, parent, false);
					// Measured with no limits so it takes its natural height, then laid out to the
					// list's width. Its drawing cache is painted as a bitmap on each frame.
					view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
								 View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					view.setDrawingCacheEnabled(true);
					view.layout(0, 0, parent.getMeasuredWidth(), view.getMeasuredHeight());
				}
				
				LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
				if (layoutManager == null) return;
				
				int offset = 0;
				try {
					// On an empty list this returns -1 and get(-1) throws. The catch below then
					// skips drawing, so no header shows.
					int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
					view.setText(mAdapter.getData().get(firstVisibleItem).getLetter());
					if (firstVisibleItem < mAdapter.getData().size() - 1) {
						if (!mAdapter.getData().get(firstVisibleItem).getLetter()
									 .equals(mAdapter.getData().get(firstVisibleItem + 1).getLetter())) {
							View childView = layoutManager.findViewByPosition(firstVisibleItem + 1);
							// Example: header height 40 px and next group's first row top at 25 px
							// gives offset -15. The header is drawn 15 px higher, so it looks
							// pushed up.
							if (childView.getTop() < view.getMeasuredHeight()) {
								offset = childView.getTop() - view.getMeasuredHeight();
							}
						}
					}
					c.drawBitmap(view.getDrawingCache(), 0, offset, null);
				} catch (Exception ignored) {}
			}
		});
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_purchase_search;
	}
	
}
