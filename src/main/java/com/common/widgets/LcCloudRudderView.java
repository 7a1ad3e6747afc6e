/*
 * Draws a circular four-way pad and turns touches into direction callbacks. onTouchEvent uses the
 * system touch slop to tell taps from drags, and uses directionAt to map a point to a direction
 * relative to the centre. It also stores the finger position, which onDraw uses to paint a knob
 * that follows the finger. With a listener set, each gesture opens with Begin and closes with End.
 * Between them, a tap gives at most one Single call, while a drag gives a Continue call on each
 * change of direction and a final Continue with null.
 */
package com.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A round pan/tilt joystick. A tap reports one direction (Single); a drag reports each change of
 * direction while moving (Continue, null back in the middle) and null again when let go.
 */
public class LcCloudRudderView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrow = new Path();
    private final int mTouchSlop;
    private RudderListener mListener;
    private float mDownX;
    private float mDownY;
    /**
     * Knob position while dragging; mKnobX below 0 means no drag, and the knob is drawn at the
     * centre.
     */
    private float mKnobX = -1;
    private float mKnobY = -1;
    private boolean mDragging;
    private Direction mLastDirection;

    public LcCloudRudderView(Context context) {
        this(context, null);
    }

    public LcCloudRudderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRudderListener(RudderListener listener) {
        mListener = listener;
    }

    private Direction directionAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // Points within a sixth of the shorter side from the centre count as no direction; on a
        // 300 px view that is a dead zone of 50 px radius.
        if (Math.hypot(dx, dy) < Math.min(getWidth(), getHeight()) / 6f) {
            return null;
        }
        // The larger offset wins and ties go to the vertical axis: (-40, 30) from the centre gives
        // Left, and (30, 30) gives Down.
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Up : Direction.Down;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mDragging = false;
                mLastDirection = null;
                if (mListener != null) {
                    mListener.onSteeringWheelChangedBegin();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only once the finger has moved more than the slop from the down
                // point, so small jitters still count as a tap.
                if (!mDragging && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mKnobX = x;
                    mKnobY = y;
                    invalidate();
                    Direction direction = directionAt(x, y);
                    if (direction != mLastDirection) {
                        mLastDirection = direction;
                        if (mListener != null) {
                            mListener.onSteeringWheelChangedContinue(direction);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mKnobX = -1;
                invalidate();
                if (mListener != null) {
                    // A drag ends with Continue(null) to signal release. A tap reports Single only
                    // on ACTION_UP outside the dead zone, and a cancelled tap reports nothing but
                    // End.
                    if (mDragging) {
                        mListener.onSteeringWheelChangedContinue(null);
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP && directionAt(x, y) != null) {
                        mListener.onSteeringWheelChangedSingle(directionAt(x, y));
                    }
                    mListener.onSteeringWheelChangedEnd();
                }
                // performClick runs for taps only, so click listeners and accessibility clicks
                // ignore drags.
                if (!mDragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        mPaint.setColor(0xFFE0E0E0);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setColor(Color.GRAY);
        // Each arrow is a triangle of height and half-width r/8 just inside the top edge, rotated
        // 90 degrees on each pass to reach all four sides.
        float a = r / 8f;
        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.rotate(90 * i, cx, cy);
            mArrow.reset();
            mArrow.moveTo(cx, cy - r + a);
            mArrow.lineTo(cx - a, cy - r + 2 * a);
            mArrow.lineTo(cx + a, cy - r + 2 * a);
            mArrow.close();
            canvas.drawPath(mArrow, mPaint);
            canvas.restore();
        }
        mPaint.setColor(Color.WHITE);
        if (mKnobX < 0) {
            canvas.drawCircle(cx, cy, r / 3f, mPaint);
        } else {
            double d = Math.hypot(mKnobX - cx, mKnobY - cy);
            // Keeps the knob centre within two thirds of the radius: with r = 90 and the finger
            // 120 px away, k = 0.5 and the knob is drawn 60 px out.
            float k = d > r * 2 / 3 ? (float) (r * 2 / 3 / d) : 1f;
            canvas.drawCircle(cx + (mKnobX - cx) * k, cy + (mKnobY - cy) * k, r / 3f, mPaint);
        }
    }

    public interface RudderListener {
        void onSteeringWheelChangedBegin();

        void onSteeringWheelChangedContinue(Direction direction);

        void onSteeringWheelChangedSingle(Direction direction);

        void onSteeringWheelChangedEnd();
    }
}
