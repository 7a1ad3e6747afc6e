/*
 * Builds a dialog that lists pest articles and can't be cancelled by the user. The constructor
 * inflates the layout and wires the close button. setData stores the listener and rebuilds the
 * rows, so it has to run before the close button can report back. Each row shows an article's name
 * and picture, and tapping it opens the article's web page in WebViewA.
 */
package com.dorsavio.agriculture.index;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.mine.bean.PestArticle;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

/**
 * Shows the articles that a pest photo was matched to. A row opens its article; the close button
 * dismisses the dialog and calls the listener.
 */
public class PestDialog extends Dialog {

    private final LinearLayout mList;
    private final TextView mTvTitle;
    /**
     * Set only by setData and null until then, which is why the close handler checks it before
     * calling.
     */
    private ITListener mListener;

    public interface ITListener {
        void listener();
    }

    public PestDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pest_result);
        // Back presses and outside taps don't dismiss the dialog, so in this code the close button
        // below both dismisses it and fires the listener.
        setCancelable(false);
        mList = findViewById(R.id.llPestResult);
        mTvTitle = findViewById(R.id.tvPestResultTitle);
        findViewById(R.id.tvPestResultClose).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.listener();
            }
        });
    }

    public void setData(List<PestArticle> articles, ITListener listener) {
        // The listener is stored before the empty check, so the close button still calls back when
        // nothing was found.
        mListener = listener;
        // Clears earlier rows, so a second call replaces the list instead of adding to it.
        mList.removeAllViews();
        if (articles == null || articles.isEmpty()) {
            mTvTitle.setText("未识别出病虫害");
            return;
        }
        mTvTitle.setText("识别结果");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PestArticle article : articles) {
            // The parent is passed so the row gets LinearLayout params, but attachToRoot is false
            // because addView below adds the row.
            View row = inflater.inflate(R.layout.item_pest_result, mList, false);
            ((TextView) row.findViewById(R.id.tvPestResultName)).setText(article.getName());
            GlideUtil.displayImage(getContext(), Constants.getImageUrl(article.getImage()), (ImageView) row.findViewById(R.id.ivPestResultIcon));
            // The link is the app's web_url plus the article id; for example, id 12 gives
            // <web_url>/crop-article?id=12.
            row.setOnClickListener(v -> WebViewA.star(getContext(), article.getName(),
                    AApplication.getInstance().defaultData.getWeb_url() + "/crop-article?id=" + article.getId(),
                    "病虫害文章分享", true));
            mList.addView(row);
        }
    }
}
