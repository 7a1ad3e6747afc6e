/*
 * Builds a configurable row view: it inflates layout_common_linearlayout into itself and fills a
 * left icon, hint text, content text, content image or circular image, and a tinted right icon
 * from XML attributes. The attribute constructor runs a fixed sequence. initAttrs copies styled
 * attributes into fields, the layout is inflated, findView resolves the children, and initViewShow
 * applies the stored values to them. After that, only the two text setters change the row.
 */
package com.common.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.R;

public class CommonLinearLayout extends LinearLayout {
    private ImageView ivLeft;
    private ImageView ivRight;
    public ImageView ivContent;
    public CircleImageView ivContentCircle;
    private TextView tvHint;
    private TextView tvContent;
    private String cl_hint_text;
    /**
     * Defaults when an attribute is absent: opaque black colours. Sizes of 14 and 40 are used as
     * raw pixels, because getDimension and getDimensionPixelOffset return the default unchanged.
     */
    private int cl_hint_text_color = 0xff000000;
    private float cl_hint_text_size = 14;
    private String cl_content_text;
    private int cl_content_text_color = 0xff000000;
    private float cl_content_text_size = 14;
    private int cl_left_drawable;
    private int cl_right_filter_color = 0xff000000;
    /**
     * Visibility fields hold View constants read as plain integers. They stay 0, which is VISIBLE,
     * if initAttrs receives null attrs.
     */
    private int visibilityLeft;
    private int visibilityRight;
    private int visibilityContent;
    private int visibilityIVContent;
    private int visibilityIVContentCircle;
    private int visibilityHint;
    private int cl_ivContentWidth = 40;
    private int cl_ivContentHeight = 40;

    /**
     * Only sets up the LinearLayout. Nothing is inflated and the child fields stay null, so
     * setContentText and setHintText need the attribute constructor.
     */
    public CommonLinearLayout(Context context) {
        super(context);

    }


    public CommonLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        // Attributes must be read before initViewShow, and findView must follow the inflate, or
        // the children are not there yet.
        LayoutInflater.from(context).inflate(R.layout.layout_common_linearlayout, this);
        findView();
        initViewShow();
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Visibility fallbacks: hint and right icon visible, content text INVISIBLE (space
            // kept), left icon and both content images GONE. Other attributes fall back to the
            // field's current value.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommonLinearLayout);
            visibilityLeft = a.getInteger(R.styleable.CommonLinearLayout_visibilityLeft, View.GONE);
            visibilityRight = a.getInteger(R.styleable.CommonLinearLayout_visibilityRight, View.VISIBLE);
            visibilityHint = a.getInteger(R.styleable.CommonLinearLayout_visibilityHint, View.VISIBLE);
            visibilityContent = a.getInteger(R.styleable.CommonLinearLayout_visibilityContent, View.INVISIBLE);
            visibilityIVContent = a.getInteger(R.styleable.CommonLinearLayout_visibilityIVContent, View.GONE);
            visibilityIVContentCircle = a.getInteger(R.styleable.CommonLinearLayout_visibilityIVContentCircle, View.GONE);
            cl_hint_text = a.getString(R.styleable.CommonLinearLayout_cl_hint_text);
            cl_hint_text_color = a.getColor(R.styleable.CommonLinearLayout_cl_hint_text_color, cl_hint_text_color);
            cl_hint_text_size = a.getDimension(R.styleable.CommonLinearLayout_cl_hint_text_size, cl_hint_text_size);
            cl_content_text = a.getString(R.styleable.CommonLinearLayout_cl_content_text);
            cl_content_text_color = a.getColor(R.styleable.CommonLinearLayout_cl_content_text_color, cl_content_text_color);
            cl_content_text_size = a.getDimension(R.styleable.CommonLinearLayout_cl_content_text_size, cl_content_text_size);
            cl_right_filter_color = a.getColor(R.styleable.CommonLinearLayout_cl_right_filter_color, cl_right_filter_color);
            cl_left_drawable = a.getResourceId(R.styleable.CommonLinearLayout_cl_left_drawable, cl_left_drawable);
            cl_ivContentWidth = a.getDimensionPixelOffset(R.styleable.CommonLinearLayout_cl_ivContentWidth, cl_ivContentWidth);
            cl_ivContentHeight = a.getDimensionPixelOffset(R.styleable.CommonLinearLayout_cl_ivContentHeight, cl_ivContentHeight);
            a.recycle();
        }
    }

    private void findView() {
        ivLeft = findViewById(R.id.ivLeft);
        ivRight = findViewById(R.id.ivRight);
        ivContent = findViewById(R.id.ivContent);
        ivContentCircle = findViewById(R.id.ivContentCircle);
        tvHint = findViewById(R.id.tvHint);
        tvContent = findViewById(R.id.tvContent);
    }

    private void initViewShow() {
        ivLeft.setVisibility(visibilityLeft);
        ivRight.setVisibility(visibilityRight);
        ivContent.setVisibility(visibilityIVContent);
        ivContentCircle.setVisibility(visibilityIVContentCircle);
        tvHint.setVisibility(visibilityHint);
        tvContent.setVisibility(visibilityContent);
        // cl_left_drawable is 0 when unset, and setImageResource(0) leaves the left icon without
        // an image.
        ivLeft.setImageResource(cl_left_drawable);
        tvHint.setText(cl_hint_text);
        tvHint.setTextColor(cl_hint_text_color);
        // Setting the size on the Paint applies the getDimension pixel value as is, with no
        // further unit conversion.
        tvHint.getPaint().setTextSize(cl_hint_text_size);
        tvContent.setText(cl_content_text);
        tvContent.setTextColor(cl_content_text_color);
        tvContent.getPaint().setTextSize(cl_content_text_size);
        ivRight.setColorFilter(cl_right_filter_color);
        // The cast expects ivContent's parent to be a LinearLayout. The same params object then
        // goes to both content images, so they share one size, and editing one's params changes
        // the other's.
        LayoutParams layoutParams = (LayoutParams) ivContent.getLayoutParams();
        layoutParams.width = cl_ivContentWidth;
        layoutParams.height = cl_ivContentHeight;
        ivContent.setLayoutParams(layoutParams);
        ivContentCircle.setLayoutParams(layoutParams);
    }

    /**
     * 设置内容文字。
     */
    public void setContentText(CharSequence contentText) {
        tvContent.setText(contentText);
    }

    /**
     * 设置提示文字。
     */
    public void setHintText(CharSequence hintText) {
        tvHint.setText(hintText);
    }

    /**
     * Rounds to the nearest pixel. With density 2.0, 14 dp gives 28.5, truncated to 28; with
     * density 1.5, 15 dp gives 23.
     */
    public static int dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
