package model;

/**
 * Where the last search looked, as the search map's title.
 */
public final class SearchArea {
	private final String title;

	SearchArea(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}
}
