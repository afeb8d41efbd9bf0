package com.dravator.rmcb.dao.model.response.work;

/**
 * An attachment of a manuscript: the uploaded file's id, name, path, cover and thumbnail, and its
 * type (1 picture, 2 video, 3 audio, 4 document; -1 marks the "add" slot of the grid).
 */
public class AttachBean {
    private String id;
    private String name;
    private String path;
    private String cover;
    private String thumbnail;
    private int type;
    private boolean checked;

    public AttachBean() {
    }

    public AttachBean(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
