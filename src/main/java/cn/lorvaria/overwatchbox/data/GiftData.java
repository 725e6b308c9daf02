/*
 * Plain bean for a gift package, holding its title and card number as strings.
 */
package cn.lorvaria.overwatchbox.data;

/**
 * 礼包
 */
public class GiftData {

	private String title;
	private String cardNo;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}
