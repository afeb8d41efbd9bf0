/*
 * Configuration with an int enabled flag, a cover layer image URL and a list of template image
 * URLs, marked Serializable so it can be written with Java serialization. It holds no logic beyond
 * getters and setters that store and return references unchanged.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;
import java.util.List;

public class BindRankModilarConfig implements Serializable {

     /**
      * enabled : 1
      * coverLayerImage : cover layer image URL
      * template : list of template image URLs
      */

     private int enabled;
     private String coverLayerImage;
     /**
      * Serializing this object also serializes the list, so the List given to setTemplate must
      * itself be serializable, as ArrayList is.
      */
     private List<String> template;

     public int getEnabled() {
          return enabled;
     }

     public String getCoverLayerImage() {
          return coverLayerImage;
     }

     public List<String> getTemplate() {
          return template;
     }

     public void setEnabled(int enabled) {
          this.enabled = enabled;
     }

     public void setCoverLayerImage(String coverLayerImage) {
          this.coverLayerImage = coverLayerImage;
     }

     public void setTemplate(List<String> template) {
          this.template = template;
     }
}
