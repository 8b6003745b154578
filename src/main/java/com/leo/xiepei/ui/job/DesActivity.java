/*
 * Edits a free-text description for a caller that started it for a result. The caller's text comes
 * in as the "content" extra, a counter shows its length as the user types, and the confirm button
 * returns the trimmed text under "data" with result code CODE_RESULT.
 */
package com.leo.xiepei.ui.job;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityJobCreateDesBinding;
import com.leo.xiepei.ui.BaseActivity;

public class DesActivity extends BaseActivity {

    /**
     * Request code passed by launch; CODE_RESULT is the result code sent back instead of
     * RESULT_OK, so callers must test for it.
     */
    public static final int CODE_REQUEST = 0X31;
    public static final int CODE_RESULT = 0X32;
    private ActivityJobCreateDesBinding mBinding;

    public static void launch(Activity from, String content) {
        Intent intent = new Intent(from, DesActivity.class);
        intent.putExtra("content", content);
        from.startActivityForResult(intent, CODE_REQUEST);
    }


    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = ((ActivityJobCreateDesBinding) binding);
        initBack(mBinding.appbar);
    }

    @Override
    protected void initViews() {
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Counts characters as typed, surrounding spaces included, although the
                    // returned text is trimmed.
                    mBinding.tvCount.setText(mBinding.etContent.getText().length() + "");
                } catch (Exception e) {
                    mBinding.tvCount.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        String content = getIntent().getStringExtra("content");
        // Set after the watcher is attached so the counter shows the preloaded text's length at
        // once; a null extra leaves the field empty.
        mBinding.etContent.setText(content);
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("data", mBinding.etContent.getText().toString().trim());
                // The result must be set before leaving, or the caller receives no data.
                setResult(CODE_RESULT, intent);
                onBackPressed();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_create_des;
    }
}
