/*
 * Serializable bean for one downloadable app, so it can travel in an intent extra or bundle. The
 * fixed serialVersionUID keeps serialized forms readable while the fields stay the same.
 */
package cn.lorvaria.overwatchbox.data;

import java.io.Serializable;

/**
 * An app to download: its id, name and file url.
 */
public class GGData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int aid;
	private String name;
	private String url;

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
