/*
 * A GridView that, when its layout height is wrap_content, measures itself tall enough to show
 * every row rather than a scrolling window.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        ViewGroup.LayoutParams params = getLayoutParams();
        // with wrap_content, measure at full height so all rows are shown
        if(params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The top two bits of a MeasureSpec hold the mode, so the size is shifted to fit the
            // remaining bits; AT_MOST lets the grid take as much height as its rows need.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            // Returning here skips the normal measure pass with the original height spec.
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
