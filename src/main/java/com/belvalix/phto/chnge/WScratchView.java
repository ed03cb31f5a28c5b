/*
 * Keeps a bitmap overlay, filled with a colour or drawable, that the user wipes to transparent by
 * dragging, and reports how much has been wiped. Touch moves draw strokes into the overlay, onDraw
 * paints it, and a sampled alpha count gives the ratio passed to the callback. Each setter that
 * changes the overlay's look calls resetView, which repaints it and so drops all strokes.
 */
package com.belvalix.phto.chnge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public class WScratchView extends View implements IWScratchView {

	public interface OnScratchCallback {
		public void onScratch(float ratio);
	}

	/**
	 * Starts at 1x1 so resetView in the constructor has a bitmap to fill; onSizeChanged replaces
	 * it at the view's real size.
	 */
	Bitmap overlay = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
	Drawable scratchDrawable;
	int overlayColor = Color.GRAY;
	boolean scratchable = true;
	OnScratchCallback callback;
	Paint paint = new Paint();
	float lastX, lastY;

	public WScratchView(Context context) {
		super(context);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(30);
		// CLEAR sets stroked pixels to alpha 0, which is exactly what getScratchedRatio counts as
		// wiped.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		resetView();
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		overlay = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		resetView();
	}

	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(overlay, 0, 0, null);
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (!scratchable) {
			// Returning false here also refuses ACTION_DOWN, so the later moves of that gesture
			// never arrive.
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			new Canvas(overlay).drawLine(lastX, lastY, event.getX(), event.getY(), paint);
			invalidate();
			if (callback != null) {
				callback.onScratch(getScratchedRatio());
			}
		}
		// Updated on every event, so ACTION_DOWN sets the start point of the first stroke segment.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	public void setScratchBitmap(Bitmap bitmap) {
		setScratchDrawable(new BitmapDrawable(getResources(), bitmap));
	}

	public void setScratchDrawable(Drawable drawable) {
		scratchDrawable = drawable;
		resetView();
	}

	public void setOverlayColor(int color) {
		overlayColor = color;
		resetView();
	}

	public void setScratchable(boolean flag) {
		scratchable = flag;
	}

	public boolean isScratchable() {
		return scratchable;
	}

	public void setOnScratchCallback(OnScratchCallback callback) {
		this.callback = callback;
	}

	public void setAntiAlias(boolean setAA) {
		paint.setAntiAlias(setAA);
	}

	public void setRevealSize(int size) {
		paint.setStrokeWidth(size);
	}

	public float getScratchedRatio(int pixelSkip) {
		int cleared = 0, total = 0;
		for (int x = 0; x < overlay.getWidth(); x += pixelSkip) {
			// Samples every pixelSkip-th column and row; a 100x150 overlay with skip 10 checks 10
			// x 15 = 150 pixels.
			for (int y = 0; y < overlay.getHeight(); y += pixelSkip, total++) {
				if (Color.alpha(overlay.getPixel(x, y)) == 0) {
					cleared++;
				}
			}
		}
		return (float) cleared / total;
	}

	public float getScratchedRatio() {
		return getScratchedRatio(10);
	}

	public void resetView() {
		overlay.eraseColor(overlayColor);
		if (scratchDrawable != null) {
			scratchDrawable.setBounds(0, 0, overlay.getWidth(), overlay.getHeight());
			scratchDrawable.draw(new Canvas(overlay));
		}
		invalidate();
	}
}
