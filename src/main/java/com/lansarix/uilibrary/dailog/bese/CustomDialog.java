/*
 * Minimal base dialog. onCreate runs on the first showDialog: it inflates the subclass's
 * getLayoutId() layout through data binding with the dialog's themed context, sets it as content
 * and then calls the onBindingReady hook.
 */
package com.lansarix.uilibrary.dailog.bese;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

public abstract class CustomDialog<VB extends ViewDataBinding> extends AppCompatDialog {

    public VB binding;

    public CustomDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    public abstract int getLayoutId();

    /**
     * Called once the content is set, so overrides can use binding. binding stays null before the
     * first show.
     */
    public void onBindingReady() {
        // 子类按需覆写
    }

    public VB getBinding() {
        return binding;
    }

    public void dismissDialog() {
        super.dismiss();
    }

    public CustomDialog showDialog() {
        super.show();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        onBindingReady();
    }


}
