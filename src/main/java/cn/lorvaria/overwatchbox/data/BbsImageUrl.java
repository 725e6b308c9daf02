/*
 * Serializable wrapper around a single path string, given at construction and changeable through
 * setPathurl.
 */
package cn.lorvaria.overwatchbox.data;

import java.io.Serializable;

/**
 * 论坛图片地址  BEAN
 */
public class BbsImageUrl implements Serializable{

	private static final long serialVersionUID = 1L;

	public BbsImageUrl(String  pathurl) {
		
		this.pathurl= pathurl;
	
	}

	private String pathurl;

	public String getPathurl() {
		return pathurl;
	}

	public void setPathurl(String pathurl) {
		this.pathurl = pathurl;
	}
	
	
}
