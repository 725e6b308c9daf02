/*
 * Serializable description of one image by id, thumbnail path and full path, with a selection flag
 * that starts false.
 */
package cn.lorvaria.overwatchbox.data;

import java.io.Serializable;

public class ImageItem implements Serializable{
  public String imageId;
  public String thumbnailPath;
  public String imagePath;
  public boolean isSelected = false;
}
