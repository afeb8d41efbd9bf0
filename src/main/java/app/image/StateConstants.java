/*
 * Three distinct int mode codes, 0x01 through 0x03.
 */
package app.image;

/**
 * 状态常量
 */
public interface StateConstants {
    public int MODE_A = 0x01;
    public int MODE_B = 0x02;
    public int MODE_C = 0x03;
}
