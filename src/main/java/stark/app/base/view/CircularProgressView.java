/*
 * Draws a progress ring: a full background circle, with a clockwise arc over it whose sweep comes
 * from progress, each with its own paint. Each setter changes one paint or the progress and then
 * calls invalidate, so the next onDraw repaints with the new values.
 */
package stark.app.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc drawn over it from the top, clockwise, for progress out of 100.
 */
public class CircularProgressView extends View {

    /**
     * Read as a percentage and not clamped; drawArc draws a sweep of 360 degrees or more as a full
     * circle, so values over 100 look like 100.
     */
    public int progress;
    public Paint backPaint = ringPaint();
    public Paint progPaint = ringPaint();
    public RectF rect = new RectF();

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static Paint ringPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centred on the path, so the oval is inset by half the wider stroke; without
        // this the outer half of the ring would be clipped at the view's edge.
        float inset = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // Starts at -90 degrees, the top. The sweep is computed in float, so progress 63 gives
        // 226.8 degrees with no integer truncation.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** @param colorRes a colour resource id */
    public void setProgColor(int colorRes) {
        // Takes a resource id, not a colour value, resolved through Context.getColor.
        progPaint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    /** @param colorRes a colour resource id */
    public void setBackColor(int colorRes) {
        backPaint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }
}
