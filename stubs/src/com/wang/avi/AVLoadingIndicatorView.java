// Stand-in for AVLoadingIndicatorView (com.wang.avi), not served here: a loading indicator that
// turns an arc while it is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Draws a fixed white arc; the library instead draws the indicator and colour named in the
        // layout's attributes.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = SystemClock.uptimeMillis() % 1000 * 0.36f;
        canvas.drawArc(8, 8, getWidth() - 8, getHeight() - 8, start, 270, false, paint);
        postInvalidateOnAnimation();
    }
}
