// Stand-in for ScratchView (cn.com.maxpanda.view, not served): a scratch-off layer over the views beneath it. The layer is
// the view's own background (android:background in the layout; grey when there is none); touching it wipes it away
// along the finger. After each stroke the listener hears the wiped share of the layer (0-100); past 70 the rest goes
// and it hears onCompleted once.
package cn.com.maxpanda.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface OnEraseStatusListener {
        void onProgress(float percent);

        void onCompleted(View view);
    }

    private static final float COMPLETE_PERCENT = 70f;

    private final Drawable mask;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private float lastX;
    private float lastY;
    private boolean completed;
    private int coveredPixels;
    private OnEraseStatusListener listener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        mask = background != null ? background : new ColorDrawable(Color.parseColor("#C0C0C0"));
        setBackground(null);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnEraseStatusListener(OnEraseStatusListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        if (!completed) {
            mask.setBounds(0, 0, w, h);
            mask.draw(maskCanvas);
            coveredPixels = opaquePixels();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskBitmap != null) canvas.drawBitmap(maskBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maskCanvas == null || completed) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                maskCanvas.drawPath(path, erasePaint);
                path.reset();
                invalidate();
                report();
                return true;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        maskCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    private int opaquePixels() {
        int w = maskBitmap.getWidth();
        int h = maskBitmap.getHeight();
        int[] pixels = new int[w * h];
        maskBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int covered = 0;
        for (int p : pixels) if (Color.alpha(p) != 0) covered++;
        return covered;
    }

    /** The share of the layer's covering pixels wiped so far (all of it when the layer covers nothing). */
    private void report() {
        float percent = coveredPixels == 0 ? 100f : 100f * (coveredPixels - opaquePixels()) / coveredPixels;
        if (listener != null) listener.onProgress(percent);
        if (percent >= COMPLETE_PERCENT) {
            completed = true;
            maskBitmap.eraseColor(Color.TRANSPARENT);
            invalidate();
            if (listener != null) listener.onCompleted(this);
        }
    }
}
