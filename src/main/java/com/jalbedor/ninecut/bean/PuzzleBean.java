/*
 * Holds one puzzle image path with its accumulated rotation and scale.
 */
package com.jalbedor.ninecut.bean;

//拼图实体类
public class PuzzleBean {
    String path = "";
    float rotate = 0f;
    float scale = 1f;

    public PuzzleBean(String path) {
        this.path = path;
    }

    /**
     * Adds rather than replaces: from 0, two calls with 90 leave rotate at 180.
     */
    public void setRotate(float rotate) {
        this.rotate += rotate;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Also adds: from the initial 1, passing 0.5 yields 1.5.
     */
    public void setScale(float scale) {
        this.scale += scale;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public float getRotate() {
        return rotate;
    }
}
