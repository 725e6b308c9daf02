/*
 * Serializable bean for one hero row, so a whole hero can be passed in an intent extra. Every
 * stat, including health, armour and shield, is held as a string, so any arithmetic on them needs
 * parsing first.
 */
package cn.lorvaria.overwatchbox.data;

import java.io.Serializable;

/**
 * 英雄 (a row of tp_swxf_hero)
 */
public class HeroData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String abbr;
	private String name;
	private String crole;
	private String role;
	private String hp;
	private String armor;
	private String shield;
	/**
	 * icon is a relative path; HeroAdapter adds the image host in front of it before loading.
	 */
	private String icon;

	public String getAbbr() {
		return abbr;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCrole() {
		return crole;
	}

	public void setCrole(String crole) {
		this.crole = crole;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getHp() {
		return hp;
	}

	public void setHp(String hp) {
		this.hp = hp;
	}

	public String getArmor() {
		return armor;
	}

	public void setArmor(String armor) {
		this.armor = armor;
	}

	public String getShield() {
		return shield;
	}

	public void setShield(String shield) {
		this.shield = shield;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
