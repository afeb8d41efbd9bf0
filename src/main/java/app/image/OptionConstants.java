/*
 * Five distinct int option codes, 0x01 through 0x05.
 */
package app.image;

/**
 * 选项常量
 */
public interface OptionConstants {
    int OPTION_A = 0x01;
    int OPTION_B = 0x02;
    int OPTION_C = 0x03;
    int OPTION_D = 0x04;
    int OPTION_E = 0x05;
}
