/*
 * Holds integer ids for enemy kinds, grouped by comment into tanks, aircraft, men and boats; ids 1
 * through 15 are each used exactly once, and the fields are static but not final.
 */
package com.cymevo.CSchuanYueHuoXian;

public class NpcType {

    //坦克


    public static int tank1 = 15;

    public static int tank2 = 13;

    public static int tankE = 14;

    //飞机
    public static int copter02 = 1;// 黄色(左到右)
    public static int copter01 = 2;// 蓝色(左到右)
    public static int copter03 = 3;// 青色短(左到右)

    public static int copter11 = 4;// 闪耀黄色(左到右)

    public static int copter12 = 5;// 闪耀绿色(左到右)

    public static int coptersize = 6;// 大青色(左到右)

    //男人

    public static int big = 7;

    public static int small = 8;

    //船
    public static int fighter1 = 9;

    public static int fighter2 = 10;

    public static int fighter3 = 11;

    public static int fighter4 = 12;

}
