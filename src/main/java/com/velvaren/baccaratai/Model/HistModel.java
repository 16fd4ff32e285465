/*
 * Plain mutable holder of a detail string and answer flag, starting null and false.
 */
package com.velvaren.baccaratai.Model;

public class HistModel {
    public String detail;
    public boolean answer;
}
