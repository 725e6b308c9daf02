/*
 * Named group of image items; count starts at 0 and is not derived from imageList.
 */
package cn.lorvaria.overwatchbox.data;

import java.util.List;

public class ImageBucket {
  public int count = 0;
  public String bucketName;
  public List<ImageItem> imageList;
}
