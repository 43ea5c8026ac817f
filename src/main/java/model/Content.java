package model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import resources.ResourceLoader;

/**
 * The sponsor content: a page that frames each item, and the items from the bundled sponsors
 * file. The first item is current until another is chosen.
 */
public final class Content {
	private final ResourceLoader loader;
	private final String templateFile;
	private final ArrayList items = new ArrayList();
	private ContentItem current;

	public Content(ResourceLoader loader, Settings settings) {
		this.loader = loader;
		this.templateFile = settings.get("sponsor_template_file", "application/SponsorScreen/sponsorPage.html");
		try {
			JSONArray list = new JSONArray(loader.readText(settings.get("sponsor_data_file", "application/SponsorScreen/sponsors.json")));
			for (int i = 0; i < list.length(); i++) {
				JSONObject item = list.getJSONObject(i);
				this.items.add(new ContentItem(item.getString("id"), item.optString("body"), item.optString("banner")));
			}
		} catch (JSONException ex) {
			// no sponsors
		}
		if (!this.items.isEmpty()) {
			this.current = (ContentItem) this.items.get(0);
		}
	}

	public String getTemplateFile() {
		return this.templateFile;
	}

	// the page the items are shown in
	public String getHtml() {
		return this.loader.readText(this.templateFile);
	}

	public ContentItem getCurrentItem() {
		return this.current;
	}

	// an unknown id keeps the current item
	public void setCurrentItem(String id) {
		for (int i = 0; i < this.items.size(); i++) {
			ContentItem item = (ContentItem) this.items.get(i);
			if (item.getId().equals(id)) {
				this.current = item;
			}
		}
	}
}
