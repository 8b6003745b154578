/*
 * Builds the home tab: a header with a banner pager and a rolling notice list, a search box,
 * shortcut areas, three category labels, and a ViewPager of three child pages tied to a TabLayout.
 * initBindingAndParams must run first because it creates the binding and the HomePresenter.
 * initViews then wires listeners and pages, and lazyGetData asks the presenter for banners and
 * notices, handled by onGetBanner and onGetNotices. Reselecting a tab opens a select dialog that
 * launches creation pages, and activity results are forwarded to the child page on show.
 */
package com.leo.xiepei.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.databinding.FragmentHomeBinding;
import com.leo.xiepei.dialog.select.DialogSelectEntity;
import com.leo.xiepei.dialog.select.SelectDialog;
import com.leo.xiepei.entity.BannerEntity;
import com.leo.xiepei.ui.FragmentAdapter;
import com.leo.xiepei.ui.home.adapter.BannerAdapter;
import com.leo.xiepei.ui.home.presenter.HomePresenter;
import com.leo.xiepei.ui.integral.IntegralActivity;
import com.leo.xiepei.ui.job.CreateJobActivity;
import com.leo.xiepei.ui.job.JobFragment;
import com.leo.xiepei.ui.job.MyJobActivity;
import com.leo.xiepei.ui.main.LoginActivity;
import com.leo.xiepei.ui.purchase.PurchaseSearchActivity;
import com.leo.xiepei.ui.transfer.TransferActivity;
import com.leo.xiepei.ui.transfer.TransferCreateActivity;
import com.leo.xiepei.ui.transfer.TransferFragment;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.ly.widget.RollingView;
import com.zalvetia.app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomePresenter.View {

    private FragmentHomeBinding mBinding;

    private HomePresenter mPresenter;

    public HomeFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (FragmentHomeBinding) viewDataBinding;
        // Passed to addPresenter and also kept in mPresenter, so lazyGetData calls the same
        // instance.
        addPresenter(mPresenter = new HomePresenter());
    }

    @Override
    protected void initViews() {
        initEvent();
        initCategary();
        initSecondTab();
    }


    @Override
    protected void lazyGetData() {
        // Both requests go out together; the matching callbacks below are onGetBanner and
        // onGetNotices.
        mPresenter.getBanner();
        mPresenter.getNotice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rolling notice view follows the fragment lifecycle: resumed here and paused in
        // onPause.
        mBinding.header.tvNoticeRoll.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.header.tvNoticeRoll.pause();
    }

    /**
     * Only USER_CHANGE is matched and its case does nothing, so no event type changes the page.
     */
    public void onAppEvent(AppEvent event) {
        switch (event.getType()) {
            case USER_CHANGE:
                break;
            default:
        }
    }

    private void initEvent() {
        mBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.launch(getActivity());
            }
        });
        // Three notices per page of the roll; tapping any of them opens TransferActivity, not a
        // page tied to that notice.
        mBinding.header.tvNoticeRoll.setPageSize(3);
        mBinding.header.tvNoticeRoll.setOnItemClickListener(new RollingView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {
                TransferActivity.launch(getActivity());
            }
        });
        // The search box and the left shortcut both open PurchaseSearchActivity, while the right
        // shortcut and the notices open TransferActivity.
        mBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseSearchActivity.launch(getActivity());
            }
        });
        mBinding.header.flCommandLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseSearchActivity.launch(getActivity());
            }
        });
        mBinding.header.flCommandRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferActivity.launch(getActivity());
            }
        });
        //其他
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralActivity.launch(getActivity());
            }
        });


    }


    //=================================== 首页数据 ===================================

    //首页banner
    private void updateBanner(List<BannerEntity> homeData) {
        // A new BannerAdapter is made on each successful load and bound to the indicator and the
        // pager before setData receives the list.
        BannerAdapter adapter = new BannerAdapter();
        adapter.bind(mBinding.header.ivHomeHeadIndBan, mBinding.header.svpHomeBanner);
        adapter.setData(getContext(), homeData);
    }

    @Override
    public void onGetBanner(boolean success, List<BannerEntity> data, String msg) {
        // On failure the message is ignored and the banner is left as it was.
        if (success) {
            updateBanner(data);
        }
    }

    @Override
    public void onGetNotices(boolean success, List<TransferEntity> data, String msg) {
        // Failures are dropped silently; on success resume is called after the texts are set, so
        // rolling starts even if onResume ran before the data arrived.
        if (!success) {
            return;
        }
        mBinding.header.tvNoticeRoll.setRollingText(data);
        mBinding.header.tvNoticeRoll.resume();
    }


    //================================ 分类 =======================================
    private void initCategary() {
        // Exactly one label and its frame are selected at a time, starting with the all pair; each
        // listener sets its own pair true and the other two false, and none of them loads data.
        mBinding.tvAll.setSelected(true);
        mBinding.flAll.setSelected(true);
        mBinding.tvHot.setSelected(false);
        mBinding.flHot.setSelected(false);
        mBinding.tvNewest.setSelected(false);
        mBinding.flNewest.setSelected(false);
        mBinding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvAll.setSelected(true);
                mBinding.flAll.setSelected(true);
                mBinding.tvHot.setSelected(false);
                mBinding.flHot.setSelected(false);
                mBinding.tvNewest.setSelected(false);
                mBinding.flNewest.setSelected(false);
            }
        });
        mBinding.tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvAll.setSelected(false);
                mBinding.flAll.setSelected(false);
                mBinding.tvHot.setSelected(true);
                mBinding.flHot.setSelected(true);
                mBinding.tvNewest.setSelected(false);
                mBinding.flNewest.setSelected(false);
            }
        });
        mBinding.tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvAll.setSelected(false);
                mBinding.flAll.setSelected(false);
                mBinding.tvHot.setSelected(false);
                mBinding.flHot.setSelected(false);
                mBinding.tvNewest.setSelected(true);
                mBinding.flNewest.setSelected(true);
            }
        });
    }


    //================================ 二级tab =======================================
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Fills the fragments list that onActivityResult indexes by the pager's current item, so its
     * order must match getPageTitle: 0 is SenondQPFragment, 1 TransferFragment, 2 JobFragment.
     * Running this twice would append three more pages.
     */
    private void initSecondTab() {
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Only reselection reacts: tapping tab 1 again opens the transfer dialog, and any
            // other position, 0 included, opens the job dialog.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    showTransferDialog();
                } else {
                    showJobDialog();
                }
            }
        });

        fragments.add(new SenondQPFragment());
        fragments.add(new TransferFragment());
        fragments.add(JobFragment.newInstance(false));

        mBinding.vp.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "汽配采购";
                    case 1:
                        return "设备买卖";
                    case 2:
                        return "招聘";
                    default:
                        return "Default";
                }
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so a position beyond 2 would be
        // titled "Default".
        mBinding.tab.setupWithViewPager(mBinding.vp);
        // A limit of 3 with three pages keeps every child page alive while swiping.
        mBinding.vp.setOffscreenPageLimit(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needs initViews to have filled fragments first; with an empty list the lookup below
        // throws IndexOutOfBoundsException.
        super.onActivityResult(requestCode, resultCode, data);
        // A result goes to the child page on show, the one whose menu or popup started the activity.
        fragments.get(mBinding.vp.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Offers two choices; a tapped title equal to the first choice opens TransferCreateActivity
     * with 1, and any other title opens it with 2.
     */
    private void showTransferDialog() {
        SelectDialog dialog = SelectDialog.newInstance();
        dialog.setOnItemClick(new SelectDialog.OnItemClick<String>() {
            @Override
            public void onItemClick(DialogSelectEntity<String> entity, int positon) {
                if (entity.getTitle().equals("求购")) {
                    TransferCreateActivity.launch(getActivity(), 1);
                } else {
                    TransferCreateActivity.launch(getActivity(), 2);
                }
            }
        });
        List<DialogSelectEntity<String>> data = new ArrayList<>();
        data.add(new DialogSelectEntity<>("求购", "求购"));
        data.add(new DialogSelectEntity<>("转让", "转让"));

        dialog.updateData(data);
        dialog.show(getActivity());

    }

    /**
     * Same pattern for jobs: the first choice opens CreateJobActivity and any other opens
     * MyJobActivity.
     */
    private void showJobDialog() {
        SelectDialog dialog = SelectDialog.newInstance();
        dialog.setOnItemClick(new SelectDialog.OnItemClick<String>() {
            @Override
            public void onItemClick(DialogSelectEntity<String> entity, int positon) {
                if (entity.getTitle().equals("发布职位")) {
                    CreateJobActivity.launch(getActivity());
                } else {
                    MyJobActivity.launch(getActivity());
                }
            }
        });
        List<DialogSelectEntity<String>> data = new ArrayList<>();
        data.add(new DialogSelectEntity<>("发布职位", "发布职位"));
        data.add(new DialogSelectEntity<>("我的发布", "我的发布"));

        dialog.updateData(data);
        dialog.show(getActivity());

    }
}
