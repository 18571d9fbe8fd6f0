/*
 * Draws one dot per page with a 16 dp pitch, centred across the view, and fills the dot at the
 * clamped selection with the selected colour.
 */
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which no registry serves:
 * one dot per page, the selected one in the selected colour. The count comes from the layout
 * (app:piv_count).
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int selectedColor;
    private int unselectedColor;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        count = a.getInt(R.styleable.PageIndicatorView_piv_count, 3);
        selectedColor = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, 0xFFFFFFFF);
        unselectedColor = a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, 0x66FFFFFF);
        a.recycle();
    }

    public int getCount() {
        return count;
    }

    public int getSelection() {
        return selection;
    }

    /** Marks the dot of this page. */
    public void setSelected(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (count * 16 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = 16 * getResources().getDisplayMetrics().density;
        float start = (getWidth() - count * step) / 2 + step / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(start + i * step, getHeight() / 2f, step / 4, paint);
        }
    }
}
