/*
 * Draws a scanner overlay: a translucent dark mask over the whole view except a square window, a
 * white outline around that window, and the tip text centred below it. All geometry is recomputed
 * from the current size on every draw, so the view keeps no layout state. setTipText only stores
 * the new text and requests a redraw.
 */
package com.common.zxing.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * The scan frame: a dimmed screen with a clear square and a tip text below it.
 */
public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x66000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The window side is two thirds of the shorter edge. For a 1080×1920 view this gives side
        // 720, left 180 and top (1920-720)/3 = 400, so the window sits above centre.
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 3;
        // The mask is four rectangles around the window (top band, left strip, right strip, bottom
        // band), so the window itself stays unpainted.
        canvas.drawRect(0, 0, w, top, maskPaint);
        canvas.drawRect(0, top, left, top + side, maskPaint);
        canvas.drawRect(left + side, top, w, top + side, maskPaint);
        canvas.drawRect(0, top + side, w, h, maskPaint);
        canvas.drawRect(left, top, left + side, top + side, borderPaint);
        // Math.max keeps the wrap width positive while the view is still 0 px wide; centre
        // alignment spans the full view width.
        StaticLayout layout = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, Math.max(1, w))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        // The text starts one text-size below the window's bottom edge; save/restore undoes the
        // translation afterwards.
        canvas.translate(0, top + side + tipPaint.getTextSize());
        layout.draw(canvas);
        canvas.restore();
    }
}
