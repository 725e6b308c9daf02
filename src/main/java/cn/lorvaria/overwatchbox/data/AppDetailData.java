/*
 * Read-only holder for one app's details, filled by Gson from the web API's JSON. It has getters
 * but no setters, so Gson sets the private fields by reflection, matching JSON keys to field
 * names.
 */
package cn.lorvaria.overwatchbox.data;

import java.util.List;

/**
 * One app as the web API describes it; Gson fills the fields.
 */
public class AppDetailData {

	private String aid;
	private String name;
	private String icon;
	private int rank;
	private String size;
	private String versions;
	private String description;
	private List<String> imgurls;
	private String wlink;

	public String getAid() {
		return aid;
	}

	public String getName() {
		return name;
	}

	public String getIcon() {
		return icon;
	}

	public int getRank() {
		return rank;
	}

	public String getSize() {
		return size;
	}

	public String getVersions() {
		return versions;
	}

	public String getDescription() {
		return description;
	}

	public List<String> getImgurls() {
		return imgurls;
	}

	public String getWlink() {
		return wlink;
	}
}
