/*
 * Draws group headers for a contact list whose entries are sorted by letter. Each item that starts
 * a new letter gets a header-sized gap above it: getItemOffsets reserves the gap, onDraw paints
 * the header in it under the items, and onDrawOver paints the first visible item's letter pinned
 * over the top. The shared list must stay in the same order as the adapter, since adapter
 * positions index into it directly.
 */
package com.dorsavio.agriculture.base.photoList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a letter header above the first contact of each letter group, and keeps the current
 * group's header pinned at the top of the list.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Referenced, not copied, so changes to the list show on the next layout and draw.
     */
    private final List<PhoneDto> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public TitleItemDecoration(Context context, List<PhoneDto> data) {
        mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (15 * density);
        mBgPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(14 * density);
    }

    private boolean isGroupStart(int position) {
        // A group starts where this item's letter differs from the previous one's. equals is
        // called on this item's letter, so every letter must be non-null.
        return position == 0 || !mData.get(position).getLetters().equals(mData.get(position - 1).getLetters());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A removed or not-yet-bound view reports a negative position, fails the range check and
        // gets no offset.
        if (position >= 0 && position < mData.size() && isGroupStart(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < mData.size() && isGroupStart(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The header ends where the child's top margin begins and starts one header height
                // above, inside the gap reserved in getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, mData.get(position).getLetters());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= mData.size()) {
            return;
        }
        // Normally pinned at the padding top.
        int top = parent.getPaddingTop();
        // The next group's header pushes the pinned one up.
        if (position + 1 < mData.size() && isGroupStart(position + 1) && first.getBottom() < top + mTitleHeight) {
            // For example, with a 90 px header, no padding and the first child's bottom at 60, top
            // becomes -30, so the next group's header appears to push this one off.
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent, top, mData.get(position).getLetters());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + mTitleHeight, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so subtracting the mean of ascent and
        // descent from the header's middle gives the baseline. With top 0, height 90, ascent -40
        // and descent 10, the baseline is 45 + 15 = 60.
        float baseline = top + mTitleHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(letter, left + mPaddingLeft, baseline, mTextPaint);
    }
}
