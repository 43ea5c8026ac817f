package resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Looks up the app's drawable images by name.
 */
public final class BitmapResources {
	private final Context context;

	public BitmapResources(Context context) {
		this.context = context;
	}

	// null when there is no drawable of that name
	public Bitmap getBitmap(String name) {
		int id = this.context.getResources().getIdentifier(name, "drawable", this.context.getPackageName());
		return id == 0 ? null : BitmapFactory.decodeResource(this.context.getResources(), id);
	}
}
