// Stand-in for PageIndicatorView (com.rd): a row of dots, one per page of a ViewPager, the
// selected page's dot filled. The app never wires it in code: the layout names the pager with
// app:piv_viewPager="@id/..." (an attr the app's resources must declare), and the indicator
// finds that pager next to it once attached.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final int viewPagerId;
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library reads many attributes, such as piv_radius, piv_selectedColor,
        // piv_unselectedColor and piv_animationType; this stub reads only piv_viewPager. Dots are
        // a fixed 4dp radius, white when selected and half-transparent white otherwise, and they
        // change without animation.
        int attr = context.getResources().getIdentifier("piv_viewPager", "attr", context.getPackageName());
        int id = 0;
        if (attr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            id = a.getResourceId(0, 0);
            a.recycle();
        }
        viewPagerId = id;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null || viewPagerId == 0 || !(getParent() instanceof View)) return;
        View pager = ((View) getParent()).findViewById(viewPagerId);
        if (!(pager instanceof ViewPager)) return;
        viewPager = (ViewPager) pager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        viewPager.addOnAdapterChangeListener((pagerView, oldAdapter, newAdapter) -> update());
        update();
    }

    private void update() {
        PagerAdapter adapter = viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        selection = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - count * radius * 4) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(left + radius * (4 * i + 2), cy, radius, paint);
        }
    }
}
