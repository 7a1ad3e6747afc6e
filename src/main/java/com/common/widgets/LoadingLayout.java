/*
 * Wraps one content child in a FrameLayout and stacks four status pages over it: loading, empty,
 * request error and no network. The constructors read two XML attributes. onFinishInflate takes
 * the single child as content, may hide it, then calls build() to inflate and add the pages.
 * setStatus shows at most one of the five views at a time. The chainable setters change the text,
 * image and text size on those pages, and they and setStatus need onFinishInflate to have run
 * first, because the views are null until then.
 */
package com.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.R;

/**
 * 多状态切换页 （加载、状态异常、空页面、成功）
 * LoadingLayout.isFirstVisible  页面是否一开始就列表状态，默认为true
 * LoadingLayout.emptyLayoutId  空页面的布局(需要修改提示 内容,图片,文字大小)
 */
public class LoadingLayout extends FrameLayout {

    private Context mContext;

    /**
     * Codes passed to setStatus; any other value hides every view.
     */
    public static final int SUCCESS      = 0x00; // 成功状态
    public static final int LOADING      = 0x01; // 加载状态
    public static final int EMPTY        = 0x02; // 空数据状态
    public static final int REQUESTERROR = 0x03; // 请求错误状态
    public static final int NETWORKERROR = 0x04; // 无网络状态

    private View contentView    ; // 普通布局View
    private View pageLoading    ; // 加载布局View
    private View pageEmpty      ; // 空数据布局View
    private View pageError      ; // 错误布局View
    private View pageNetworkError; // 无网络布局View

    // 加载布局的Views
    private ProgressBar pbLoading;
    private TextView tvLoading;
    // 空布局的Views
    private TextView tvEmpty;
    private ImageView ivEmpty;
    // 错误布局的Views
    private ImageView ivError;
    private TextView tvError;
    // 无网络布局的Views
    private ImageView ivNetworkError;
    private TextView tvNetworkError;

    // 一开始是否显示列表
    private boolean isFirstVisible;

    // 传入自定义空页面布局
    private int emptyLayoutId;

    /**
     * No attributes are read here, so isFirstVisible keeps false and emptyLayoutId keeps 0, unlike
     * the attribute constructors.
     */
    public LoadingLayout(Context context) {
        super(context);
        mContext = context;
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 初始化自定义的属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        isFirstVisible = array.getBoolean(R.styleable.LoadingLayout_isFirstVisible, true);
        // Attribute defaults apply in the attribute constructors: the list starts visible and the
        // built-in empty page is used unless the XML says otherwise.
        emptyLayoutId = array.getResourceId(R.styleable.LoadingLayout_emptyLayoutId, R.layout.page_empty);
        // Both values are copied into fields before the TypedArray is returned to its pool.
        array.recycle();
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Passing defStyleAttr lets a theme style supply the two attributes; the fallbacks match
        // the two-argument constructor.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout, defStyleAttr, 0);
        isFirstVisible = array.getBoolean(R.styleable.LoadingLayout_isFirstVisible, true);
        emptyLayoutId = array.getResourceId(R.styleable.LoadingLayout_emptyLayoutId, R.layout.page_empty);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int count = getChildCount();
        // Only more than one child is rejected; with no child, getChildAt(0) yields null.
        if (count > 1) {
            throw new IllegalStateException(
                            "LoadingLayout can host only one direct child");
        }

        // The content is captured before build() adds the pages, so index 0 is still the XML
        // child.
        contentView = getChildAt(0);

        // 初始化是否显示列表
        if (!isFirstVisible) {
            contentView.setVisibility(View.GONE);
        }
        build();
    }

