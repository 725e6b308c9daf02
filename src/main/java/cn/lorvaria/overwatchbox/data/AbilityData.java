/*
 * Holds one ability row from tp_swxf_ability as read by KPHeroDao.getHeroAbilityList, plus two
 * lists of related value and tip objects that the query itself does not fill.
 */
package cn.lorvaria.overwatchbox.data;

import java.util.List;

public class AbilityData {
	private String hero;
	private String chero;
	private String cability;
	private String button;
	private String img;
	private String description;
	/**
	 * Left null by getHeroAbilityList; callers can set them from getAvalueList and getTipList,
	 * using this object's chero and cability.
	 */
	private List<AvalueData> avalueList;
	private List<TipData> tipList;
	
	
	
	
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




	public String getCability() {
		return cability;
	}




	public void setCability(String cability) {
		this.cability = cability;
	}




	public String getButton() {
		return button;
	}




	public void setButton(String button) {
		this.button = button;
	}




	public String getImg() {
		return img;
	}




	public void setImg(String img) {
		this.img = img;
	}




	public String getDescription() {
		return description;
	}




	public void setDescription(String description) {
		this.description = description;
	}




	public List<AvalueData> getAvalueList() {
		return avalueList;
	}




	public void setAvalueList(List<AvalueData> avalueList) {
		this.avalueList = avalueList;
	}




	public List<TipData> getTipList() {
		return tipList;
	}




	public void setTipList(List<TipData> tipList) {
		this.tipList = tipList;
	}


	
	
}
