/* Stand-in for the WiEngine engine (no GL, no renderer): an image of the app's resources and its size. */
package com.wiyun.engine.nodes;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Frame {

	final int resourceId;
	final int width;
	final int height;

	private Frame(int resourceId, int width, int height) {
		this.resourceId = resourceId;
		this.width = width;
		this.height = height;
	}

	/** Reads the drawable's pixel size; a missing image fails as it would on a phone. */
	static Frame load(int resourceId) {
		Resources resources = Director.getInstance().getContext().getResources();
		try (InputStream in = resources.openRawResource(resourceId)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null) {
				throw new Resources.NotFoundException("not an image: " + resources.getResourceEntryName(resourceId));
			}
			return new Frame(resourceId, bitmap.getWidth(), bitmap.getHeight());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
