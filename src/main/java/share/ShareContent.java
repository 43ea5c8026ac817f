package share;

import entities.Park;

/**
 * What sharing a park says about it: a subject, a text and the park's web link.
 */
public final class ShareContent {
	private final String parkId;
	private final String name;
	private final String description;
	private final String link;

	public ShareContent(Park park) {
		this.parkId = park.getId();
		this.name = park.getName();
		// descriptions may hold html markup
		this.description = park.getDescription().replaceAll("<[^>]*>", "").trim();
		this.link = toLink(park.get("website"));
	}

	public String getParkId() {
		return this.parkId;
	}

	public String getName() {
		return this.name;
	}

	// "" when the park has no website
	public String getLink() {
		return this.link;
	}

	public String getSubject() {
		return "Check out " + this.name;
	}

	// name, description and link, each on its own line when present
	public String getText() {
		StringBuffer text = new StringBuffer(this.name);
		if (this.description.length() > 0) {
			text.append("\n\n").append(this.description);
		}
		if (this.link.length() > 0) {
			text.append("\n\n").append(this.link);
		}
		return text.toString();
	}

	// the data keeps websites without a scheme
	private static String toLink(String website) {
		String site = website == null ? "" : website.trim();
		if (site.length() == 0 || site.startsWith("http://") || site.startsWith("https://")) {
			return site;
		}
		return "http://" + site;
	}
}
