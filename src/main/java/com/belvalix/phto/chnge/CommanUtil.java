/*
 * Two static bitmaps shared across the app, null until assigned.
 */
package com.belvalix.phto.chnge;

import android.graphics.Bitmap;

public class CommanUtil {

	public static Bitmap img_cut=null;
	public static Bitmap bitErase=null;
}
