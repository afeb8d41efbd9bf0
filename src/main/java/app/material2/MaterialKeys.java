/*
 * String keys naming the material data, video path, photo path and material bean entries.
 */
package app.material2;

public interface MaterialKeys {
  String materialDataKey = "material_data";
  String videoPathKey = "video_path";
  String photoPathKey = "photo_path";
  String materialBeanKey = "material_bean";
}
