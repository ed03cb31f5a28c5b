/*
 * Declares the operations of a scratch view: setting the covering bitmap, drawable or colour,
 * toggling scratching, reveal size and antialiasing, reporting the scratched ratio, and resetting.
 */
package com.belvalix.phto.chnge;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface IWScratchView {
	
	public void setScratchBitmap(Bitmap bitmap);
	public void setScratchDrawable(Drawable drawable);
	public void setOverlayColor(int color);
	public void setScratchable(boolean flag);
	public boolean isScratchable();
	public void setOnScratchCallback(WScratchView.OnScratchCallback callback);
	public void setAntiAlias(boolean setAA);
	public void setRevealSize(int size);
	public float getScratchedRatio(int pixelSkip);
	public float getScratchedRatio();
	void resetView();
}
