package maps;

/**
 * The pop-up over a marker; a tap on it opens its URL.
 */
public final class Balloon {
	private String url;

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return this.url;
	}
}
