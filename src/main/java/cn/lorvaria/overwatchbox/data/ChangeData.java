/*
 * Plain bean for one hero-change entry. Every field, the date included, is kept as a string
 * exactly as read, with a getter and setter for each.
 */
package cn.lorvaria.overwatchbox.data;

/**
 * 英雄改动 (a row of tp_swxf_change)
 */
public class ChangeData {

	private String hero;
	private String chero;
	private String date;
	private String change;

	public String getHero() {
		return hero;
	}

	public void setHero(String hero) {
		this.hero = hero;
	}

	public String getChero() {
		return chero;
	}

	public void setChero(String chero) {
		this.chero = chero;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getChange() {
		return change;
	}

	public void setChange(String change) {
		this.change = change;
	}
}
