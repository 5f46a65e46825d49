/*
 * Base fragment that inflates a data-binding layout, gets a view model and binds it into the
 * layout, then hands control to subclass hooks. onCreateView inflates the layout id from
 * initContentView and keeps the binding. onViewCreated then resolves the view model, either from
 * initViewModel or by reflection from the second generic type argument, and sets it as the binding
 * variable named by initVariableId. It then runs initWindowInsets and finally initData. The
 * protected inset and bar-style helpers forward to LibWindowInsets after null checks, and a
 * text-scaling pass resizes every TextView in a view tree from a saved preference.
 */
package com.ixretro.common.core;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * control：控制层<br>
 * describe： 绑定布局-封装MVVM-dataBinding使用封装<br>
 */

public abstract class LibBindingFragment<V extends ViewDataBinding, VM extends LibViewModel> extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroy, so it is null before the view exists and after
     * the fragment is destroyed.
     */
    public V binding;
    /**
     * Assigned in onViewCreated before initData runs, so subclasses can read it from initData
     * onward.
     */
    public VM viewModel;
    /**
     * A subscription a subclass may store here; onDestroy disposes it if it is still live.
     */
    protected Disposable mDisposable;
    /**
     * create：创建绑定布局
     *@param<br>
     * inflater :LayoutInflater
     * group :ViewGroup
     * bundle：Bundle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        V result = DataBindingUtil.inflate(inflater, initContentView(inflater, group, bundle), group, false);
        this.binding = result;
        return result.getRoot();
    }

    /**
     * The order matters: the binding from onCreateView must exist before the view model is bound
     * into it, and both the view model and the insets setup are in place before initData.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        initWindowInsets(view);
        registorUIChangeLiveDataCallBack();
        initData(savedInstanceState);
    }

    /**
     * init：这里是默认不处理 WindowInsets 的实现。
     * @param<br>
     * view：视图
     */
    protected void initWindowInsets(View view) {
        // 默认不处理 WindowInsets，子类可重写该方法
    }

    /**
     * Each of these helpers ignores a null view. A view has a single insets listener, so a later
     * helper on the same view replaces the listener set by an earlier one.
     */
    protected void applyNavigationBarPadding(View view) {
        if (view != null) {
            LibWindowInsets.applyNavigationBarPadding(view);
        }
    }

    protected void applyStatusBarPadding(View view) {
        if (view != null) {
            LibWindowInsets.applyStatusBarPadding(view);
        }
    }

    protected void applySystemBarsPadding(View view) {
        if (view != null) {
            LibWindowInsets.applySystemBarsPadding(view);
        }
    }

    protected void applyStatusAndNavigationBarPadding(View view) {
        if (view != null) {
            LibWindowInsets.applyStatusAndNavigationBarPadding(view);
        }
    }

    /**
     * setPadding：边距设置
     * @param<br>
     * view：视图
     * typeMask:类型
     * applyLeft： 左边设置
     * applyTop： 顶部设置
     * applyRight： 右边设置
     * applyBottom：底部设置
     */
    protected void applyInsetsPadding(View view, int typeMask,
                                      boolean applyLeft, boolean applyTop, boolean applyRight, boolean applyBottom) {
        if (view != null) {
            LibWindowInsets.applyInsetsPadding(view, typeMask, applyLeft, applyTop, applyRight, applyBottom);
        }
    }

    protected void applyImeAndNavigationBarPadding(View view) {
        if (view != null) {
            LibWindowInsets.applyImeAndNavigationBarPadding(view);
        }
    }

    protected void applyNavigationBarMargin(View view) {
        if (view != null) {
            LibWindowInsets.applyNavigationBarMargin(view);
        }
    }

    protected void applyStatusBarMargin(View view) {
        if (view != null) {
            LibWindowInsets.applyStatusBarMargin(view);
        }
    }

    protected void applyStatusAndNavigationBarMargin(View view) {
        if (view != null) {
            LibWindowInsets.applyStatusAndNavigationBarMargin(view);
        }
    }

    /** The activity this fragment is attached to; null before attach and after detach. */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Skipped while the fragment is not attached, since there is then no activity window to style.
     */
    protected void setStatusBarStyle(int color, boolean darkContent) {
        if (getLifecycleActivity() != null) {
            LibWindowInsets.setStatusBarStyle(getLifecycleActivity().getWindow(), color, darkContent);
        }
    }

    protected void setNavigationBarStyle(int color, boolean darkContent) {
        if (getLifecycleActivity() != null) {
            LibWindowInsets.setNavigationBarStyle(getLifecycleActivity().getWindow(), color, darkContent);
        }
    }

    protected void setSystemBarsStyle(int statusColor, boolean darkStatusContent,
                                      int navigationColor, boolean darkNavigationContent) {
        if (getLifecycleActivity() != null) {
            LibWindowInsets.setSystemBarsStyle(getLifecycleActivity().getWindow(), statusColor, darkStatusContent,
                    navigationColor, darkNavigationContent);
        }
    }

    protected void applyInsetsMargin(View view, int typeMask,
                                     boolean applyLeft, boolean applyTop, boolean applyRight, boolean applyBottom) {
        if (view != null) {
            LibWindowInsets.applyInsetsMargin(view, typeMask, applyLeft, applyTop, applyRight, applyBottom);
        }
    }


    /**
     * 描述: 适老化开启后通过更新设置文本字体的大小
     */
    public void settingAgednessMode(ViewGroup view){
        // Reads the flag from the "APPCONFIGURE" preference store with a default of false, so
        // without a saved value the tree is set back to its normal size.
        boolean ianAgednessMode = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        if(view!=null&&ianAgednessMode){
            updateAllTextViews(view,true,true);
        }else if(view!=null){
            updateAllTextViews(view,false,true);
        }
    }

    /**
     * updateAllTextViews：
     * @param<br>
     * viewGroup：ViewGroup
     * isAddSize：是否增加
     * isNormalSize：是否保持原大小
     */
    public void updateAllTextViews(ViewGroup viewGroup,boolean isAddSize,boolean isNormalSize) {
        // Walks the tree depth first. A TextView, including subclasses such as Button or EditText,
        // is resized; any other ViewGroup is descended into; all other views are skipped.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i); // 获取 i 位置上的子控件
            if (child instanceof TextView) { // 对 TextView 进行操作
                TextView textView = (TextView)child;
                // The new size is based on the current one, so every call with isAddSize true adds
                // another 6sp. For example, 42px at a scaled density of 3.0 rounds to 14sp and
                // becomes 20sp, and a second call makes it 26sp. With isNormalSize the text is set
                // to its own rounded sp size, and with both flags false it shrinks by 6sp.
                int baseSize = convertPxToSp(textView.getTextSize());
                if (isAddSize) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSize + 6); // 增加 6sp
                } else if (isNormalSize) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSize);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSize - 6);
                }
            } else if (child instanceof ViewGroup){ // 若该控件是 ViewGroup
                updateAllTextViews((ViewGroup)child,isAddSize,isNormalSize); // 递归执行同样操作
            }
        }

    }

    /**
     * Divides by scaledDensity, which already includes the user's font scale, and rounds to the
     * nearest whole sp.
     */
    private int convertPxToSp(float pixels) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return Math.round(pixels / scaledDensity);
    }

    @LayoutRes
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Data-binding variable id under which the view model is set into the layout.
     */
    public abstract int initVariableId();

    /**
     * Override to supply a view model directly; returning null selects the reflective lookup in
     * initViewDataBinding.
     */
    public VM initViewModel() {
        return null;
    }

    private void initViewDataBinding() {
        this.viewModel = initViewModel();
        if (viewModel == null) {
            // Reads the direct superclass's type arguments. For a subclass declared as extends
            // LibBindingFragment<MyBinding, MyViewModel>, index 1 is MyViewModel; a subclass with
            // no type arguments there falls back to the plain LibViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = LibViewModel.class;
            }

            viewModel = (VM) createViewModel(this, modelClass);

        }

        // Runs after the view model is resolved, so the layout's expressions see it from the first
        // binding pass.
        this.binding.setVariable(initVariableId(), viewModel);
    }


    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable is checked first so a subscription that has already finished is left
        // alone; the binding is unbound and nulled so its views are released.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (null != binding) {
            binding.unbind();
            binding = null;
        }
    }

    private void registorUIChangeLiveDataCallBack() {
    }

    /**
     * ViewModelProviders scopes the instance to this fragment, so the same object is returned
     * across configuration changes until the fragment is finally destroyed.
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

}
