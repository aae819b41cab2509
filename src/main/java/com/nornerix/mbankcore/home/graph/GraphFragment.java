/*
 * Plots a day-by-day balance line chart with MPAndroidChart from a GraphResponseDetail that
 * newInstance stores as JSON and onCreate decodes into details. onCreateView styles the chart,
 * fills the opening and closing balance labels and sizes the Y axis from the maximum balance. It
 * then calls setData, which uses getEntries to turn the balance list into chart points.
 * MymarkerView draws the tap marker as an outlined bubble whose arrow points at the chosen value,
 * switching between above and below and between left, centred and right to stay inside the chart.
 * changeOpeaningClosingBalanceVisiblity lets a caller mask or reveal the two balance labels once
 * the view exists.
 */
package com.nornerix.mbankcore.home.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;
import com.nornerix.mbankcore.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class GraphFragment extends Fragment implements OnChartValueSelectedListener {

    private static final String PDFDATA = "pdfdata";
    private static final String TAG = "GraphFragment";
    String actual_bal;
    TextView opening_balance, closing_balance;

    AccountStatementDtos transactionDetail = new AccountStatementDtos();
    /**
     * Day labels, one per balance point and in the same order as entries; getEntries replaces the
     * list on each call.
     */
    ArrayList<String> dateList = new ArrayList<>();
    /**
     * Points for the single chart line; getEntries rebuilds this list and setData wraps it in a
     * LineDataSet.
     */
    ArrayList<Entry> entries = new ArrayList<>();


    int increament = 0;

    //Live Graph Related binding
    private LineChart chart;
    /**
     * Decoded from the argument JSON in onCreate; it is also the monitor that notifyData signals.
     */
    GraphResponseDetail details;

    /**
     * The detail travels as JSON text under "statement", so the fragment works on its own decoded
     * copy rather than the caller's object.
     */
    public static GraphFragment newInstance(GraphResponseDetail full_account_statement) {
        GraphFragment mainFragment = new GraphFragment();
        Bundle bundle = new Bundle();
        bundle.putString("statement", new Gson().toJson(full_account_statement));
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Clearing after super removes what super just wrote as well, so a recreated fragment gets
        // no saved instance state and rebuilds from its arguments alone.
        outState.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance; without a "statement" string, details stays null.
        if (getArguments().getString("statement") != null) {
            details = new Gson().fromJson(getArguments().getString("statement"), GraphResponseDetail.class);
        }
    }

    /**
     * Formats the current time in the device default time zone and locale, with a 24-hour clock.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss");
        // get current date time with Date()
        Date date = new Date();
        return dateFormat.format(date);

    }

    /**
     * notify and notifyAll may only be called while holding the object's lock, hence the
     * synchronized block; details must be non-null here or entering the block throws
     * NullPointerException.
     */
    public void notifyData() {
        synchronized (details) {
            details.notify();
            details.notifyAll();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graph_new, container, false);
        opening_balance = view.findViewById(R.id.opening_balance);
        closing_balance = view.findViewById(R.id.closing_balance);
        //chart
        chart = view.findViewById(R.id.chart1);
        chart.setOnChartValueSelectedListener(this);
        chart.setDescription(null);
        chart.setTouchEnabled(true);
        chart.setPinchZoom(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setDrawGridBackground(true);
        chart.setScaleEnabled(true);
        // This later false call is the one that takes effect, so no grid background is drawn.
        chart.setDrawGridBackground(false);
        chart.setDrawMarkers(true);
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.WHITE);
        // Runs a 1500 ms left-to-right reveal of the line when the chart draws.
        chart.animateX(1500);

        if (getArguments() != null) {
            // A null balance shows as "0"; otherwise the value's plain string form is shown,
            // without a currency prefix.
            opening_balance.setText(String.valueOf(details.getOpeningBalance() != null ? details.getOpeningBalance() : "0"));
            closing_balance.setText(String.valueOf(details.getClosingBalance() != null ? details.getClosingBalance() : "0"));
        }
        //Legend
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextSize(8);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);


        //x axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        // Granularity 1 keeps X labels at least one unit apart, so days are never labelled at
        // fractional positions.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setGridColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        xAxis.setAxisLineWidth(.06f);
        xAxis.setDrawAxisLine(true);
        // These repeat earlier calls; the grey axis line colour and the grey grid colour set last
        // are the ones used.
        xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.colorGreyDark));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // Adds one X unit of empty space after the last point so it is not drawn against the right
        // edge.
        xAxis.setSpaceMax(1f);
        xAxis.setGridColor(ContextCompat.getColor(getActivity(), R.color.colorGreyDark));


        //Y axis
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setTextColor(Color.BLACK);
        // The top of the Y axis comes from Utility.compareMaxValueAndReturnMax, applied to the
        // maximum balance or to 100000 when none is given.
        leftAxis.setAxisMaximum(Float.valueOf(Utility.compareMaxValueAndReturnMax(String.valueOf(details.getMaximumBalance() != null ? details.getMaximumBalance() : 100000))));
        // axis maximum value, used to pick the granularity
        long maxbal = Long.parseLong(String.format("%.0f", (details.getMaximumBalance() != null ? details.getMaximumBalance() : 100000.0)));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularityEnabled(true);
        // Worked example: a maximum of 4567.8 formats to "4568", which is above 1000 but at most
        // 10000, so labels step by 1000; any maximum above 100000 steps by 100000.
        if (maxbal <= 1000) {
            leftAxis.setGranularity(100f);
        } else if (maxbal <= 10000) {
            leftAxis.setGranularity(1000f);
        } else if (maxbal <= 100000) {
            leftAxis.setGranularity(10000f);
        } else {
            leftAxis.setGranularity(100000f);
        }
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(0);
        leftAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.colorGreyDark));
        leftAxis.setDrawLabels(true);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Below 1000 the raw float prints, so 500 reads "500.0". Otherwise exp is the
                // whole number of powers of 1000: 25000 gives a log ratio of about 1.47, so exp is
                // 1 and the label is "25.0 k", while 2500000 gives exp 2 and "2.5 M". The suffix
                // string is indexed by exp - 1.
                if (value < 1000)
                    return value + "";
                int exp = (int) (Math.log(value) / Math.log(1000));
                return String.format("%.1f %c",
                        value / Math.pow(1000, exp),
                        "kMBTPE".charAt(exp - 1));
            }


        });
        // Only the left axis carries labels.
        chart.getAxisRight().setEnabled(false);
        // Needs details to have been decoded in onCreate, since setData reads its balance list.
        setData(details);
        chart.getLegend().setEnabled(false);
        // The marker gets the chart so it can compare tap positions with the chart width when
        // placing itself.
        GraphFragment.MymarkerView mv = new GraphFragment.MymarkerView(getActivity(), R.layout.custom_marker_view_layout, chart);
        chart.setMarker(mv);
        chart.setOnChartValueSelectedListener(GraphFragment.this);
        return view;

    }

    /**
     * Builds one filled red line from the points getEntries produces, installs it on the chart and
     * triggers a redraw.
     */
    private void setData(GraphResponseDetail responseDetail) {

        // fills the entries list
        getEntries(responseDetail);

        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setDrawCircles(true);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setCubicIntensity(0.4f);
        dataSet.disableDashedLine();
        //adding color to datasets of graph
        dataSet.setColor(ContextCompat.getColor(getActivity(), R.color.colorRed));
        dataSet.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorRed));
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(3f);
        // This replaces the earlier setDrawCircleHole(true) with the fragment's
        // allow-return-transition-overlap flag, so whether the dots are hollow follows that flag.
        dataSet.setDrawCircleHole(getAllowReturnTransitionOverlap());
        dataSet.setValueTextSize(8f);
        dataSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));

        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.graph_drawable);
            dataSet.setFillDrawable(drawable);

        } else {
            dataSet.setFillColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet); // add the data sets
        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        chart.setData(data);
        // notifyDataChanged recomputes the data's min and max, notifyDataSetChanged recomputes the
        // chart's axes and offsets, and invalidate asks for a redraw.
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Rebuilds dateList and entries in balance-list order, one point per item with the day as x
     * and the balance as y. Each balance passes through its string form to parseFloat, so it must
     * print as a number. The returned LinkedHashMap is keyed by day text and holds entries with x
     * and y swapped (balance as x, day as y); a repeated day keeps its first position but takes
     * its last value. setData reads the filled entries field.
     */
    private Map<String, Entry> getEntries(GraphResponseDetail responseDetail) {

        dateList = new ArrayList<>();
        entries = new ArrayList<>();
        increament = 0;

        Map<String, Entry> stringEntryMap = new LinkedHashMap<>();

        // An empty balance list leaves entries empty, and the chart gets a data set with no
        // points.
        for (int j = 0; j < responseDetail.getBalanceList().size(); j++) {

            dateList.add(String.valueOf(responseDetail.getBalanceList().get(j).getDay()));
            entries.add(new Entry(responseDetail.getBalanceList().get(j).getDay(), Float.parseFloat(String.valueOf(responseDetail.getBalanceList().get(j).getBalance()))));
            stringEntryMap.put(String.valueOf(responseDetail.getBalanceList().get(j).getDay()), new Entry(Float.parseFloat(String.valueOf(responseDetail.getBalanceList().get(j).getBalance())), responseDetail.getBalanceList().get(j).getDay()));

        }
        return stringEntryMap;
    }

    /**
     * Tap marker drawn as an outlined bubble with an arrow whose tip lines up horizontally with
     * the highlighted point.
     */
    public class MymarkerView extends MarkerView {
        /**
         * CIRCLE_OFFSET pulls the arrow tip back from the point so the arrow stops short of the
         * data circle.
         */
        private static final float CIRCLE_OFFSET = 5f;
        private static final float STOKE_WIDTH = 1f;
        public static final int ARROW_SIZE = 30;
        private final TextView tvContent;
        private MPPointF mOffset;

        private int index;
        private final int oldIndex = -1;

        ArrayList<String> mXLabels;
        Chart chart;


        /**
         * The chart reference is kept for its width, which decides whether the bubble would run
         * past the right edge.
         */
        public MymarkerView(Context context, int layoutResource, Chart chart) {
            super(context, layoutResource);
            tvContent = findViewById(R.id.tvContent);

            this.chart = chart;

        }


        @Override
        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        public void refreshContent(Entry e, Highlight highlight) {


            // Shows the raw float y value, so a balance of 1500 reads "1500.0".
            tvContent.setText("" + e.getY()); // set the entry-value as the display text

        }

        /**
         * Places the bubble below the point when the point is within height + ARROW_SIZE of the
         * top, otherwise above it with room for the arrow and the stroke. Horizontally, for a 200
         * px marker on a 1000 px chart: posX 950 (beyond 800) right-aligns it with offset -200,
         * posX 400 centres it with -100, and posX 50 keeps offset 0 so the bubble starts at the
         * point.
         */
        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

            MPPointF offset = getOffset();

            float width = getWidth();
            float height = getHeight();
            if (posY <= height + ARROW_SIZE) {
                offset.y = ARROW_SIZE;
            } else {
                offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
            }

            if (posX > this.chart.getWidth() - width) {
                offset.x = -width;
            } else {
                offset.x = 0;
                if (posX > width / 2) {
                    offset.x = -width / 2;
                }
            }

            return offset;
        }

        /**
         * Draws the outline path and then the inflated layout, both shifted by the same offset so
         * the text sits inside the outline.
         */
        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            Paint borderPaint = new Paint();
            borderPaint.setStrokeWidth(STOKE_WIDTH);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
            borderPaint.setColor(Color.RED);

            Paint backgroudPaint = new Paint();
            backgroudPaint.setStyle(Paint.Style.FILL);
            backgroudPaint.setColor(Color.TRANSPARENT);

            float width = getWidth();
            float height = getHeight();
            Path borderPath;
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

            // Restoring to saveId undoes the translate below, so later chart drawing is not
            // shifted.
            int saveId = canvas.save();

            // bubble outline with the arrow on top or bottom, pointing at the entry
            if (posY < height + ARROW_SIZE) {
                // Bubble below the point, with the arrow rising from its top edge: the tip at
                // -ARROW_SIZE + CIRCLE_OFFSET, i.e. -25, lands at posY + 30 - 25, 5 px below the
                // point.
                borderPath = new Path();
                borderPath.moveTo(0, 0);
                if (posX > this.chart.getWidth() - width) {
                    borderPath.lineTo(width - ARROW_SIZE, 0);
                    borderPath.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                    borderPath.lineTo(width, 0);
                } else {
                    if (posX > width / 2) {
                        // ARROW_SIZE / 2 is integer division giving 15, so the arrow base spans
                        // width / 2 minus 15 to width / 2 plus 15.
                        borderPath.lineTo(width / 2 - ARROW_SIZE / 2, 0);
                        borderPath.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);
                        borderPath.lineTo(width / 2 + ARROW_SIZE / 2, 0);
                    } else {
                        borderPath.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                        borderPath.lineTo(ARROW_SIZE, 0);
                    }
                }
                borderPath.lineTo(width + 0, 0);
                borderPath.lineTo(width + 0, height + 0);
                borderPath.lineTo(0, height + 0);
                borderPath.lineTo(0, 0);


                borderPath.offset(offset.x + posX, offset.y + posY);
            } else {
                // Bubble above the point, with the arrow hanging from its bottom edge: the tip at
                // height + 25, shifted by -height - 31, sits 6 px above the point.
                borderPath = new Path();
                borderPath.moveTo(0, 0);
                borderPath.lineTo(width + 0, 0);
                borderPath.lineTo(width + 0, height + 0);
                if (posX > this.chart.getWidth() - width) {
                    borderPath.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                    borderPath.lineTo(width - ARROW_SIZE, height + 0);
                    borderPath.lineTo(0, height + 0);
                } else {
                    if (posX > width / 2) {
                        borderPath.lineTo(width / 2 + ARROW_SIZE / 2, height + 0);
                        borderPath.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                        borderPath.lineTo(width / 2 - ARROW_SIZE / 2, height + 0);
                        borderPath.lineTo(0, height + 0);
                    } else {
                        borderPath.lineTo(ARROW_SIZE, height + 0);
                        borderPath.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                        borderPath.lineTo(0, height + 0);
                    }
                }
                borderPath.lineTo(0, 0);
                borderPath.offset(offset.x + posX, offset.y + posY);
            }
            // The fill paint is transparent, so this pass draws nothing visible and only the red
            // stroke shows.
            canvas.drawPath(borderPath, backgroudPaint);
            canvas.drawPath(borderPath, borderPaint);
            canvas.translate(posX + offset.x, posY + offset.y);
            // This is the one-argument View.draw, which renders the marker's inflated layout at
            // the translated origin; it does not call this method again.
            draw(canvas);
            canvas.restoreToCount(saveId);
        }

    }

    /**
     * Both selection callbacks are empty; the marker is what shows the chosen value.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Shows both balances with an "Rs. " prefix when true and a masked "Rs. xxxxx" when false. If
     * called before onCreateView the labels are still null; the exception is printed and the text
     * is left unchanged.
     */
    public void changeOpeaningClosingBalanceVisiblity(boolean visibilt) {
        try {
            if (visibilt) {
                opening_balance.setText("Rs. " + details.getOpeningBalance());
                closing_balance.setText("Rs. " + details.getClosingBalance());
            } else {
                opening_balance.setText("Rs. xxxxx");
                closing_balance.setText("Rs. xxxxx");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
