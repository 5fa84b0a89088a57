/*
 * Reads every tip-0 chart row in day order into two parallel lists and gives them to ChartView as
 * a single series. When there are no rows, tv_empty is shown above an empty chart. ChartView keeps
 * each series' lists, fits all series into one shared range computed in onDraw, and redraws
 * whenever a series is added. sqdb must be set before the view is created, because onViewCreated
 * queries it at once.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvetor.sit30.db.assets_db;

import java.util.ArrayList;

/**
 * Page 0 of Statistic: the weight over the program days, the chart rows of tip 0 (what
 * common.setVes writes), drawn as a line. Statistic hands over its open connection in sqdb.
 */
public class CVF_Chart extends Fragment {
    private static final String TAG = "CVF_Chart";
    public assets_db db;
    /**
     * This fragment only reads through this connection; it never opens or closes it.
     */
    public SQLiteDatabase sqdb;
    ChartView chart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = getActivity();
        common.NeoSans(ctx);
        ((TextView) view.findViewById(R.id.vt_title)).setTypeface(common.neoTypeface, Typeface.BOLD);

        chart = new ChartView(ctx);
        ArrayList<Float> days = new ArrayList<>();
        ArrayList<Float> vals = new ArrayList<>();
        Cursor c = sqdb.rawQuery("select day, val from chart where tip=0 order by day", null);
        if (c.moveToFirst()) {
            do {
                // The integer day is widened to float so that both axes reach ChartView as the
                // same type.
                days.add((float) c.getInt(c.getColumnIndex("day")));
                vals.add(c.getFloat(c.getColumnIndex("val")));
            } while (c.moveToNext());
        }
        c.close();
        inet.Logd(TAG, "points=" + days.size());
        chart.addSeries("Вес", Color.parseColor("#E91E63"), days, vals);

        // The chart is added even when there are no points; onDraw then draws nothing at all.
        view.findViewById(R.id.tv_empty).setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
        ((FrameLayout) view.findViewById(R.id.fl_chart)).addView(chart,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A line chart on Canvas: x is the program day, y the value; each series is a coloured line
     * with its points, the axes carry the first/last day and the lowest/highest value.
     */
    public static class ChartView extends View {
        /**
         * One line of the chart; x and y are parallel lists, so y needs at least as many items as
         * x.
         */
        static class Series {
            String name;
            int color;
            ArrayList<Float> x;
            ArrayList<Float> y;
        }

        final ArrayList<Series> series = new ArrayList<>();
        final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint axis = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ChartView(Context context) {
            super(context);
            float d = getResources().getDisplayMetrics().density;
            line.setStrokeWidth(2.5f * d);
            axis.setColor(Color.GRAY);
            axis.setStrokeWidth(1 * d);
            text.setColor(Color.DKGRAY);
            text.setTextSize(12 * d);
        }

        public void addSeries(String name, int color, ArrayList<Float> x, ArrayList<Float> y) {
            Series s = new Series();
            s.name = name;
            s.color = color;
            // The lists are stored, not copied, so later changes to them show up on the next
            // redraw.
            s.x = x;
            s.y = y;
            series.add(s);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Min starts at MAX_VALUE and max at -MAX_VALUE, so the first point sets both.
            // Float.MIN_VALUE would not work here, because it is the smallest positive float.
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (Series s : series) {
                for (int i = 0; i < s.x.size(); i++) {
                    minX = Math.min(minX, s.x.get(i));
                    maxX = Math.max(maxX, s.x.get(i));
                    minY = Math.min(minY, s.y.get(i));
                    maxY = Math.max(maxY, s.y.get(i));
                }
            }
            // If minX is still untouched, no series had a point, and nothing is drawn, not even
            // the axes.
            if (minX == Float.MAX_VALUE) return;
            // The day labels are taken before the span is widened, so they show real days.
            int firstDay = (int) minX, lastDay = (int) maxX;
            // One point or one value still gets a drawable span.
            if (maxX == minX) { minX -= 1; maxX += 1; }
            if (maxY == minY) { minY -= 1; maxY += 1; }

            float d = getResources().getDisplayMetrics().density;
            // The plot box leaves 44 dp on the left for the value labels and 24 dp below for the
            // day labels.
            float left = 44 * d, right = getWidth() - 12 * d, top = 12 * d, bottom = getHeight() - 24 * d;
            canvas.drawLine(left, top, left, bottom, axis);
            canvas.drawLine(left, bottom, right, bottom, axis);
            canvas.drawText(String.format("%.1f", maxY), 2 * d, top + 10 * d, text);
            canvas.drawText(String.format("%.1f", minY), 2 * d, bottom, text);
            canvas.drawText("день " + firstDay, left, bottom + 16 * d, text);
            // When all points share one day, only the first day label is drawn; otherwise the last
            // label is right-aligned at the box's right edge.
            if (lastDay != firstDay) {
                String last = "день " + lastDay;
                canvas.drawText(last, right - text.measureText(last), bottom + 16 * d, text);
            }

            for (Series s : series) {
                line.setColor(s.color);
                float px = 0, py = 0;
                for (int i = 0; i < s.x.size(); i++) {
                    // Example: with x spanning 1..11 in a 300 px wide box, day 6 lands at left +
                    // 150. y is flipped because canvas y grows downward, so the highest value
                    // touches top.
                    float cx = left + (s.x.get(i) - minX) / (maxX - minX) * (right - left);
                    float cy = bottom - (s.y.get(i) - minY) / (maxY - minY) * (bottom - top);
                    // Each point after the first is joined to the one before it in list order, so
                    // the lists should be sorted by x.
                    if (i > 0) canvas.drawLine(px, py, cx, cy, line);
                    canvas.drawCircle(cx, cy, 3.5f * d, line);
                    px = cx;
                    py = cy;
                }
            }
        }
    }
}
