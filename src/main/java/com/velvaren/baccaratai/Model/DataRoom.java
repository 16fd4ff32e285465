package com.velvaren.baccaratai.Model;

/**
 * Plain mutable holder: strings start null and tableIndex starts at zero until set.
 */
public class DataRoom {
    public String name;
    public String value;
    public int tableIndex;
    public String stackLose;
}
