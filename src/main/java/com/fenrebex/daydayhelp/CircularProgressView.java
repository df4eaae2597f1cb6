/*
 * Draws a progress ring inside the view's padding. The constructor builds one stroke paint and
 * copies it for the arc, so the track and the arc always share a stroke width. setProgress stores
 * a percentage and calls invalidate, and onDraw then repaints the full track with the arc on top.
 */
package com.fenrebex.daydayhelp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: a grey track and an orange arc from the top, clockwise, over percent of the circle.
 */
public class CircularProgressView extends View {
    private Paint backPaint;
    private Paint progressPaint;
    private RectF rectF = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 density-independent pixels wide; on a density-2 screen that is 8 px.
        float width = 4 * getResources().getDisplayMetrics().density;
        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        // The copy carries over anti-aliasing, stroke style and width, so only the cap and the
        // colour differ from the track.
        progressPaint = new Paint(backPaint);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#F94B20"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke stays inside the view; an 8 px stroke
        // puts the oval 4 px in from each padded edge.
        float half = backPaint.getStrokeWidth() / 2;
        rectF.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // The arc starts at -90 degrees, which is twelve o'clock, and sweeps 3.6 degrees per
        // percent: 25 gives 90 degrees and 100 gives the full circle.
        canvas.drawArc(rectF, -90, 360f * progress / 100, false, progressPaint);
    }

    public void setProgress(int percent) {
        // The value is used as given, and invalidate makes onDraw run again with it.
        progress = percent;
        invalidate();
    }
}
