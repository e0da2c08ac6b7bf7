package com.ralsavan.school.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index beside the area list. Touching or dragging over it reports the letter under the
 * finger; lifting the finger reports the end of the touch.
 */
public final class SideBarView extends View {

    public interface OnTouchSideBarChangedListener {
        /**
         * @param letter        the letter touched, or null when the touch ends
         * @param isColorChange true while the bar is touched
         */
        void onTouchingLetterChanged(String letter, boolean isColorChange);
    }

    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchSideBarChangedListener listener;
    private int selectedIndex = -1;

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchSideBarChangedListener(OnTouchSideBarChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selectedIndex ? Color.RED : Color.DKGRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            selectedIndex = -1;
            if (listener != null) {
                listener.onTouchingLetterChanged(null, false);
            }
        } else if (index != selectedIndex && index >= 0 && index < LETTERS.length) {
            selectedIndex = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index], true);
            }
        }
        invalidate();
        return true;
    }
}
