/*
 * Bean for one article from the web API. Tapping an article uses its aid, title and litpic as the
 * extras that open NewsDetailActivity.
 */
package cn.lorvaria.overwatchbox.data;

/**
 * 新闻攻略 (an article of the web API; pubdate in seconds since 1970)
 */
public class NewsRaiders {

	private String aid;
	private String title;
	private String shorttitle;
	private String litpic;
	/**
	 * pubdate is kept as a string of seconds; after parsing it, multiply by 1000 to get a Java
	 * millisecond value.
	 */
	private String pubdate;

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The accessor is named getShortTitle while the field stays shorttitle, so field-based JSON
	 * mapping uses the lower-case key.
	 */
	public String getShortTitle() {
		return shorttitle;
	}

	public void setShortTitle(String shorttitle) {
		this.shorttitle = shorttitle;
	}

	public String getLitpic() {
		return litpic;
	}

	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}
}
