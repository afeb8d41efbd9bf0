/*
 * Result record for an uploaded file: two names, a type and two URLs, all strings with plain
 * accessors and no derived logic.
 */
package com.dravator.basic.dao.model.response.priralor;

public class PriraLorUploadFileData {

    private String fileName;
    private String fileThUrl;
    /**
     * fileType here is a String, unlike the int fileType in PriraLorH5PreviewData, so values from
     * the two classes cannot be compared directly.
     */
    private String fileType;
    private String fileUrl;
    /**
     * sourceFileName and fileName are independent; nothing here derives one from the other.
     */
    private String sourceFileName;

    public String getFileName() {
        return fileName;
    }

    public String getFileThUrl() {
        return fileThUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getSourceFileName() {
        return sourceFileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileThUrl(String fileThUrl) {
        this.fileThUrl = fileThUrl;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setSourceFileName(String sourceFileName) {
        this.sourceFileName = sourceFileName;
    }
}
