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
		// the data keeps websites without a scheme
		String website = park.get("website");
		this.link = website.length() == 0 ? "" : "http://" + website;
	}

	public String getParkId() {
		return this.parkId;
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
}