    /**
     * Pages are inflated with a null root and then added by addView, so they get FrameLayout's
     * default match_parent size and are drawn above the content in the order they are added.
     */
    private void build() {
        pageLoading = LayoutInflater.from(mContext).inflate(R.layout.page_loading,null);
        pbLoading = findViewById(pageLoading, R.id.pbLoading);
        tvLoading = findViewById(pageLoading, R.id.tvLoading);
        pageEmpty = LayoutInflater.from(mContext).inflate(emptyLayoutId,null);
        // Child views are looked up only for the built-in empty layout; a custom layout leaves
        // ivEmpty and tvEmpty null, which is why the empty-page setters check for null.
        if(emptyLayoutId == R.layout.page_empty){
            ivEmpty = findViewById(pageEmpty, R.id.ivEmpty);
            tvEmpty = findViewById(pageEmpty, R.id.tvEmpty);
        }
        pageError = LayoutInflater.from(mContext).inflate(R.layout.page_error,null);
        ivError = findViewById(pageError, R.id.ivError);
        tvError = findViewById(pageError, R.id.tvError);
        pageNetworkError = LayoutInflater.from(mContext).inflate(R.layout.page_network_error,null);
        ivNetworkError = findViewById(pageNetworkError, R.id.ivNetworkError);
        tvNetworkError = findViewById(pageNetworkError, R.id.tvNetworkError);

        addView(pageLoading);
        addView(pageEmpty);
        addView(pageError);
        addView(pageNetworkError);
    }

    public void showSuccess(){
        setStatus(SUCCESS);
    }

    public void showLoading(){
        setStatus(LOADING);
    }

    public void showEmpty(){
        setStatus(EMPTY);
    }

    public void showRequestError(){
        setStatus(REQUESTERROR);
    }

    public void showNetworkError(){
        setStatus(NETWORKERROR);
    }

    /**
     * Each view is visible only if the code matches its own; for example, EMPTY shows pageEmpty
     * and hides the other four views, and an unknown code such as 5 hides all five.
     */
    public void setStatus(int status){
        contentView.setVisibility(status == SUCCESS ? View.VISIBLE : View.GONE);
        pageLoading.setVisibility(status == LOADING ? View.VISIBLE : View.GONE);
        pageEmpty.setVisibility(status == EMPTY ? View.VISIBLE : View.GONE);
        pageError.setVisibility(status == REQUESTERROR ? View.VISIBLE : View.GONE);
        pageNetworkError.setVisibility(status == NETWORKERROR ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置空数据提示语
     */
    public LoadingLayout setEmptyText(String msg) {
        // With a custom empty layout this does nothing and still returns this, so the chain
        // continues.
        if (tvEmpty != null)
            this.tvEmpty.setText(msg);
        return this;
    }

    /**
     * 是否显示空数据提示语
     */
    public LoadingLayout setEmptyTextVisible(boolean visible) {
        if (tvEmpty != null)
            this.tvEmpty.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * 设置出错提示语
     */
    public LoadingLayout setErrorText(String msg) {
        // No null check here; this relies on build() having looked up the built-in error layout.
        this.tvError.setText(msg);
        return this;
    }

    /**
     * 设置无网络提示语
     */
    public LoadingLayout setNoNetworkText(String msg) {
        this.tvNetworkError.setText(msg);
        return this;
    }

    /**
     * 设置空数据图片
     */
    public LoadingLayout setEmptyImage(int resId) {
        if (ivEmpty != null)
            this.ivEmpty.setImageResource(resId);
        return this;
    }

    /**
     * 设置出错图片
     */
    public LoadingLayout setErrorImage(int resId) {
        this.ivError.setImageResource(resId);
        return this;
    }

    /**
     * 设置无网络图片
     */
    public LoadingLayout setNoNetworkImage(int resId) {
        this.ivNetworkError.setImageResource(resId);
        return this;
    }

    /**
     * 设置空数据提示语字体大小
     *
     * @param size 单位SP
     */
    public LoadingLayout setEmptyTextSize(int size) {
        // TextView.setTextSize(float) reads the value as SP.
        if (tvEmpty != null)
            this.tvEmpty.setTextSize(size);
        return this;
    }

    /**
     * 设置出错显示字体大小（单位SP）
     */
    public LoadingLayout setErrorTextSize(int size) {
        this.tvError.setTextSize(size);
        return this;
    }

    /**
     * 设置无网络显示字体大小（单位SP）
     */
    public LoadingLayout setNoNetworkTextSize(int size) {
        this.tvNetworkError.setTextSize(size);
        return this;
    }

    /**
     * With a custom empty layout, this is the only way to reach its views.
     */
    public View getPageEmptyView() {
        return pageEmpty;
    }


    /**
     * dp -> px
     */
    public int dp2px(Context context, int dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 扩展findViewById
     */
    public <T extends View> T findViewById(View view, int resId) {
        // The cast is unchecked: a mismatched T fails with ClassCastException where the caller
        // assigns the result.
        return (T) view.findViewById(resId);
    }

}
