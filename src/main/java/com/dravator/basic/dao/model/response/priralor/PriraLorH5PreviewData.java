/*
 * Describes one previewable resource by its URL, cover image and numeric file type, with plain
 * accessors only.
 */
package com.dravator.basic.dao.model.response.priralor;

public class PriraLorH5PreviewData {


    private String coverImage;// 封面数据
    /**
     * fileType is a bare int; nothing here limits it to the listed codes.
     */
    private int fileType;// 类型 普通文档 1 pdf 2 视频  3
    private String url;// 地址

    public String getCoverImage() {
        return coverImage;
    }

    public int getFileType() {
        return fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
