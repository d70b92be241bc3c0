/*
 * Draws a filled, outlined circle with a centred number by painting it into an off-screen bitmap
 * and then copying that bitmap to the view's canvas. onSizeChanged must run before onDraw, since
 * it sets the radius from the width and creates the square bitmap and the canvas that onDraw
 * paints on. setMessageNum limits the number shown and triggers a redraw.
 */
package com.accenture.bradeza.widget.shakingbell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    /**
     * 填充整个圆
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 绘制圆的边界
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 绘制文本
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 记录文本的边界，用于文本居中对齐
     */
    public final Rect textBounds = new Rect();
    /**
     * 待绘制的文本
     */
    public String messageNum = "1";
    /**
     * 圆的半径
     */
    public int radius;
    /**
     * 缓存bitmap
     */
    public Bitmap bitmap;
    /**
     * 将所有需要绘制的图形绘制到bitmap上
     */
    public Canvas bitmapCanvas;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFCC33);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(0xFF999999);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //drawBack图形
        float circleRadius = radius - 4f;
        bitmapCanvas.drawCircle(radius, radius, circleRadius, fillPaint);
        bitmapCanvas.drawCircle(radius, radius, circleRadius, strokePaint);
        //drawText
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(radius);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        textBounds.set(0, 0, radius * 2, radius * 2);
        // Baseline that centres the text vertically: the box's top plus bottom, minus the font's
        // top and bottom, halved. For example, a 0..40 box with metrics top -19 and bottom 5 gives
        // (40 - 5 + 19) / 2 = 27.
        int dy = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        bitmapCanvas.drawText("" + messageNum, textBounds.centerX(), dy, textPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        radius = w / 2;
        // Both sides come from the width, so the bitmap is square whatever the height.
        bitmap = Bitmap.createBitmap(getWidth(), getWidth(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);

    }

    /**
     * 设置显示的数字，小于等于0时不变，大于等于100时显示99
     */
    public void setMessageNum(int num) {
        if (num > 0 && num < 100) {
            messageNum = String.valueOf(num);
        } else if (num >= 100) {
            messageNum = "99";
        }
        // Redraws even when the text did not change.
        invalidate();
    }
}
