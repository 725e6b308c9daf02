/*
 * Plain bean for one skill-value row: the hero and ability it belongs to, plus a key and its
 * value, all kept as strings.
 */
package cn.lorvaria.overwatchbox.data;

/**
 * 技能数值 (a row of tp_swxf_avalue)
 */
public class AvalueData {

	private String chero;
	private String cability;
	private String key;
	private String value;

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

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
