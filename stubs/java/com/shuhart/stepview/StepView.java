// Stand-in for stepview's StepView (com.shuhart), which no registry serves: only the members this app calls.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws numbered circles joined by lines, with a label under each; steps before the current one
 * are marked done.
 */
public class StepView extends View {

    private static final int UNSELECTED_COLOR = Color.LTGRAY;

    private final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> steps = new ArrayList<>();
    private int stepsNumber;
    private int selectedTextColor = Color.BLACK;
    private int selectedStepNumberColor = Color.WHITE;
    private int selectedCircleColor = Color.BLUE;
    private int selectedCircleRadius = 30;
    private int doneStepMarkColor = Color.WHITE;
    private int doneTextColor = Color.BLACK;
    private int stepLineWidth = 2;
    private int textSize = 30;
    private int stepNumberTextSize = 30;
    private int animationType;
    private int animationDuration;
    private Typeface typeface;
    private int currentStep;

    public StepView(Context context) {
        super(context);
    }

    /**
     * The XML attributes are not read here. The library's StepView takes its colors, sizes and
     * steps from them.
     */
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public State getState() {
        return state;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * Makes step the current one; a step outside the committed steps is ignored.
     */
    public void go(int step, boolean animate) {
        // The animate flag is ignored, so the new step is drawn at once. The library's StepView
        // animates the change when asked to and its animation type is not none.
        if (step >= 0 && step < getStepCount()) {
            currentStep = step;
            invalidate();
        }
    }

    private int getStepCount() {
        return steps.isEmpty() ? stepsNumber : steps.size();
    }

    private int getLabelLineCount() {
        int lines = 0;
        for (String step : steps) {
            lines = Math.max(lines, step.split("\n").length);
        }
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // room for the circles, the label lines and the descent of the last line
        int height = getPaddingTop() + 2 * selectedCircleRadius
                + getLabelLineCount() * textSize * 6 / 5 + textSize / 4 + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getStepCount();
        if (count == 0) {
            return;
        }
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        float cy = getPaddingTop() + selectedCircleRadius;
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            boolean reached = i <= currentStep;
            if (i > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stepLineWidth);
                paint.setColor(reached ? selectedCircleColor : UNSELECTED_COLOR);
                canvas.drawLine(cx - cellWidth + selectedCircleRadius, cy,
                        cx - selectedCircleRadius, cy, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(reached ? selectedCircleColor : UNSELECTED_COLOR);
            canvas.drawCircle(cx, cy, selectedCircleRadius, paint);

            paint.setTextSize(stepNumberTextSize);
            paint.setColor(i < currentStep ? doneStepMarkColor : selectedStepNumberColor);
            String mark = i < currentStep ? "\u2713" : String.valueOf(i + 1);
            canvas.drawText(mark, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);

            if (i < steps.size()) {
                paint.setTextSize(textSize);
                if (i < currentStep) {
                    paint.setColor(doneTextColor);
                } else {
                    paint.setColor(i == currentStep ? selectedTextColor : UNSELECTED_COLOR);
                }
                float y = cy + selectedCircleRadius + textSize * 6 / 5f;
                for (String line : steps.get(i).split("\n")) {
                    canvas.drawText(line, cx, y, paint);
                    y += textSize * 6 / 5f;
                }
            }
        }
    }

    /**
     * Chained settings of the view; commit() redraws it with them.
     */
    public class State {

        public State selectedTextColor(int color) {
            selectedTextColor = color;
            return this;
        }

        /**
         * Only stored, since nothing here animates. The library uses the type to choose how go
         * animates a step change.
         */
        public State animationType(int type) {
            animationType = type;
            return this;
        }

        public State selectedStepNumberColor(int color) {
            selectedStepNumberColor = color;
            return this;
        }

        public State selectedCircleColor(int color) {
            selectedCircleColor = color;
            return this;
        }

        public State selectedCircleRadius(int radius) {
            selectedCircleRadius = radius;
            return this;
        }

        public State steps(List<String> newSteps) {
            steps.clear();
            steps.addAll(newSteps);
            return this;
        }

        public State stepsNumber(int number) {
            stepsNumber = number;
            return this;
        }

        public State animationDuration(int duration) {
            animationDuration = duration;
            return this;
        }

        public State stepLineWidth(int width) {
            stepLineWidth = width;
            return this;
        }

        public State textSize(int size) {
            textSize = size;
            return this;
        }

        public State doneStepMarkColor(int color) {
            doneStepMarkColor = color;
            return this;
        }

        public State doneTextColor(int color) {
            doneTextColor = color;
            return this;
        }

        public State stepNumberTextSize(int size) {
            stepNumberTextSize = size;
            return this;
        }

        public State typeface(Typeface newTypeface) {
            typeface = newTypeface;
            return this;
        }

        public void commit() {
            if (currentStep >= getStepCount()) {
                currentStep = 0;
            }
            requestLayout();
            invalidate();
        }
    }
}
