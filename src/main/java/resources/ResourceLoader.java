package resources;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app's bundled files from its assets.
 */
public final class ResourceLoader {
	private final Context context;

	public ResourceLoader(Context context) {
		this.context = context;
	}

	/**
	 * Returns the file's text, or "" when it is missing.
	 */
	public String readText(String path) {
		try {
			InputStream in = this.context.getAssets().open(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException ex) {
			return "";
		}
	}
}
