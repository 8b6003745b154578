/*
 * A form screen for creating a new job posting or editing an existing one; it runs in edit mode
 * when the launching intent carries the job as JSON under "data". initBindingAndParams decodes
 * that extra into mEntity and sets isNew, and initViews then uses both to prefill the views and
 * wire the click handlers. Each picker dialog writes the user's choice back into a TextView, and
 * getJobParams later reads the form from those views rather than from mEntity. create or update
 * validates the form and sends it through API. On a server code of 0 it sets CODE_RESULT, posts
 * JOB_CHANGE on AppBus and leaves the screen.
 */
package com.leo.xiepei.ui.job;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.databinding.ActivityJobCreateBinding;
import com.leo.xiepei.databinding.ItemJobFuliBinding;
import com.leo.xiepei.databinding.ItemJobTextBinding;
import com.leo.xiepei.databinding.ItemJobWorkPlace1Binding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.job.dialog.JobSelectDialog;
import com.leo.xiepei.ui.job.entity.JobEntity;
import com.leo.xiepei.ui.job.entity.SelectEntity;
import com.ly.bus.AppBus;
import com.ly.net.ReqMap;
import com.ly.utils.single.KeyboardUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateJobActivity extends BaseActivity {
    /**
     * Both launch overloads pass this request code to startActivityForResult, so the caller can
     * match the result in its own onActivityResult.
     */
    public static final int CODE_REQUEST = 0x22;
    /**
     * Set only after the server answers create or update with code 0, and always paired with a
     * boolean extra "data" of true.
     */
    public static final int CODE_RESULT = 0x24;

    private ActivityJobCreateBinding mBinding;
    /**
     * Stays true unless the "data" extra parses to a JobEntity. It decides between create and
     * update(false) on publish, the publish label, and whether tvSearch is shown.
     */
    private boolean isNew = true;

    /**
     * Not null once initBindingAndParams has run; a new job gets an empty JobEntity. It prefills
     * the views, preselects dialog items and supplies the id for update. Edits are never written
     * back into it.
     */
    private JobEntity mEntity;

    /**
     * With no "data" extra the entity is not found, so the screen opens as a blank create form.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CreateJobActivity.class);
        activity.startActivityForResult(intent, CODE_REQUEST);
    }

    /**
     * The entity travels as a JSON string and is parsed back into a JobEntity in
     * initBindingAndParams.
     */
    public static void launch(Activity activity, JobEntity entity) {
        Intent intent = new Intent(activity, CreateJobActivity.class);
        intent.putExtra("data", JSON.toJSONString(entity));
        activity.startActivityForResult(intent, CODE_REQUEST);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_create;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActivityJobCreateBinding) binding;
        // A parse failure is swallowed, which leaves mEntity null and isNew true, so malformed
        // data opens a blank create form instead of crashing.
        try {
            mEntity = JSON.parseObject(getIntent().getStringExtra("data"), JobEntity.class);
            if (mEntity != null) {
                isNew = false;
            }
        } catch (Exception ignored) {

        }
        // Makes sure later code, including the dialogs that read mEntity, never sees null.
        if (mEntity == null) {
            mEntity = new JobEntity();
        }
        initBack(mBinding.appbar);
    }

    @Override
    protected void initViews() {
        // Edit mode copies the stored job into the views, because every later read of the form
        // goes through the views.
        if (!isNew) {
            if (!TextUtils.isEmpty(mEntity.getStation())) {
                mBinding.tvTitle.setText(mEntity.getStation());
            }
            // A wage of 0 is shown as an empty field rather than "0". For example, minWage 3000
            // shows "3000" and 0 shows "".
            mBinding.etMin.setText(mEntity.getMinWage() == 0 ? "" : "" + mEntity.getMinWage());
            mBinding.etMax.setText(mEntity.getMaxWage() == 0 ? "" : "" + mEntity.getMaxWage());
            mBinding.tvFuli.setText(TextUtils.isEmpty(mEntity.getWelfare()) ? "" : mEntity.getWelfare());
            // An empty eduAsk shows "不限", the same first option that showXueLi marks when eduAsk
            // is empty.
            mBinding.tvXueli.setText(TextUtils.isEmpty(mEntity.getEduAsk()) ? "不限" : mEntity.getEduAsk());
            mBinding.tvWorkTime.setText(TextUtils.isEmpty(mEntity.getWorkYears()) ? "不限" : mEntity.getWorkYears());
            mBinding.tvWorkPlace.setText(TextUtils.isEmpty(mEntity.getWorkPlace()) ? "" : mEntity.getWorkPlace());
            mBinding.tvDes.setText(TextUtils.isEmpty(mEntity.getJobDesc()) ? "" : mEntity.getJobDesc());
            // Any nonzero faceDiscuss shows the selected icon. mainyi copies the value unchanged,
            // and the first tap on llFace then turns any nonzero value into 0.
            if (mEntity.getFaceDiscuss() == 0) {
                mBinding.ivFace.setImageResource(R.drawable.ic_job_money_mianyi_default);
            } else {
                mBinding.ivFace.setImageResource(R.drawable.ic_job_money_mianyi_select);
            }
            mainyi = mEntity.getFaceDiscuss();
        } else {
            // tvSearch calls update(true), which needs an existing job id, so it is hidden for a
            // new job.
            mBinding.tvSearch.setVisibility(View.GONE);
        }
        // Runs after the prefill so the handlers start from the prefilled views and mainyi.
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The description editor returns DesActivity.CODE_RESULT with the text in "data". Any other
        // result leaves the description unchanged.
        if (resultCode == DesActivity.CODE_RESULT) {
            if (data != null) {
                String result = data.getStringExtra("data");
                mBinding.tvDes.setText(result);
            }
        }
    }

    /**
     * 0 means a fixed salary and 1 means negotiable once toggled. It is sent as faceDiscuss and
     * decides whether getJobParams checks the salary range.
     */
    private int mainyi = 0;

    /**
     * Wires every row's click handler. The picker dialogs themselves are built lazily on first
     * open.
     */
    private void initEvent() {
        // update(true) sends status 0 instead of 1 for the existing job. It goes through the same
        // validation as saving.
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(true);
            }
        });
        mBinding.llFuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFuLi();
            }
        });
        mBinding.llXueli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXueLi();
            }
        });
        mBinding.llWorkTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });
        mBinding.llWorkPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlace();
            }
        });
        mBinding.llDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDes();
            }
        });
        mBinding.llFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 0 and 1, for example 0 → 1 → 0 on repeated taps, and swaps the
                // icon to match.
                mainyi = mainyi == 0 ? 1 : 0;
                if (mainyi == 0) {
                    mBinding.ivFace.setImageResource(R.drawable.ic_job_money_mianyi_default);
                } else {
                    mBinding.ivFace.setImageResource(R.drawable.ic_job_money_mianyi_select);
                }
            }
        });
        // In edit mode the publish button saves instead of creating.
        if (!isNew) {
            mBinding.tvPublish.setText("确定保存");
        }
        // Chosen by isNew, which is fixed once initBindingAndParams has run.
        mBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNew) {
                    create();
                } else {
                    update(false);
                }
            }
        });
    }

    /**
     * Holds one Store per key ("fuli", "xueli", "time", "place"), built on the first open and
     * reused afterwards. Selections therefore survive closing and reopening a dialog, and
     * preselection from mEntity happens only at that first build.
     */
    private Map<String, Store> storeMap = new HashMap<>();

    /**
     * Pairs a dialog with the list its adapter shows. The adapter and the item click handlers
     * change the entries of data in place.
     */
    public static class Store {
        JobSelectDialog dialog;
        List<SelectEntity> data;
    }

    /**
     * Multi-select welfare picker. Every toggle rewrites tvFuli immediately, so no confirm step is
     * needed to apply the choice.
     */
    private void showFuLi() {
        Store store = storeMap.get("fuli");
        if (store == null) {
            store = new Store();
            store.dialog = JobSelectDialog.newInstance("福利待遇（可多选）", "完成", 3);
            store.data = new ArrayList<>();
            store.data.add(new SelectEntity("五险一金"));
            store.data.add(new SelectEntity("包吃"));
            store.data.add(new SelectEntity("包住"));
            store.data.add(new SelectEntity("周末双休"));
            store.data.add(new SelectEntity("年底双薪"));
            store.data.add(new SelectEntity("房补"));
            store.data.add(new SelectEntity("话补"));
            store.data.add(new SelectEntity("交通补助"));
            store.data.add(new SelectEntity("饭补"));
            store.data.add(new SelectEntity("加班补助"));
            store.data.add(new SelectEntity("免费培训"));
            store.data.add(new SelectEntity("环境好"));
            store.data.add(new SelectEntity("班车接送"));
            // Stored welfare is split on "," and each part is matched case-insensitively against
            // the titles; parts that match nothing are ignored. For example, "包吃,包住" marks two
            // items. Parts are not trimmed, so "包吃, 包住" marks only "包吃".
            if (!TextUtils.isEmpty(mEntity.getWelfare())) {
                String[] datas = mEntity.getWelfare().split(",");
                for (String s : datas) {
                    for (SelectEntity selectEntity : store.data) {
                        if (selectEntity.getTitle().equalsIgnoreCase(s)) {
                            selectEntity.setSelect(true);
                            break;
                        }
                    }
                }
            }
            storeMap.put("fuli", store);

            store.dialog.setOnItemClick(new JobSelectDialog.OnEvent() {
                @Override
                public boolean onLeftBtnClick() {
                    return false;
                }
            });

            // An effectively final copy, so the anonymous adapter and listeners can capture it.
            final Store finalStore = store;

            store.dialog.updateData(new BaseAdapter(this) {
                @Override
                public int getItemCount() {
                    return finalStore.data.size();
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_job_fuli;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder baseViewHolder, final int i) {
                    final ItemJobFuliBinding binding = (ItemJobFuliBinding) baseViewHolder.getDataBinding();
                    final SelectEntity entity = finalStore.data.get(i);
                    binding.tv.setText(entity.getTitle());
                    binding.tv.setSelected(entity.isSelect());
                    // Each tap rebuilds tvFuli from every selected entry in list order, not tap
                    // order. For example, tapping "包住" and then "五险一金" gives "五险一金,包住".
                    binding.tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            entity.setSelect(!entity.isSelect());
                            notifyItemChanged(i);
                            String result = "";
                            for (SelectEntity selectEntity : finalStore.data) {
                                if (selectEntity.isSelect()) {
                                    result += selectEntity.getTitle() + ",";
                                }
                            }
                            // Drops the separator after the last title. When nothing is selected
                            // the result stays "", and getJobParams later rejects that.
                            if (result.endsWith(",")) {
                                result = result.substring(0, result.length() - 1);
                            }
                            mBinding.tvFuli.setText(result);
                        }
                    });
                }
            });
        }
        store.dialog.show(this);
    }

    /**
     * Single-select education picker. When eduAsk is set it is matched case-insensitively against
     * the options; otherwise "不限" is preselected.
     */
    private void showXueLi() {
        Store store = storeMap.get("xueli");
        if (store == null) {
            store = new Store();
            store.dialog = JobSelectDialog.newInstance("学历要求", "", 1);
            store.data = new ArrayList<>();
            store.data.add(new SelectEntity("不限"));
            store.data.add(new SelectEntity("高中"));
            store.data.add(new SelectEntity("技校"));
            store.data.add(new SelectEntity("中专"));
            store.data.add(new SelectEntity("大专"));
            store.data.add(new SelectEntity("本科"));
            store.data.add(new SelectEntity("硕士"));
            store.data.add(new SelectEntity("博士"));
            // If eduAsk matches no option, nothing is marked, while tvXueli still shows the stored
            // text.
            if (!TextUtils.isEmpty(mEntity.getEduAsk())) {
                for (SelectEntity item : store.data) {
                    if (mEntity.getEduAsk().equalsIgnoreCase(item.getTitle())) {
                        item.setSelect(true);
                        break;
                    }
                }
            } else {
                store.data.get(0).setSelect(true);
            }
            storeMap.put("xueli", store);

            final Store finalStore = store;

            store.dialog.updateData(new BaseAdapter(this) {
                @Override
                public int getItemCount() {
                    return finalStore.data.size();
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_job_text;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder baseViewHolder, final int i) {
                    ItemJobTextBinding binding = (ItemJobTextBinding) baseViewHolder.getDataBinding();
                    final SelectEntity entity = finalStore.data.get(i);
                    binding.tv.setText(entity.getTitle());
                    binding.ivSelect.setVisibility(entity.isSelect() ? View.VISIBLE : View.GONE);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Marks only the tapped title. It then writes it to tvXueli, redraws
                            // every row so the old tick disappears, and closes the dialog.
                            for (SelectEntity item : finalStore.data) {
                                if (item.getTitle().equalsIgnoreCase(entity.getTitle())) {
                                    item.setSelect(true);
                                } else {
                                    item.setSelect(false);
                                }
                            }
                            mBinding.tvXueli.setText(entity.getTitle());
                            notifyDataSetChanged();
                            finalStore.dialog.dismiss();
                        }
                    });
                }
            });
        }
        store.dialog.show(this);
    }

    /**
     * Single-select work-years picker, built the same way as showXueLi but writing to tvWorkTime.
     */
    private void showTime() {
        Store store = storeMap.get("time");
        if (store == null) {
            store = new Store();
            store.dialog = JobSelectDialog.newInstance("工作年限", "", 1);
            store.data = new ArrayList<>();
            store.data.add(new SelectEntity("不限"));
            store.data.add(new SelectEntity("一年以下"));
            store.data.add(new SelectEntity("1-2年"));
            store.data.add(new SelectEntity("3-5年"));
            store.data.add(new SelectEntity("6-7年"));
            store.data.add(new SelectEntity("8-10年"));
            store.data.add(new SelectEntity("10年以上"));

            if (!TextUtils.isEmpty(mEntity.getWorkYears())) {
                for (SelectEntity item : store.data) {
                    if (mEntity.getWorkYears().equalsIgnoreCase(item.getTitle())) {
                        item.setSelect(true);
                        break;
                    }
                }
            } else {
                store.data.get(0).setSelect(true);
            }

            storeMap.put("time", store);

            final Store finalStore = store;

            store.dialog.updateData(new BaseAdapter(this) {
                @Override
                public int getItemCount() {
                    return finalStore.data.size();
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_job_text;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder baseViewHolder, final int i) {
                    ItemJobTextBinding binding = (ItemJobTextBinding) baseViewHolder.getDataBinding();
                    final SelectEntity entity = finalStore.data.get(i);
                    binding.tv.setText(entity.getTitle());
                    binding.ivSelect.setVisibility(entity.isSelect() ? View.VISIBLE : View.GONE);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (SelectEntity item : finalStore.data) {
                                if (item.getTitle().equalsIgnoreCase(entity.getTitle())) {
                                    item.setSelect(true);
                                } else {
                                    item.setSelect(false);
                                }
                            }
                            mBinding.tvWorkTime.setText(entity.getTitle());
                            notifyDataSetChanged();
                            finalStore.dialog.dismiss();
                        }
                    });
                }
            });
        }
        store.dialog.show(this);
    }

    /**
     * Two-row place editor: row 0 is the region picked with AddressPicker, and row 1 is free-text
     * detail. The initial rows come from the tvWorkPlace label, not from mEntity.
     */
    private void showPlace() {
        Store store = storeMap.get("place");
        if (store == null) {
            store = new Store();
            store.dialog = JobSelectDialog.newInstance("工作地点", "完成", 1);
            store.data = new ArrayList<>();
            String[] places = null;
            try {
                // The label is expected to read "province city county detail", the same layout the
                // "完成" handler writes. The limit of 4 keeps any spaces inside the detail part in
                // places[3]. Text with no space at all splits to one element and counts as no
                // stored place; two parts are an empty region and the detail.
                places = mBinding.tvWorkPlace.getText().toString().split(" ", 4);
                if (places.length == 1) {
                    places = null;
                }
            } catch (Exception e) {

            }
            if (places != null) {
                // Worked cases: "R D" gives region "R" and detail "D"; "A B C" gives region "A B
                // C" and detail ""; "A B C D E" gives region "A B C" and detail "D E".
                store.data.add(new SelectEntity(places.length == 2 ? places[0] : places[0] + " " + places[1] + " " + places[2]));
                if (places.length == 4) {
                    store.data.add(new SelectEntity(places[3]));
                } else {
                    store.data.add(new SelectEntity(places.length == 2 ? places[1] : ""));
                }
            } else {
                // Two empty rows keep the adapter at exactly two items, which the "完成" handler
                // indexes as 0 and 1.
                store.data.add(new SelectEntity(""));
                store.data.add(new SelectEntity(""));
            }
            storeMap.put("place", store);

            final Store finalStore = store;

            store.dialog.updateData(new BaseAdapter(this) {

                // Created on the first tap and reused. Its default value is therefore taken from
                // the region label only at that moment.
                AddressPicker picker;
                @Override
                public int getItemCount() {
                    return finalStore.data.size();
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_job_work_place_1;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder baseViewHolder, final int i) {
                    final ItemJobWorkPlace1Binding binding = (ItemJobWorkPlace1Binding) baseViewHolder.getDataBinding();
                    final SelectEntity entity = finalStore.data.get(i);
                    // Both rows share one layout, so each bind toggles which half is visible.
                    if (i == 0) {
                        binding.tvPosirion.setText(entity.getTitle());
                        binding.flPosition.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (picker == null) {
                                    picker = new AddressPicker(CreateJobActivity.this);
                                    picker.setAddressMode(0);
                                    picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                                        @Override
                                        public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                                            // When the province and city names are equal, the
                                            // province is dropped. For example, "X", "X", "Y"
                                            // becomes " X Y", a title that starts with a space.
                                            String s1 = province.getName();
                                            if (s1.equals(city.getName())) {
                                                s1 = "";
                                            }
                                            String s2 = city.getName();
                                            String s3 = county.getName();
                                            // Updates row 0's entry, which the "完成" handler reads.
                                            // The label is updated to match.
                                            entity.setTitle(s1 + " " + s2 + " " + s3);
                                            binding.tvPosirion.setText(entity.getTitle());
                                        }
                                    });

                                    // The default is set only when the label splits into exactly
                                    // three parts. For " X Y" the parts are "", "X", "Y", so the
                                    // empty first part falls back to the city name.
                                    String current = binding.tvPosirion.getText().toString();
                                    if (!TextUtils.isEmpty(current)) {
                                        String[] addrs = current.split(" ", 3);
                                        if (addrs.length == 3) {
                                            String a = TextUtils.isEmpty(addrs[0]) ? addrs[1] : addrs[0];
                                            String b = addrs[1];
                                            String c = addrs[2];
                                            picker.setDefaultValue(a, b, c);
                                        }

                                    }
                                }
                                picker.show();
                            }
                        });
                        binding.llT1.setVisibility(View.VISIBLE);
                        binding.etDetail.setVisibility(View.GONE);
                        binding.tvTitle.setText("地区");
                    } else {
                        binding.llT1.setVisibility(View.GONE);
                        binding.etDetail.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText("详细地址");
                        // The stored text is set before the watcher is added. After that, each
                        // change copies the trimmed text into row 1's entry for the "完成" handler.
                        binding.etDetail.setText(entity.getTitle());
                        binding.etDetail.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                entity.setTitle(binding.etDetail.getText().toString().trim());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }
                }
            });
            // Applies the two rows to tvWorkPlace and hides the keyboard left open by the detail
            // field.
            store.dialog.setOnItemClick(new JobSelectDialog.OnEvent() {
                @Override
                public boolean onLeftBtnClick() {
                    // Region and detail are joined with one space. This is the format showPlace
                    // splits on the next time the screen opens. An empty detail leaves a trailing
                    // space, which getJobParams does not trim away.
                    mBinding.tvWorkPlace.setText(finalStore.data.get(0).getTitle() + " " + finalStore.data.get(1).getTitle());
                    KeyboardUtil.hideSoftInput(CreateJobActivity.this);
                    return false;
                }
            });
        }
        store.dialog.show(this);
    }

    /**
     * Hands the current trimmed description to DesActivity. The edited text comes back through
     * onActivityResult.
     */
    private void showDes() {
        DesActivity.launch(this, mBinding.tvDes.getText().toString().trim());
    }

    /**
     * Reads the form from the views and checks, in order, login, title, salary, place, description
     * and welfare. The first failure shows a toast and returns null, and both callers stop on
     * null. Work years and education are sent without an emptiness check.
     */
    private ReqMap getJobParams() {
        if (!App.getInstance().isLogin()) {
            ToastUtil.showToast("请登录后操作");
            return null;
        }
        ReqMap reqMap = new ReqMap();

        String title = mBinding.tvTitle.getText().toString().trim();
        // Unlike the other fields, the place is not trimmed, so it is checked and sent exactly as
        // the label reads.
        String workPlace = mBinding.tvWorkPlace.getText().toString();
        String jobDes = mBinding.tvDes.getText().toString().trim();
        String workTime = mBinding.tvWorkTime.getText().toString().trim();
        String xueli = mBinding.tvXueli.getText().toString().trim();
        String fuli = mBinding.tvFuli.getText().toString().trim();

        String minMon = mBinding.etMin.getText().toString().trim();
        String maxMon = mBinding.etMax.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入招聘岗位");
            return null;
        }

        // The salary range is checked only while mainyi is 0, a fixed salary. A negotiable job (1)
        // sends minWage and maxWage exactly as typed, empty strings included. With the check on,
        // "3000" and "2000" are rejected because min > max, "0" is rejected, and non-numeric text
        // lands in the catch block.
        if (mainyi == 0) {
            try {
                double min = Double.parseDouble(minMon);
                double max = Double.parseDouble(maxMon);
                if (min == 0 || max == 0 || min > max) {
                    ToastUtil.showToast("请输入正确月薪范围");
                    return null;
                }
            } catch (Exception e) {
                ToastUtil.showToast("请输入月薪范围");
                return null;
            }
        }

        if (TextUtils.isEmpty(workPlace)) {
            ToastUtil.showToast("请输入工作地点");
            return null;
        }
        if (TextUtils.isEmpty(jobDes)) {
            ToastUtil.showToast("请输入职位描述");
            return null;
        }

        if (TextUtils.isEmpty(fuli)) {
            ToastUtil.showToast("请选择福利待遇");
            return null;
        }

        // Every value is a string taken from the views, except faceDiscuss, which is the int
        // mainyi. The creator fields come from the logged-in user.
        reqMap.put("station", title);
        reqMap.put("workPlace", workPlace);
        reqMap.put("maxWage", maxMon);
        reqMap.put("minWage", minMon);
        reqMap.put("workYears", workTime);
        reqMap.put("jobDesc", jobDes);
        reqMap.put("eduAsk", xueli);
        reqMap.put("createdBy", App.getInstance().getCurrentUser().getId());
        reqMap.put("faceDiscuss", mainyi);
        reqMap.put("createdName", App.getInstance().getCurrentUser().getCompanyName());
        reqMap.put("welfare", fuli);
        reqMap.put("mobile", App.getInstance().getCurrentUser().getPhone());

        return reqMap;
    }

    /**
     * isDelete true sends status 0, and false sends 1. It also adds updateBy and the id of the job
     * being edited on top of the validated form.
     */
    private void update(boolean isDelete) {
        KeyboardUtil.hideSoftInput(this);
        ReqMap reqMap = getJobParams();
        if (reqMap == null) {
            return;
        }

        if (isDelete) {
            reqMap.put("status", 0);
        } else {
            reqMap.put("status", 1);
        }
        reqMap.put("updateBy", App.getInstance().getCurrentUser().getId());
        reqMap.put("id", mEntity.getId());
        // Results are observed on the main thread because the handler touches views and sets the
        // activity result. The subscription is registered through addDisposable.
        addDisposable(API.getInstance().modifyJob(reqMap)
                .compose(getLoadingIndicator().<String>bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject object = JSONObject.parseObject(s);
                        int code = object.getIntValue("code");
                        // Only code 0 counts as success. The server's "msg" is shown in every
                        // case, including after onBackPressed on success.
                        if (code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("data", true);
                            setResult(CODE_RESULT, intent);
                            AppBus.getInstance().post(new AppEvent(AppEventType.JOB_CHANGE));
                            onBackPressed();
                        }
                        ToastUtil.showToast(object.getString("msg"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Under RxJava's subscribe-with-consumers behaviour this also catches
                        // exceptions thrown in the success consumer, such as a response that is
                        // not JSON, so those show the same network-error toast.
                        ToastUtil.showToast("网络错误～");
                    }
                }));
    }

    /**
     * Same flow as update, minus status, updateBy and id, so the server receives only the
     * validated form.
     */
    private void create() {
        KeyboardUtil.hideSoftInput(this);
        ReqMap reqMap = getJobParams();
        if (reqMap == null) {
            return;
        }

        addDisposable(API.getInstance().createJob(reqMap)
                .compose(getLoadingIndicator().<String>bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject object = JSONObject.parseObject(s);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("data", true);
                            setResult(CODE_RESULT, intent);
                            AppBus.getInstance().post(new AppEvent(AppEventType.JOB_CHANGE));
                            onBackPressed();
                        }
                        ToastUtil.showToast(object.getString("msg"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("网络错误～");
                    }
                }));
    }
}
