/*
 * Holds one sponsor entry as immutable strings, and only model-package code can create one.
 */
package model;

/**
 * One sponsor's page body and its optional banner.
 */
public final class ContentItem {
	private final String id;
	private final String body;
	private final String banner;

	/**
	 * Package-private, so items come from model code such as Content's parsing of the sponsors
	 * file.
	 */
	ContentItem(String id, String body, String banner) {
		this.id = id;
		this.body = body;
		this.banner = banner;
	}

	public String getId() {
		return this.id;
	}

	public String getBody() {
		return this.body;
	}

	public String getBanner() {
		return this.banner;
	}
}
